/*
 * Shows an admin's dashboard of chat and call minutes and billed amounts, and lets the admin
 * choose whether they take chat, call or both. Data comes from the activity-scoped HomeViewModel.
 * onResume and pull-to-refresh ask it to load the dashboard, and an observer on dashboardData
 * fills the availability checkboxes and the eight summary texts. The availability button asks for
 * confirmation in a dialog, turns the checkbox state into a type string and passes it to the view
 * model, whose availTypeChanged event then shows a toast. A nested preference screen loads
 * availability settings from XML, and two helpers create a notification channel and post a
 * chat-request notification on it.
 */
package com.dordarex.castro_admin.home

import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceFragmentCompat
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.databinding.AstroHomeFragmentBinding
import com.dordarex.castro_admin.utils.NetworkUtils
import com.dordarex.castro_admin.utils.StringUtils

class HomeFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so reading binding outside that
     * window throws from the !! in its getter.
     */
    private var _binding: AstroHomeFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * activityViewModels gives this fragment the same HomeViewModel instance as its host activity,
     * so loaded dashboard data outlives a recreated fragment view.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    var images = intArrayOf(R.drawable.app_banner_one, R.drawable.app_banner_two)
    private var newChatAlertDialog: AlertDialog? = null
    private var astro_id: String? = null

    private lateinit var mediaPlayer: MediaPlayer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()

        // Loading here refreshes the dashboard every time the fragment comes back to the
        // foreground, not just on first creation; when offline, only a toast is shown and the
        // views keep their last values.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            homeViewModel.getDashboardData()
        } else {
            Toast.makeText(requireContext(), "No internet connection.", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AstroHomeFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        var swipeRefreshLayout = binding.swipeRefreshLayout

        var chatAvail = binding.chatAvail
        var callAvail = binding.callAvail
        var allAvail = binding.allAvail
        var tvTotalchatMin = binding.tvTotalchatMin
        var tvTotalcallMin = binding.tvTotalcallMin
        var tvTotalcallBill = binding.tvTotalcallBill
        var tvTotalchatBill = binding.tvTotalchatBill
        var tvTodayCall = binding.tvTodayCall
        val tvTodayChat = binding.tvTodayChat
        val tvTodayChatBill = binding.tvTodayChatBill
        val tvTodayCallBill = binding.tvTodayCallBill
        val btnAvail = binding.btnAvail
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, so these callbacks
        // never reach the cleared binding.
        homeViewModel.availTypeChanged.observe(viewLifecycleOwner) {
            val toast = Toast.makeText(
                activity,
                "Availability setting changed ",
                Toast.LENGTH_SHORT
            )
            toast.show()
        }

        btnAvail.setOnClickListener {
            val availabilityDialog = AlertDialog.Builder(activity)
                .setTitle("Availability setting").setMessage("want to change your availability status? are you sure?")
                .setPositiveButton("Yes") { dialog, _ ->
                    val type = if ((chatAvail.isChecked && callAvail.isChecked) || allAvail.isChecked) {
                        "chat,call"
                    } else if (chatAvail.isChecked) {
                        "chat"
                    } else if (callAvail.isChecked) {
                        "call"
                    } else {
                        ""
                    }
                    // Any result comes back through the availTypeChanged observer registered
                    // above, not through this call.
                    homeViewModel.setChatCallAvail(type)
                }
                .setNegativeButton("No") { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
            availabilityDialog.show()
            }


        chatAvail.setOnCheckedChangeListener { _, isChecked ->
            if (allAvail.isChecked){

            }
        }
        callAvail.setOnCheckedChangeListener { _, isChecked ->
            if (allAvail.isChecked){

            }
        }

        // Copies the all box's state onto both single boxes, so unchecking all also clears chat
        // and call, and checking it checks both.
        allAvail.setOnCheckedChangeListener{_,isChecked->
            chatAvail.isChecked = isChecked
            callAvail.isChecked = isChecked
        }


        // Pull-to-refresh uses the same load as onResume, and the spinner is stopped by the
        // dashboardData observer rather than here.
        swipeRefreshLayout.setOnRefreshListener {
            homeViewModel.getDashboardData()
        }

        // Every emission stops the refresh spinner first; a null value ends the spinner but leaves
        // all boxes and texts as they were.
        homeViewModel.dashboardData.observe(viewLifecycleOwner) { it ->
            swipeRefreshLayout.isRefreshing = false
            if (it != null) {

                // When online_status is null, the checkboxes keep whatever state they already had.
                if (it.data.online_status != null) {
                    // The combined value must be tested first, because "chat,call" also contains
                    // "call" and "chat" and would otherwise hit a single branch. Checking allAvail
                    // also fires its listener, which sets both boxes again; unchecking it clears
                    // both, so the single service is checked after it.
                    if (it.data.online_status.contains("chat,call")) {
                        allAvail.isChecked = true
                        callAvail.isChecked = true
                        chatAvail.isChecked = true
                    } else if (it.data.online_status.contains("call")) {
                        allAvail.isChecked = false
                        chatAvail.isChecked = false
                        callAvail.isChecked = true
                    } else if (it.data.online_status.contains("chat")) {
                        allAvail.isChecked = false
                        callAvail.isChecked = false
                        chatAvail.isChecked = true
                    } else {
                        allAvail.isChecked = false
                        callAvail.isChecked = false
                        chatAvail.isChecked = false
                    }
                }

//              Chat data today
                if (it.data.today == null || it.data.today.isEmpty() || it.data.today[0].billed == null) {
                    // Today's chat figures come only from the first entry of the today list. A
                    // null or empty list, or a null billed value on that entry, shows zero minutes
                    // and a zero amount. R.string.rupee_sym serves as a format string that takes
                    // the formatted amount as its one argument.
                    tvTodayChat.setText(StringUtils().formatMonetaryValue("0.0")+" mins")
                    tvTodayChatBill.setText(getString(R.string.rupee_sym, StringUtils().formatMonetaryValue("0.0")))
                } else {
                    // Minutes pass through the same monetary formatter as the billed amount, so
                    // both are formatted the same way.
                    val todayChatMin= StringUtils().formatMonetaryValue(it.data.today.get(0).minutes.toString())
                    val todayChatbill = StringUtils().formatMonetaryValue(it.data.today.get(0).billed.toString())


                    tvTodayChat.text = todayChatMin+" mins"
                    tvTodayChatBill.setText(
                        getString(
                            R.string.rupee_sym,todayChatbill
                        )
                    )
                }


//              Chat Data total
                if (it.data.all == null || it.data.all.isEmpty() || it.data.all[0].billed == null) {
                    // Uses the same rule as today's chat, applied to the first entry of the all
                    // list: a null or empty list, or a null billed value, falls back to zero.
                    tvTotalchatMin.setText(StringUtils().formatMonetaryValue("0.0")+" mins")
                    tvTotalchatBill.setText(getString(R.string.rupee_sym, StringUtils().formatMonetaryValue("0.0")))
                } else {
                    val totalchatMin=StringUtils().formatMonetaryValue(it.data.all.get(0).minutes.toString())
                    val totalchatbill= StringUtils().formatMonetaryValue(it.data.all.get(0).billed.toString())
                    tvTotalchatMin.text =totalchatMin+" mins"
                        tvTotalchatBill.setText(
                        getString(
                            R.string.rupee_sym,totalchatbill
                        )
                    )
                }


                //              Call data Total
                if (it.data.callDataAll != null) {
                    // Call totals come from a single object rather than a list. When callDataAll
                    // itself is null, neither call total text is written, so both keep their
                    // earlier or layout values. A null minutes or billed field on its own falls
                    // back to zero.
                    if (it.data.callDataAll.minutes != null) {

                        tvTotalcallMin.setText(StringUtils().formatMonetaryValue(it.data.callDataAll.minutes.toString())+" mins")
                    } else {
                        tvTotalcallMin.setText(StringUtils().formatMonetaryValue("0.0")+" mins")
                    }

                    if (it.data.callDataAll.billed != null) {
                        val totalcallBill =StringUtils().formatMonetaryValue(it.data.callDataAll.billed.toString())
                        tvTotalcallBill.setText(getString(R.string.rupee_sym,totalcallBill))
                    } else {
                        tvTotalcallBill.setText(getString(R.string.rupee_sym, StringUtils().formatMonetaryValue("0.0")))
                    }
                }
                // Follows the same pattern as the call totals. A null callDataToday leaves both of
                // today's call texts untouched, while a null field inside it shows zero.
                if (it.data.callDataToday != null) {

                    if (it.data.callDataToday.minutes != null) {
                        val todaycallMin = StringUtils().formatMonetaryValue(it.data.callDataToday.minutes.toString())
                        tvTodayCall.setText(todaycallMin+" mins")
                    } else {
                        tvTodayCall.setText(StringUtils().formatMonetaryValue("0.0")+" mins")
                    }

                    if (it.data.callDataToday.billed != null) {
                        val todaycallBill = StringUtils().formatMonetaryValue(it.data.callDataToday.billed.toString())
                        tvTodayCallBill.setText(getString(R.string.rupee_sym,todaycallBill))
                    } else {
                        tvTodayCallBill.setText(getString(R.string.rupee_sym, StringUtils().formatMonetaryValue("0.0")))
                    }
                }
            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy until onCreateView runs again.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Does not reference the outer fragment; it builds its preference screen from
     * R.xml.availblity_preferences. rootKey lets a nested preference screen be shown as the root.
     */
    class SettingsFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.availblity_preferences, rootKey)
        }
    }

    /**
     * The channel id "CASTRO" must match the id passed to the builder in sendNotification.
     * Creating a channel that already exists with the same values does nothing, so calling this
     * repeatedly is harmless.
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val descriptionText = getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("CASTRO", name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager =
                activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun sendNotification() {
        // Points at the raw resource named notification in this app's package. From API 26 on, the
        // channel's sound setting takes the place of setSound on the builder.
        val soundUri = Uri.parse("android.resource://${activity?.packageName}/raw/notification")
        // The builder is null when the fragment has no activity, and in that case nothing is
        // posted.
        val builder = activity?.let {
            NotificationCompat.Builder(
                it,
                "CASTRO"
            )
                .setSmallIcon(R.drawable.chat)
                .setContentTitle("New Chat Request")
                .setContentText("chat request received ")
                .setSound(soundUri)
                // Optional: Priority for older versions
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        }

        with(activity?.let { NotificationManagerCompat.from(it) }) {

            if (builder != null) {
                builder.build()?.let {
                    // A fixed id of 123 means each new chat request replaces the previous
                    // notification instead of adding another one.
                    this?.notify(123, it)
                }
            }
        }
    }
}
