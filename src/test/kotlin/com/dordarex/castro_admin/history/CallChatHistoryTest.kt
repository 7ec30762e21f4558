/*
 * Drives the chat-history list under Robolectric, in India's zone, so times show shifted from UTC.
 * Each test resets StandIn, logs in as an astrologer by number, builds the screen and waits for
 * its fetch before it reads the rows. The first test follows a row into the room screen, built
 * from the very intent the list started. The others cover an empty answer that a pull refills, and
 * a failed fetch.
 */
package com.dordarex.castro_admin.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.StandIn
import com.dordarex.castro_admin.loginAs
import com.dordarex.castro_admin.serverAt
import com.dordarex.castro_admin.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallChatHistoryTest {
    /**
     * The rule sets the default zone before each test and restores the old one after it, so
     * expected times such as 23:50 hold on any machine.
     */
    @get:Rule val zone = IndiaTime()

    @Before
    fun seed() = StandIn.reset()

    @Test
    fun listsThePastChatsAndARowOpensThatRoomsMessages() {
        loginAs(1)
        val screen = Robolectric.buildActivity(CallChatHistory::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_trans_history)
        // The adapter stays null until an answer with rows arrives, so its presence marks the
        // first load as done.
        waitFor("the chats") { list.adapter != null }

        val rows = list.rows().map {
            listOf(it.text(R.id.tv_chat_his_title), it.text(R.id.tv_chat_his_subtitle), it.text(R.id.tv_chat_starttime))
        }
        assertEquals(listOf(
            listOf("Meera Iyer", "Total Minutes: 6", "Start Time: 02-Dec-2026 23:50"),
            listOf("Karan Shah", "Total Minutes: 8", "Start Time: 27-Oct-2026 15:10"),
            listOf("Meera Iyer", "Total Minutes: 12", "Start Time: 18-Sep-2026 19:32")), rows)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.no_item_found_tv).visibility)

        // The view button's intent carries the room id as a string, here "2" for the second row.
        list.rows()[1].findViewById<View>(R.id.viewBtn).performClick()
        assertEquals("2", shadowOf(screen).nextStartedActivity.getStringExtra("room_id"))
        list.rows()[0].performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(ChatHistoryActivity::class.java.name, opened.component?.className)

        // Building the room screen from the intent the list started checks that the extras the
        // list writes are the ones the room screen reads.
        val room = Robolectric.buildActivity(ChatHistoryActivity::class.java, opened).setup().get()
        val messages = room.findViewById<RecyclerView>(R.id.messages)
        waitFor("the messages") { messages.adapter!!.itemCount > 0 }
        // Newest first in the adapter; the reversed layout shows it at the bottom.
        val shown = messages.rows()
        assertEquals(3, shown.size)
        // Messages use two layouts, one with message and username and the other with message_user
        // and username_main; in both, the name view holds the send time.
        assertEquals(listOf("Thank you!", "02-Dec-2026 23:56"), listOf(shown[0].text(R.id.message), shown[0].text(R.id.username)))
        assertEquals(listOf("The outlook is unchanged; prepare your applications in February.", "02-Dec-2026 23:53"),
            listOf(shown[1].text(R.id.message_user), shown[1].text(R.id.username_main)))
        assertEquals("Following up on my career question.", shown[2].text(R.id.message))
    }

    @Test
    fun withNoChatsItShowsNoItemAndAPullFetchesAgain() {
        loginAs(2)
        val screen = Robolectric.buildActivity(CallChatHistory::class.java).setup().get()
        val noItem = screen.findViewById<TextView>(R.id.no_item_found_tv)
        waitFor("the empty answer") { noItem.visibility == View.VISIBLE }
        assertEquals("No records found", noItem.text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.rv_trans_history)
        assertNull(list.adapter)

        // Resetting with ASTRO2_HISTORY gives astrologer 2 one ended room, which the pull must now
        // fetch.
        StandIn.reset(ASTRO2_HISTORY)
        val swipe = screen.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipe.pull()
        // The pull set isRefreshing to true, so waiting for it to turn false waits for the refetch
        // to finish.
        waitFor("the refetch") { !swipe.isRefreshing }
        assertEquals(View.GONE, noItem.visibility)
        assertEquals(listOf("Nisha Rao", "Total Minutes: 3"),
            list.rows().single().let { listOf(it.text(R.id.tv_chat_his_title), it.text(R.id.tv_chat_his_subtitle)) })
    }

    @Test
    fun offlineItStopsLoadingAndShowsNoItem() = serverAt {
        loginAs(1)
        val screen = Robolectric.buildActivity(CallChatHistory::class.java).setup().get()
        waitFor("the failed fetch") { screen.findViewById<View>(R.id.no_item_found_tv).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.pb_trans_history).visibility)
    }
}
