/*
 * Tests ChatActivity end to end, with a ClientSocket acting as the other side of each room.
 * acceptedRoom resets StandIn, connects the client, and creates and starts a room through
 * StandIn.post with the client's and then the astrologer's token. open starts the activity with
 * the extras it reads and waits until the timer counts. rows reads the bound rows back as text,
 * and close tears down the activity and the client after every test.
 */
package com.dordarex.castro_admin.socketchat

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.StandIn
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.utils.TimerHelper
import com.dordarex.castro_admin.waitFor
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    /**
     * lateinit: every test must create it, through acceptedRoom or directly, because close() calls
     * client.close() after each test.
     */
    private lateinit var client: ClientSocket
    /**
     * Set to null by a test that destroys the activity itself, so close() does not destroy it
     * twice.
     */
    private var chat: ActivityController<ChatActivity>? = null
    /**
     * A new TimerHelper on every read, so the waits on it rely on the timer state being shared
     * across instances.
     */
    private val timer get() = TimerHelper(RuntimeEnvironment.getApplication())

    @Before
    fun seed() {
        UserInfo.clear()
        // Logs in as astrologer 1, with the same token acceptedRoom uses for the astrologer's
        // call.
        UserInfo.isLogin = 1
        UserInfo.userId = "1"
        UserInfo.token = "astro-token-1"
    }

    @After
    fun close() {
        chat?.pause()?.stop()?.destroy()
        client.close()
    }

    /** A chat the astrologer accepted, as HomeActivity opens it. */
    private fun acceptedRoom(): Int {
        StandIn.reset()
        client = ClientSocket()
        // The client asks for a single chat with astrologer 1; the new room's id comes back under
        // data.
        val roomId = StandIn.post("user/api/insert/single/chat", "client-token-101", "id" to "1")["data"].asInt
        // Starts the room as the astrologer, for user 101.
        StandIn.post("astrologer/api/update/room/start", "astro-token-1", "room_id" to "$roomId", "user_id" to "101")
        return roomId
    }

    private fun open(roomId: Int, minutes: Int = 25): ChatActivity {
        // The name becomes the action bar title; the chat length is 25 minutes unless a test gives
        // another.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("name", "Meera Iyer")
            .putExtra("id", "101").putExtra("room", roomId).putExtra("chatMinutesTime", minutes)
        chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        // The timer counting marks the socket as connected and the screen as ready.
        waitFor("the chat socket to connect") { timer.timerCounting() }
        return chat!!.get()
    }

    /** The messages on screen, oldest first, each as "me: ..." or "client: ...". */
    private fun ChatActivity.rows(): List<String> {
        // Runs 100 ms of main-looper work, so posted adapter updates are laid out before the rows
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val list = findViewById<RecyclerView>(R.id.messages)
        // Highest adapter position first gives oldest first, so the list holds its newest message
        // at position 0. Only laid-out children are read, so rows that don't fit on screen are
        // missed.
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedByDescending { list.getChildAdapterPosition(it) }
            .map { row ->
                row.findViewById<TextView>(R.id.message)?.let { "client: ${it.text}" }
                    ?: "me: ${row.findViewById<TextView>(R.id.message_user).text}"
            }
    }

    private fun ChatActivity.send(text: String) {
        findViewById<TextInputLayout>(R.id.message_input).editText!!.setText(text)
        findViewById<View>(R.id.send_btn).performClick()
    }

    @Test
    fun theChatShowsTheRoomsHistoryAndCarriesMessagesBothWays() {
        val roomId = acceptedRoom()
        // Sent before the screen opens, so this message can reach it only through the room's
        // history.
        client.send(roomId, "Hello, is this a good month to change jobs?")
        waitFor("the client's message to be stored") { client.heard("render_message").size == 1 }
        val chat = open(roomId)
        assertEquals("Meera Iyer", chat.supportActionBar!!.title)
        waitFor("the room's history") { chat.rows().isNotEmpty() }
        assertEquals(listOf("client: Hello, is this a good month to change jobs?"), chat.rows())

        // The blank message must be dropped, since the client's count of render_message then
        // reaches only 2.
        chat.send("   ")
        chat.send("Namaste Meera, let me look at your chart.")
        waitFor("the client to receive it") { client.heard("render_message").size == 2 }
        val mine = client.heard("render_message")[1]
        assertEquals("Namaste Meera, let me look at your chart.", mine.getString("body"))
        assertEquals("consultant", mine.getString("user_type"))
        // The input is cleared once a message is sent.
        assertEquals("", chat.findViewById<TextInputLayout>(R.id.message_input).editText!!.text.toString())

        // A message to another room must not show: the wait below expects exactly three rows.
        client.send(1, "A message in another room")
        client.send(roomId, "Thank you!")
        waitFor("the client's reply") { chat.rows().size == 3 }
        assertEquals(listOf("client: Hello, is this a good month to change jobs?",
            "me: Namaste Meera, let me look at your chart.", "client: Thank you!"), chat.rows())
    }

    @Test
    fun theTimerCountsDownTheAcceptedMinutes() {
        // 25 minutes count down from 25:00, so during the first ten seconds the label reads 24:5x.
        val chat = open(acceptedRoom(), minutes = 25)
        val label = chat.findViewById<TextView>(R.id.btn_timer)
        // A tick runs on the main thread when it gets there, so one can land past the next second.
        waitFor("the countdown") { label.text.startsWith("24:5") }
        val first = label.text.toString()
        // String order works while the minutes stay 24, e.g. "24:58" < "24:59".
        waitFor("the next second") { label.text.toString() < first }
    }

    @Test
    fun theTimerTicksOnTheMainThreadAndStopsWithTheScreen() {
        val chat = open(acceptedRoom())
        val label = chat.findViewById<TextView>(R.id.btn_timer)
        val threads = mutableListOf<Thread>()
        // Records the thread of each label change, which is the thread that set the text.
        label.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { synchronized(threads) { threads.add(Thread.currentThread()) } }
        })
        waitFor("two ticks") { synchronized(threads) { threads.size >= 2 } }
        assertTrue(synchronized(threads) { threads.all { it == Looper.getMainLooper().thread } })

        // Destroys the screen here and clears chat, so close() skips it.
        this.chat!!.pause().stop().destroy()
        this.chat = null
        val shown = label.text.toString()
        // 1.5 s of real time covers a tick that would fire if the timer still ran. idle runs
        // anything posted, yet the label must stay unchanged.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, label.text.toString())
    }

    @Test
    fun historyWithMillisecondStampsShowsOnceAfterTheScreenIsRecreated() {
        // Seeds room 9 with two messages whose stamps carry milliseconds, one from user 101 and
        // one from astrologer 1.
        StandIn.reset("""{"rooms":[{"id":9,"astro_id":1,"user_id":101,"status":"active","price":20,"minutes_granted":25,
            "created":"2026-11-02T10:00:00.000Z","started":"2026-11-02T10:00:30.000Z","ended":null,"messages":[
            {"id":1,"user_id":101,"user_type":"user","message":"Namaste","created":"2026-11-02T10:01:02.345Z"},
            {"id":2,"user_id":1,"user_type":"consultant","message":"Namaste Meera","created":"2026-11-02T10:01:09.870Z"}]}]}""")
        // Created directly, without acceptedRoom, because close() needs a client.
        client = ClientSocket()
        val history = listOf("client: Namaste", "me: Namaste Meera")
        val first = open(9)
        waitFor("the room's history") { first.rows().isNotEmpty() }
        assertEquals(history, first.rows())

        // recreate destroys and rebuilds the activity. The refetched history must appear once, not
        // doubled after the first copy.
        val again = chat!!.recreate().get()
        // A hidden progress view marks the refetch as done.
        waitFor("the history fetched again") { again.findViewById<View>(R.id.chat_progress).visibility == View.GONE }
        assertEquals(history, again.rows())
    }

    @Test
    fun theClientsEndShowsChatEndAndClosesTheScreen() {
        val roomId = acceptedRoom()
        val chat = open(roomId)
        // The client ends the chat; the screen must react without any action of its own.
        StandIn.post("user/api/end/consultant/chat", "client-token-101", "room_id" to "$roomId")
        waitFor("the Chat End dialog") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Chat End", shadowOf(dialog).title)
        assertEquals("Chat ended by user", shadowOf(dialog).message)
        // Ending the chat clears the timer's start time.
        assertNull(timer.startTime())
        // Clicking the positive button must finish the activity once the looper has run what it
        // posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(chat.isFinishing)
    }

    @Test
    fun theMinuteRoomCheckEndsAChatWhoseRoomWentOffline() {
        // The room is already ended on the server, but the screen is opened on it all the same.
        StandIn.reset("""{"rooms":[{"id":9,"astro_id":1,"user_id":101,"status":"ended","price":20,"minutes_granted":25,
            "created":"2026-11-02T10:00:00.000Z","started":"2026-11-02T10:00:30.000Z","ended":"2026-11-02T10:05:00.000Z",
            "total_minutes":5,"total_billed":100,"messages":[]}]}""")
        client = ClientSocket()
        val chat = open(9)
        val label = chat.findViewById<TextView>(R.id.btn_timer)
        val shown = label.text.toString()
        // One tick first, so the timer is running before its start is moved.
        waitFor("a tick") { label.text.toString() != shown }
        // The start becomes now − 58.5 s, so a tick about 1 s later sees roughly 59.5 s elapsed.
        timer.setStartTime(Date(System.currentTimeMillis() + 1000 - 59_500)) // the next tick falls in the 59th second
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } // the ticks run as they fall
        // Moves the looper clock 7 s on, so work the check posted with a delay can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        // The app must emit end_chat for the room and then show the same Chat End dialog as a
        // client-ended chat.
        waitFor("the app to end the room") { client.heard("end_chat").isNotEmpty() }
        waitFor("the Chat End dialog") { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Chat End", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }
}
