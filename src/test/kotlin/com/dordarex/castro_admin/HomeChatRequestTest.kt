/*
 * Robolectric tests of how HomeActivity handles a client's chat request reaching astrologer 1. The
 * request arrives over the socket, from a request still pending on the server on resume, or from
 * chat extras forwarded by SplashActivity. A test posts the request as the client through StandIn,
 * then waits for the dialog and the ringtone the app plays. It then accepts, rejects or cancels,
 * and checks the request's status on the server (1 accepted, 2 rejected, 3 cancelled) and the
 * events heard by a ClientSocket. Every opened home's socket is disconnected after each test.
 */
package com.dordarex.castro_admin

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.home.HomeViewModel
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.socketchat.ChatActivity
import com.dordarex.castro_admin.socketchat.ClientSocket
import com.google.gson.JsonObject
import com.squareup.picasso.Picasso
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeChatRequestTest {
    private lateinit var client: ClientSocket
    /**
     * Controllers of every home opened, kept so a test can pause and resume the last one and
     * close() can disconnect all of them.
     */
    private val homes = mutableListOf<ActivityController<HomeActivity>>()
    /**
     * Set by the create listener to the most recently created MediaPlayer; it stays null when no
     * player is ever created.
     */
    private var ringtone: MediaPlayer? = null

    @Before
    fun seed() {
        StandIn.reset()
        UserInfo.clear()
        UserInfo.isLogin = 1
        UserInfo.userId = "1"
        UserInfo.token = "astro-token-1"
        // The drawer's avatar loads through Picasso, whose provider the test manifest lacks.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).build()) }
        // Each media source reports a 60 000 ms duration and a 0 ms preparation delay, so the
        // ringtone prepares at once and keeps playing long enough for isPlaying to be checked.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> ringtone = player }
        // Notifications are allowed, so posting the chat request notification goes ahead without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // client is the requesting client's socket; heard(event) returns the payloads it received
        // for that event name.
        client = ClientSocket()
    }

    @After
    fun close() {
        // Disconnecting each home's socket stops a later test's events from reaching a screen left
        // over from this one.
        homes.forEach { ViewModelProvider(it.get())[HomeViewModel::class.java].disconnectIO() }
        client.close()
    }

    private fun home(intent: Intent = Intent()): HomeActivity {
        // setup() drives the activity through create, start and resume. The controller is recorded
        // before the socket wait so that close() can still disconnect it if the wait times out.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().also { homes.add(it) }
        val socket = ViewModelProvider(controller.get())[HomeViewModel::class.java].mSocket
        // A request posted before the socket connects would emit its event to nobody, so the
        // helper returns only once the socket is connected.
        waitFor("the home socket") { socket.connected() }
        return controller.get()
    }

    /**
     * Posts the chat request as client 101 would, for astrologer astroId. The response's data
     * field is the new request's room id, which chatRequest later looks up.
     */
    private fun request(astroId: Int = 1): Int =
        StandIn.post("user/api/insert/single/chat", "client-token-101", "id" to "$astroId")["data"].asInt

    private fun dialog(): AlertDialog {
        // Before any dialog exists getLatestAlertDialog returns null, hence the nullable cast; the
        // wait runs until a showing dialog appears.
        waitFor("the request dialog") { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    private fun AlertDialog.click(which: Int) {
        getButton(which).performClick()
        // Idling the main looper runs whatever the click posted before the caller asserts on its
        // effects.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the request row for this room from the server's current state; first throws
     * NoSuchElementException if no row has that room_id.
     */
    private fun chatRequest(roomId: Int): JsonObject = StandIn.state().getAsJsonArray("chat_requests")
        .map { it.asJsonObject }.first { it["room_id"].asInt == roomId }

    @Test
    fun aClientsRequestRingsAndAcceptOpensTheChatWithTheServersMinutes() {
        val home = home()
        val roomId = request()
        val dialog = dialog()
        assertEquals("New chat request from Meera Iyer", shadowOf(dialog).message)
        assertTrue(ringtone!!.isPlaying)

        dialog.click(DialogInterface.BUTTON_POSITIVE)
        // The chat screen starts only after the accept call answers, so the test waits for a
        // started activity instead of checking immediately.
        waitFor("the chat to open") { shadowOf(home).peekNextStartedActivity() != null }
        val chat = shadowOf(home).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals("Meera Iyer", chat.getStringExtra("name"))
        assertEquals("101", chat.getStringExtra("id"))
        assertEquals(roomId, chat.getIntExtra("room", 0))
        assertEquals(25, chat.getIntExtra("chatMinutesTime", 0)) // 500 credits at 20 a minute
        assertEquals("Chat Accepted", ShadowToast.getTextOfLatestToast())
        assertFalse(ringtone!!.isPlaying)
        // Status 1 on the server marks the request as accepted.
        assertEquals(1, chatRequest(roomId)["status"].asInt)
        // Accepting also emits chat_accept over the socket; its room_id must match the room the
        // client requested.
        waitFor("the client to hear the accept") { client.heard("chat_accept").isNotEmpty() }
        assertEquals(roomId, client.heard("chat_accept")[0].getInt("room_id"))
    }

    @Test
    fun rejectClosesTheRequestOnTheServerAndTellsTheClient() {
        home()
        val roomId = request()
        val dialog = dialog()
        dialog.click(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(dialog.isShowing)
        // The reject call runs asynchronously after the dialog closes, so status 2 is awaited on
        // the server.
        waitFor("the request to be rejected") { chatRequest(roomId)["status"].asInt == 2 }
        waitFor("the client to hear the reject") { client.heard("chat_reject").isNotEmpty() }
        assertFalse(ringtone!!.isPlaying)
    }

    @Test
    fun aRequestPendingOnTheServerIsShownOnResumeAndItsRejectUsesTheServersRequestId() {
        // The request is posted before any home exists, so no socket event reaches the app. The
        // dialog can only come from the pending request the home finds when it resumes.
        val roomId = request()
        home()
        val dialog = dialog()
        assertEquals("New chat request from Meera Iyer", shadowOf(dialog).message)
        dialog.click(DialogInterface.BUTTON_NEGATIVE)
        waitFor("the request to be rejected") { chatRequest(roomId)["status"].asInt == 2 }
    }

    @Test
    fun aLaterRequestPendingOnResumeIsShownAfterAnEarlierDialog() {
        home()
        request()
        dialog().click(DialogInterface.BUTTON_NEGATIVE)
        // Karan's request waits on the server with no socket event, as one sent while the app was away.
        StandIn.reset("""{"chat_requests":[{"uch_id":9,"room_id":9,"astro_id":1,"user_id":102,"status":0}]}""")
        // The reset left one pending request, room 9 from user 102. Pausing and resuming the open
        // home makes it check again and show that request after the earlier dialog.
        homes.last().pause().resume()
        assertEquals("New chat request from Karan Shah", shadowOf(dialog()).message)
    }

    @Test
    fun theClientsCancelDismissesTheDialogAndKeepsAnAcceptedChatFromOpening() {
        val home = home()
        val first = request()
        val dialog = dialog()
        cancel()
        waitFor("the dialog to close") { !dialog.isShowing }
        assertFalse(ringtone!!.isPlaying)
        // The client's cancel sets the request to status 3 on the server, besides closing the
        // dialog and stopping the ringtone.
        assertEquals(3, chatRequest(first)["status"].asInt)

        // The astrologer taps Accept as the client cancels: the cancel lands before the accept's answer.
        request()
        // The check compares identity: the wait ends when a dialog other than the first one is
        // showing, meaning the second request's dialog.
        waitFor("the second request's dialog") { ShadowAlertDialog.getLatestAlertDialog() !== dialog }
        // The click is not followed by an idle, so the accept call is still unanswered when the
        // cancel below reaches the app.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        cancel()
        // Advancing the main looper's clock by two seconds gives the app's delayed work time to
        // run before the accept's answer is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor("the accept's answer") { ViewModelProvider(home)[HomeViewModel::class.java].acceptChatMinutes.value != null }
        // No activity is started: the cancel that arrived first keeps the accepted chat from
        // opening.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    private fun cancel() {
        StandIn.post("user/api/cancel/chat/request", "client-token-101", "id" to "1")
        // This waits only for the client to hear the cancel; the 300 ms pause that follows gives
        // the app time to receive the same event as well.
        waitFor("the client to hear the cancel") { client.heard("cancel_chat_initiate").isNotEmpty() }
        Thread.sleep(300)
    }

    @Test
    fun aLaunchWithChatExtrasChecksTheRoomAndShowsTheDialog() {
        val roomId = request()
        // Extras as a chat notification carries them, all as strings: the room and the server's
        // uch_id for that request, the astrologer, and the client as JSON.
        val tap = Intent().putExtra("room_id", "$roomId").putExtra("uch_id", "${chatRequest(roomId)["uch_id"].asInt}")
            .putExtra("astro_id", "1").putExtra("user", """{"firstname":"Meera","lastname":"Iyer","id":101}""")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        // SplashActivity forwards the extras to HomeActivity; the intent it started is used to
        // open the home directly.
        val home = home(shadowOf(splash).nextStartedActivity)
        val dialog = dialog()
        assertEquals("New chat request from Meera Iyer", shadowOf(dialog).message)
        dialog.click(DialogInterface.BUTTON_NEGATIVE)
        waitFor("the request to be rejected") { chatRequest(roomId)["status"].asInt == 2 }
    }

    @Test
    fun aRequestForAnotherAstrologerOrALaunchForAClosedRoomShowsNothing() {
        // The session is switched to astrologer 2 while the request below goes to astrologer 1.
        UserInfo.userId = "2"
        UserInfo.token = "astro-token-2"
        val home = home()
        val roomId = request(1)
        // The request event still reaches this home, which sets newChatRequest. Yet no dialog is
        // shown, and ringtone staying null shows no MediaPlayer was created.
        waitFor("the request to reach this app too") { ViewModelProvider(home)[HomeViewModel::class.java].newChatRequest.value != null }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertNull(ringtone)

        UserInfo.userId = "1"
        UserInfo.token = "astro-token-1"
        // The cancel closes the room on the server before a home is launched with that room's chat
        // extras.
        cancel()
        val launch = home(Intent().putExtra("room_id", "$roomId").putExtra("uch_id", "1").putExtra("astro_id", "1")
            .putExtra("user", """{"firstname":"Meera","lastname":"Iyer","id":101}"""))
        // Once the room check has answered, no dialog follows, because the room is no longer open.
        waitFor("the room check") { ViewModelProvider(launch)[HomeViewModel::class.java].roomAvailability.value != null }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
