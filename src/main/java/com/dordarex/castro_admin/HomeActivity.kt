/*
 * Runs the main screen: it hosts the navigation drawer and menu fragment, and turns chat requests
 * from HomeViewModel into a blocking Accept/Reject dialog. Requests arrive in three ways. Launch
 * extras carrying room_id go through getChatRoomDetails and then roomAvailability. Live socket
 * events arrive as newChatRequest. The pending-request fetch delivers chatRequestData. All three
 * write the shared fields firstname, lastname, userId and roomId, which the dialog buttons read
 * later. Accepting calls the view model and emits chat_accept on its socket. acceptChatMinutes
 * then opens ChatActivity, unless chatCancelByUser has set isChatCancelledBeforeStart in the
 * meantime. onCreate also stores the FCM token, creates a notification channel and checks the app
 * version.
 */
package com.dordarex.castro_admin

import android.Manifest
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.dordarex.castro_admin.databinding.ActivityHomeBinding
import com.dordarex.castro_admin.history.CallChatHistory
import com.dordarex.castro_admin.history.ChatHistoryActivity
import com.dordarex.castro_admin.history.PayoutHistoryActivity
import com.dordarex.castro_admin.history.RatingHistoryActivity
import com.dordarex.castro_admin.history.TransHistoryActivity
import com.dordarex.castro_admin.home.HomeViewModel
import com.dordarex.castro_admin.home.HomeViewModelFactory
import com.dordarex.castro_admin.home.MenuFragment
import com.dordarex.castro_admin.login.LoginActivity
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.profile.AstroProfileActivity
import com.dordarex.castro_admin.setting.SettingsActivity
import com.dordarex.castro_admin.socketchat.ChatActivity
import com.dordarex.castro_admin.support.HelpandSupportActivity
import com.dordarex.castro_admin.utils.NetworkConnection
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.navigation.NavigationView
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import java.text.NumberFormat
import java.util.Currency
import libs.mjn.prettydialog.PrettyDialog
import org.json.JSONObject

/**
 * Both drawer callbacks, onNavigationItemSelected from the NavigationView and onMenuClick from
 * MenuFragment, map a menu id to a screen or an external link.
 */
class HomeActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    MenuFragment.OnFragmentCommunicationListener {
    /**
     * Name and id of the requesting user, overwritten by whichever request source fired last. The
     * dialog message copies them when it is built, but the button handlers read them only when
     * tapped.
     */
    var firstname: String = ""
    var lastname: String = ""
    /**
     * acceptChatMinutes treats an empty value or the text "null" here as missing and sends "0"
     * instead.
     */
    var userId: String = ""

    /**
     * Parsed with toInt from string extras or JSON, so a non-numeric room_id throws
     * NumberFormatException.
     */
    var roomId = 0

    /**
     * One field is shared by all three dialog builders, so building a new dialog drops the
     * reference to the previous one. Because it is lateinit, reads are guarded with
     * ::newChatAlertDialog.isInitialized.
     */
    private lateinit var newChatAlertDialog: AlertDialog
    /**
     * Assigned only when a matching socket request arrives, and released before it is replaced.
     */
    private lateinit var mediaPlayer: MediaPlayer

    private lateinit var binding: ActivityHomeBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var drawerLayout: DrawerLayout
    lateinit var networkConnection: NetworkConnection


    private lateinit var homeViewModel: HomeViewModel

    lateinit var format: NumberFormat

    /**
     * Set true by a matching chatCancelByUser event and reset to false by every Accept tap. For
     * example, if a cancel event lands after Accept but before acceptChatMinutes, the flag is true
     * and ChatActivity is not opened.
     */
    var isChatCancelledBeforeStart = false
    /**
     * Pending requests are fetched again on every resume, so a request that arrived while the
     * screen was in the background still shows a dialog. The profile and the wallet balance are
     * refreshed only when logged in.
     */
    override fun onResume() {
        super.onResume()
        if (UserInfo.isLogin == 1) {
            homeViewModel.getProfileInfo()
            homeViewModel.getCreditInfo()
        }
        homeViewModel.getPendingChatRequest()
        // Observers are removed first because onResume runs on every return to the screen; without
        // this, each resume would add another observer and repeat the toast.
        networkConnection.removeObservers(this)
        networkConnection.observe(this)
        {
            // Only a false connection value shows the toast; regaining the connection is silent.
            if (!it) {
                Toast.makeText(this, "Connection Error ", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The astro_id from the last newChatRequest payload, compared with UserInfo.userId so that
     * events meant for other accounts are ignored.
     */
    private lateinit var astroId: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarHome.toolbar)

        supportActionBar?.elevation = 0f



        // The view model is scoped to this activity, so it and its socket outlive configuration
        // changes such as rotation.
        homeViewModel = ViewModelProvider(this, HomeViewModelFactory())[HomeViewModel::class.java]
        networkConnection = NetworkConnection(this)

        // Currency formatter set to rupees with at most two decimals, e.g. 1234.567 formats with
        // .57. The symbol and grouping follow the device locale.
        format = NumberFormat.getCurrencyInstance()
        format.maximumFractionDigits = 2
        format.currency = Currency.getInstance("INR")

        drawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_content_home)


        // The socket is set up before the dialog handlers, which emit on mSocket, can run.
        homeViewModel.initSocketIO()
        // Launch path: the extras are used only when astro_id equals the current user. The "user"
        // extra must hold a JSON object with firstname, lastname and id, or the JSON calls throw.
        if (intent.hasExtra("room_id")) {
            if (intent.getStringExtra("astro_id") == UserInfo.userId) {
                val chatJson = JSONObject(intent.getStringExtra("user"))
                firstname = chatJson.get("firstname").toString()
                lastname = chatJson.get("lastname").toString()
                userId = chatJson.get("id").toString()
                roomId = intent.getStringExtra("room_id").toString().toInt()

                // Its answer arrives through roomAvailability below, which shows the dialog when
                // it is true.
                homeViewModel.getChatRoomDetails(roomId.toString(), userId)
            }
        } else {
            // Without room_id, a matching astro_id triggers a pending-request fetch whose result
            // arrives through chatRequestData.
            if (intent.getStringExtra("astro_id") == UserInfo.userId) {
                homeViewModel.getPendingChatRequest()
            }
        }

        // A true value shows the request dialog from the current fields; false does nothing.
        homeViewModel.roomAvailability.observe(this) {
            println("room availbility changed $it")
            if (it) {
                newChatAlertDialog =
                    AlertDialog.Builder(this).setTitle("Chat Request")
                        .setMessage("New chat request from $firstname $lastname")
                        .setCancelable(false)
                        .setPositiveButton("Accept Now") { _, _ ->
                            homeViewModel.acceptChatRequest(
                                roomId, userId
                            )
                            // This payload carries room_id as an Int and user_id as a String,
                            // without astro_id.
                            val jsonObject = mapOf<String, Any>(
                                "room_id" to roomId, "user_id" to userId
                            )
                            println("Castro  ===== $jsonObject")
                            // Clears any earlier cancel so that the coming acceptChatMinutes can
                            // open the chat.
                            isChatCancelledBeforeStart = false
                            homeViewModel.mSocket.emit("chat_accept", JSONObject(jsonObject))
                        }.setNegativeButton(
                            "Reject"
                        ) { dialog, _ ->
                            dialog.dismiss()
                            // uch_id comes from the launch extras here; if that extra is absent,
                            // String?.toString() sends the text "null".
                            homeViewModel.rejectChatRequest(intent.getStringExtra("uch_id").toString())
                            val jsonObject = mapOf<String, Any>(
                                "room_id" to roomId, "user_id" to userId
                            )
                            homeViewModel.mSocket.emit("chat_reject", JSONObject(jsonObject))
                        }.create()
                newChatAlertDialog.show()
            }
        }

        // The payload must contain astro_id, room_id and a user object with firstname and
        // lastname, or getString/getJSONObject throw JSONException. uch_id and user.id are
        // optional.
        homeViewModel.newChatRequest.observe(this) {
            Log.e("SocketEvent", "newChatRequest")

            astroId = it.getString("astro_id")

            if (astroId == UserInfo.userId) {
                // roomId is written before any check of the rest of the payload, so it already
                // holds the new room even if a later read throws.
                roomId = it.getString("room_id").toInt()
                // The previous player is released before a new one is made, so two sounds never
                // overlap and the old player's resources are freed.
                if (::mediaPlayer.isInitialized) mediaPlayer.release()
                mediaPlayer = MediaPlayer.create(this, R.raw.notification)
                mediaPlayer.start() // no need to call prepare(); create() does that for you

                // A missing uch_id becomes 0, which is what Reject then sends.
                val uchId = if (it.has("uch_id")) it.getInt("uch_id") else 0
                val chatUserObject = it.getJSONObject("user")
                firstname = chatUserObject.getString("firstname")
                lastname = chatUserObject.getString("lastname")
                // Without user.id, userId keeps the value from the previous request.
                if (chatUserObject.has("id")) userId = chatUserObject.getString("id")

                println(userId)
                val manager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // Clears every notification this app has shown, since the dialog now stands in for
                // the incoming-request notification.
                manager.cancelAll()
                newChatAlertDialog =
                    AlertDialog.Builder(this)
                        .setTitle("Chat Request")
                        .setMessage("New chat request from $firstname $lastname")
                        .setCancelable(false)
                        .setPositiveButton(
                            "Accept Now"
                        ) { _, _ ->
                            mediaPlayer.stop()

                            homeViewModel.acceptChatRequest(
                                roomId, userId
                            )
                            val jsonObject = mapOf<String, Any>(
                                "room_id" to roomId, "user_id" to userId
                            )
                            isChatCancelledBeforeStart = false
                            homeViewModel.mSocket.emit("chat_accept", JSONObject(jsonObject))
                        }.setNegativeButton(
                            "Reject"
                        ) { dialog, _ ->
                            dialog.dismiss()
                            mediaPlayer.stop()
                            // Unlike the roomAvailability dialog, this one rejects with the uch_id
                            // taken from the socket payload.
                            homeViewModel.rejectChatRequest(uchId.toString())
                            val jsonObject = mapOf<String, Any>(
                                "room_id" to roomId, "user_id" to userId
                            )
                            homeViewModel.mSocket.emit("chat_reject", JSONObject(jsonObject))
                        }.create()


                newChatAlertDialog.show()
            }
        }

        // Any cancel event stops the sound, even one for another account; only a matching astro_id
        // sets the flag and closes the dialog.
        homeViewModel.chatCancelByUser.observe(this) {
            Log.e("SocketEvent", "chatCancelByUser")
            if (::mediaPlayer.isInitialized) mediaPlayer.stop()
            if (it.getString("astro_id") == UserInfo.userId) {
                isChatCancelledBeforeStart = true
                // Exceptions from dismissing the dialog are caught and ignored, so a failed
                // dismiss does not stop event handling.
                try {
                    if (::newChatAlertDialog.isInitialized) {
                        newChatAlertDialog.apply {
                            if (isShowing) dismiss()
                        }
                    }
                } catch (_: Exception) {

                }
            }
        }






        // The minute count arriving here confirms an accepted chat; a null minute becomes 0
        // minutes of chat time.
        homeViewModel.acceptChatMinutes.observe(this) { minute ->
            val id =
                if (userId.isNotEmpty() && userId != "null") userId else "0"
            if (!isChatCancelledBeforeStart) {
                val chatTimeLeft = minute?.toInt() ?: 0
                Toast.makeText(this, "Chat Accepted", Toast.LENGTH_SHORT).show()
                // ChatActivity receives the display name, the user id (or "0"), the room as an Int
                // and the minutes left.
                startActivity(
                    Intent(
                        this, ChatActivity::class.java
                    ).putExtra("name", "$firstname $lastname").putExtra("id", id)
                        .putExtra("room", roomId).putExtra("chatMinutesTime", chatTimeLeft)

                )
            }
        }


        // Result of getPendingChatRequest: only the first entry of data is used, and any others
        // are ignored.
        homeViewModel.chatRequestData.observe(this) { chatRequest ->
            chatRequest?.let {
                if (chatRequest.status == 1 && chatRequest.data.isNotEmpty()) {
                    firstname = chatRequest.data[0].firstname
                    lastname = chatRequest.data[0].lastname
                    userId = chatRequest.data[0].id.toString()
                    roomId = chatRequest.data[0].roomId
                    // This uch_id is captured at build time, so Reject sends the id of the request
                    // that was shown.
                    val uchId = chatRequest.data[0].uchId

                    // A dialog is only built and shown here if no request dialog is showing. While
                    // one is, this branch still updates the fields but shows nothing.
                    if (!::newChatAlertDialog.isInitialized || !newChatAlertDialog.isShowing) {
                        newChatAlertDialog =
                            AlertDialog.Builder(this)
                                .setTitle("Chat Request")
                                .setMessage("New chat request from $firstname $lastname")
                                .setCancelable(false)
                                .setPositiveButton(
                                    "Accept Now"
                                ) { _, _ ->
                                    homeViewModel.acceptChatRequest(
                                        roomId, userId
                                    )
                                    // This path adds astro_id to the payload, which the other two
                                    // dialogs leave out.
                                    val jsonObject = mapOf<String, Any>(
                                        "room_id" to roomId, "user_id" to userId,
                                        "astro_id" to UserInfo.userId
                                    )
                                    println("Castro  ===== $jsonObject")
                                    isChatCancelledBeforeStart = false

                                    homeViewModel.mSocket.emit(
                                        "chat_accept", JSONObject(
                                            jsonObject
                                        )
                                    )
                                }.setNegativeButton(
                                    "Reject"
                                ) { dialog, _ ->
                                    dialog.dismiss()
                                    homeViewModel.rejectChatRequest(uchId.toString())
                                    val jsonObject = mapOf<String, Any>(
                                        "room_id" to roomId,
                                        "user_id" to userId,
                                        "astro_id" to UserInfo.userId
                                    )
                                    homeViewModel.mSocket.emit(
                                        "chat_reject", JSONObject(
                                            jsonObject
                                        )
                                    )
                                }.create()

                        newChatAlertDialog.apply {
                            if (!this.isShowing) show()
                        }

                        // Clears the app's notifications once the pending request is on screen.
                        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        manager.cancelAll()
                    }
                } else {
                    // Reached when the fetch returns a status other than 1 or an empty list. An
                    // open request dialog is closed and notifications are cleared.
                    if (::newChatAlertDialog.isInitialized) {
                        newChatAlertDialog.apply {
                            if (isShowing) dismiss()
                        }
                    }
                    val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    manager.cancelAll()
                }
            }
        }

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = MenuFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_menu_container, fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commit()
        }

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_home, R.id.nav_logout
            ), drawerLayout
        )
        // Ties the toolbar title and up button to the nav controller; on nav_home and nav_logout
        // the drawer icon is shown instead of an up arrow.
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Selecting drawer items by destination id navigates inside the nav graph.
        navView.setupWithNavController(navController)



        // POST_NOTIFICATIONS is a runtime permission only on API 33 and later, so older devices
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getNotificationPermission()
        }

        // The token is fetched on every onCreate. A failed task stores nothing, and a successful
        // one passes the token to saveFcmToken.
        Firebase.messaging.token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                val token = task.result
                homeViewModel.saveFcmToken(token.toString())
            })

        homeViewModel.appVersion.observe(this) {
            if (it != null) {
                // The prompt appears only when the reported value is greater than this build's version
                // code. It cannot be cancelled; the only way to close it is through Update Now.
                if (it > BuildConfig.VERSION_CODE) {
                    // For example, a reported value of 12 against a build version code of 11 shows
                    // the prompt; 11 or lower shows nothing.
                    val pdialog = PrettyDialog(this)
                    pdialog.setTitle("Update Available")
                    pdialog.setMessage("A new version of C-astro app is available on play store please update")
                    pdialog.setIcon(libs.mjn.prettydialog.R.drawable.pdlg_icon_info)
                    pdialog.setIconTint(R.color.primaryColor)
                    pdialog.setCancelable(false)
                    pdialog.addButton(
                        "Update Now",
                        libs.mjn.prettydialog.R.color.pdlg_color_white,
                        R.color.primaryColor
                    ) {
                        // Opens the store listing through any app that handles ACTION_VIEW for
                        // that address.
                        val playstoreIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.dordarex.castro_admin")
                        )
                        this.startActivity(playstoreIntent)
                    }
                    pdialog.show()
                }
            }

        }
        // The appVersion observer is registered above, before getVersionInfo starts the request
        // that feeds it.
        createNotificationChannel()
        homeViewModel.getVersionInfo()
    }

    /**
     * Registered as a property initializer so that it exists before the activity is STARTED, as
     * registerForActivityResult requires. The result is ignored, so granting or denying changes
     * nothing here.
     */
    private val pushNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        }

    /**
     * Asks for the permission only when it is not already granted, so later launches do not prompt
     * again.
     */
    private fun getNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.e("TAG33", "getNotificationPermission: ")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            }
            pushNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * With appBarConfiguration, pressing up on a top-level destination opens the drawer instead of
     * popping. super is the fallback when the nav controller cannot navigate up.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_home)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Logout clears the stored profile fields and the login flag, deletes the FCM token, then
        // opens LoginActivity. finishAffinity closes every activity in this task, so Back cannot
        // return to the home screen.
        if (id == R.id.nav_logout) {
            androidx.appcompat.app.AlertDialog.Builder(this).setTitle("Logout")
                .setMessage("Are you suer").setPositiveButton("Yes") { dialog, _ ->
                    UserInfo.isLogin = 0
                    UserInfo.name = ""
                    UserInfo.lastName = ""
                    UserInfo.avatar = ""
                    UserInfo.phone = ""
                    UserInfo.token = ""
                    Firebase.messaging.deleteToken()
                    dialog.dismiss()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finishAffinity()

                }.setNegativeButton("No") { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
        } else if (id == R.id.nav_settings) {
            startActivity(Intent(this, SettingsActivity::class.java))
        } else if (id == R.id.nav_call_his) {
            startActivity(Intent(this, TransHistoryActivity::class.java).putExtra("from", "Call Order"))
        } else if (id == R.id.nav_earn_report) {
            startActivity(Intent(this, PayoutHistoryActivity::class.java))
        } else if (id == R.id.nav_chat_history) {
            startActivity(Intent(this, CallChatHistory::class.java))
        } else if (id == R.id.nav_comments) {
            startActivity(Intent(this, RatingHistoryActivity::class.java))
        } else if (id == R.id.nav_chat_call) {
            // Chat/call and transaction entries send a logged-out user (isLogin == 0) to
            // LoginActivity instead.
            if (UserInfo.isLogin == 0) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, CallChatHistory::class.java))
            }
        } else if (id == R.id.nav_transaction) {
            if (UserInfo.isLogin == 0) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, TransHistoryActivity::class.java))
            }
        } else if (id == R.id.social_fb) {
            // Social entries open the page's web address with ACTION_VIEW, letting the system pick
            // the app.
            val i = Intent(Intent.ACTION_VIEW)
            i.data =
                Uri.parse("https://www.facebook.com/example-page")
            startActivity(i)
        } else if (id == R.id.social_twitter) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("https://twitter.com/example_page")
            startActivity(i)
        } else if (id == R.id.social_youtube) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data =
                Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")
            startActivity(i)
        } else if (id == R.id.social_insta) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("https://www.instagram.com/example_page/")
            startActivity(i)
        }

        // The drawer closes after any item, and returning true marks the item as handled.
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Called by MenuFragment with the id of the tapped entry. The drawer always closes first; a
     * null or unmatched id does nothing else.
     */
    override fun onMenuClick(menuItemId: Int?) {
        drawerLayout.closeDrawer(GravityCompat.START)
        if (menuItemId != null && menuItemId == R.id.nav_chat_history) {
            startActivity(Intent(this, CallChatHistory::class.java))
        } else if (menuItemId != null && menuItemId == R.id.nav_comments) {
            startActivity(Intent(this, RatingHistoryActivity::class.java))
        } else if (menuItemId != null && menuItemId == R.id.nav_earn_report) {
            startActivity(Intent(this, PayoutHistoryActivity::class.java))
        } else if (menuItemId != null && menuItemId == R.id.nav_contact) {
            startActivity(Intent(this, HelpandSupportActivity::class.java))
        } else if (menuItemId != null && menuItemId == R.id.nav_call_his) {
            // The "from" extra set to "Call Order" opens the transaction screen in call-order
            // mode, unlike the plain transaction entry.
            startActivity(Intent(this, TransHistoryActivity::class.java).putExtra("from", "Call Order"))
        } else if (menuItemId != null && menuItemId == R.id.nav_profile) {
            startActivity(Intent(this, AstroProfileActivity::class.java))
        } else if (menuItemId != null && menuItemId == R.id.nav_chat_history) {
            if (UserInfo.isLogin == 0) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, ChatHistoryActivity::class.java))
            }

        } else if (menuItemId != null && menuItemId == R.id.nav_trans_his_chat) {
            if (UserInfo.isLogin == 0) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, TransHistoryActivity::class.java))
            }
        } else if (menuItemId != null && menuItemId == R.id.social_fb) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data =
                Uri.parse("https://www.facebook.com/example-page")
            startActivity(i)
        } else if (menuItemId != null && menuItemId == R.id.social_twitter) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("https://twitter.com/example_page")
            startActivity(i)
        } else if (menuItemId != null && menuItemId == R.id.social_youtube) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data =
                Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")
            startActivity(i)
        } else if (menuItemId != null && menuItemId == R.id.social_insta) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("https://www.instagram.com/example_page/")
            startActivity(i)
        }
    }

    /**
     * Time in milliseconds of the last back press. It starts at 0, so the first press always shows
     * the toast.
     */
    private var pressedTime: Long = 0

    override fun onBackPressed() {
        // Two presses within 2000 ms exit. For example, a press at 10,000 shows the toast and
        // stores 10,000; the next press at 11,500 exits because 12,000 > 11,500, while one at
        // 12,500 shows the toast again.
        if (pressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
            finish()
        } else {
            Toast.makeText(baseContext, "Press back again to exit", Toast.LENGTH_SHORT).show()
        }
        // Updated after every press, including the one that exits.
        pressedTime = System.currentTimeMillis()
    }

    /**
     * Builds the channel that notifications posted with default_notification_channel_id use. It is
     * set to maximum importance, with a badge, vibration and the app's own notification sound.
     */
    private fun createNotificationChannel() {
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            val name = getString(R.string.channel_name)
            val descriptionText = getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_MAX

            val mChannel = NotificationChannelCompat.Builder(
                channelId, importance
            )

            mChannel.setName(name).setShowBadge(true)

            mChannel.setDescription(descriptionText)
            mChannel.setVibrationEnabled(true)



            // The sound address is built from the package name and the raw resource id, which
            // makes an android.resource URI the system can play.
            mChannel.setSound(
                Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.notification),
                Notification.AUDIO_ATTRIBUTES_DEFAULT
            )
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManagerCompat.from(applicationContext).createNotificationChannel(
                mChannel.build()
            )
        }
    }

    /**
     * mediaPlayer is lateinit and stays unassigned if no socket request arrived. Reading it then
     * throws UninitializedPropertyAccessException, which the empty catch absorbs.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mediaPlayer.release()
        } catch (_: Exception) {
        }
    }
}
