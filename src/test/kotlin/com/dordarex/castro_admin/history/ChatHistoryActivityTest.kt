/*
 * Checks that a pull on the chat room screen refetches the room from StandIn instead of keeping
 * the messages from its first load.
 */
package com.dordarex.castro_admin.history

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.StandIn
import com.dordarex.castro_admin.loginAs
import com.dordarex.castro_admin.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatHistoryActivityTest {

    @Test
    fun aPullShowsTheRoomAsTheStandInHoldsItNow() {
        StandIn.reset()
        loginAs(1)
        // The room id goes in as a string extra, the way the list screen sends it.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatHistoryActivity::class.java).putExtra("room_id", "1")
        val room = Robolectric.buildActivity(ChatHistoryActivity::class.java, intent).setup().get()
        val messages = room.findViewById<RecyclerView>(R.id.messages)
        waitFor("the messages") { messages.adapter!!.itemCount > 0 }
        // Room 1 holds four messages in the seed.
        assertEquals(4, messages.adapter!!.itemCount)

        // The rooms array given here replaces the seed's, so room 1 now has a single message from
        // the user.
        StandIn.reset("""{"rooms": [{ "id": 1, "astro_id": 1, "user_id": 101, "status": "ended", "price": 20,
            "created": "2026-09-18T14:02:00.000Z", "started": "2026-09-18T14:03:00.000Z", "messages": [
            { "id": 1, "user_id": 101, "user_type": "user", "message": "Only this one.", "created": "2026-09-18T14:03:20.000Z" }] }]}""")
        val swipe = room.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipe.pull()
        waitFor("the refetch") { !swipe.isRefreshing }
        // A single row left shows that the pull replaced the adapter's list and did not append to
        // it.
        assertEquals("Only this one.", messages.rows().single().text(R.id.message))
    }
}
