/*
 * Checks the dashboard of HomeActivity. It covers today's and all-time chat and call minutes and
 * earnings taken from StandIn's orders, availability switches read from the astrologer's online
 * status, and saving those switches through a confirmation dialog. Each test starts from
 * Homes.loggedInAsAsha, opens the screen with Homes.open and calls Homes.close afterwards.
 * Refreshes call the SwipeRefreshLayout's own registered listener, so they take the same path as a
 * user's pull.
 */
package com.dordarex.castro_admin.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.Switch
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dordarex.castro_admin.HomeActivity
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.Homes
import com.dordarex.castro_admin.StandIn
import com.dordarex.castro_admin.waitFor
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Before
    fun loggedInAsAsha() {
        Homes.loggedInAsAsha()
    }

    private fun open(): HomeActivity = Homes.open()

    @After
    fun closeSockets() = Homes.close()
    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun HomeActivity.switch(id: Int) = findViewById<Switch>(id)

    /**
     * Builds one order for astrologer 1 and user 101 with status 1; the test writes the other
     * variants out in full.
     */
    private fun order(id: Int, type: String, minutes: Int, billed: Int, created: String) =
        """{"id":$id,"type":"$type","astro_id":1,"user_id":101,"status":1,"minutes":$minutes,"billed":$billed,"created":"$created"}"""

    @Test
    fun theDashboardShowsTheStandInsFiguresAndRefreshesOnSwipe() {
        // Stamping orders with the current instant makes them count as today whenever the test
        // runs.
        val now = Instant.now().toString()
        val orders = listOf(order(1, "chat", 7, 140, now), order(2, "chat", 12, 240, "2026-09-18T14:15:00.000Z"),
            order(3, "call", 3, 60, now), order(4, "call", 10, 200, "2026-10-04T07:30:00.000Z"),
            """{"id":5,"type":"chat","astro_id":1,"status":2,"minutes":9,"billed":180,"created":"$now"}""",
            """{"id":6,"type":"chat","astro_id":2,"status":1,"minutes":9,"billed":135,"created":"$now"}""")
        StandIn.reset("""{"orders":[${orders.joinToString(",")}]}""")
        val home = open()

        waitFor("the dashboard") { home.text(R.id.tv_totalchat_min) != "0 mins" }
        assertEquals("7.00 mins", home.text(R.id.tv_today_chat))
        assertEquals("₹140.00", home.text(R.id.tv_today_chat_bill))
        // Only astrologer 1's status 1 orders count. Chat orders 1 and 2 give 7 + 12 = 19 mins and
        // 140 + 240 = ₹380, while order 5 (status 2) and order 6 (astrologer 2) are left out. For
        // today, only orders 1 and 3 count.
        assertEquals("19.00 mins", home.text(R.id.tv_totalchat_min))
        assertEquals("₹380.00", home.text(R.id.tv_totalchat_bill))
        assertEquals("3.00 mins", home.text(R.id.tv_today_call))
        assertEquals("₹60.00", home.text(R.id.tv_today_call_bill))
        assertEquals("13.00 mins", home.text(R.id.tv_totalcall_min))
        assertEquals("₹260.00", home.text(R.id.tv_totalcall_bill))
        listOf(R.id.chat_avail, R.id.call_avail, R.id.all_avail).forEach { assertTrue(home.switch(it).isChecked) }

        // Adding a chat order of 1250 mins billed 25000 today makes today's chat 7 + 1250 = 1257
        // mins and 140 + 25000 = ₹25,140, shown with grouping commas.
        StandIn.reset("""{"orders":[${(orders + order(7, "chat", 1250, 25000, now)).joinToString(",")}]}""")
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Turning the spinner on first lets the last assertion show that the refresh turned it
        // off.
        swipe.isRefreshing = true
        home.refresh()
        waitFor("the refreshed dashboard") { home.text(R.id.tv_today_chat) != "7.00 mins" }
        assertEquals("1,257.00 mins", home.text(R.id.tv_today_chat))
        assertEquals("₹25,140.00", home.text(R.id.tv_today_chat_bill))
        assertFalse(swipe.isRefreshing)
    }

    private fun HomeActivity.refresh() {
        val swipe = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
    }

    @Test
    fun aRefreshShowsAvailabilityThatNarrowedElsewhere() {
        val home = open()
        waitFor("the dashboard's availability") { home.switch(R.id.all_avail).isChecked }
        val astrologers = StandIn.state().getAsJsonArray("astrologers")
        // An online status of "call" alone must clear the all and chat switches and leave only
        // call on.
        astrologers[0].asJsonObject.addProperty("online_status", "call")
        StandIn.reset("""{"astrologers":$astrologers}""")
        home.refresh()
        waitFor("the refreshed availability") { !home.switch(R.id.all_avail).isChecked }
        assertFalse(home.switch(R.id.chat_avail).isChecked)
        assertTrue(home.switch(R.id.call_avail).isChecked)
    }

    private fun HomeActivity.saveAvailability(yes: Boolean) {
        findViewById<TextView>(R.id.btn_avail).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(if (yes) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
    }

    private fun onlineStatus() = StandIn.astrologer(1)["online_status"].asString

    @Test
    fun availabilityIsSentKeptAndShownByTheNextDashboard() {
        val home = open()
        waitFor("the dashboard's availability") { home.switch(R.id.all_avail).isChecked }
        home.switch(R.id.all_avail).performClick()
        assertFalse(home.switch(R.id.chat_avail).isChecked || home.switch(R.id.call_avail).isChecked)
        // Turning all off clears both switches, so turning chat back on leaves only chat, and the
        // save stores "chat".
        home.switch(R.id.chat_avail).performClick()
        home.saveAvailability(yes = true)
        waitFor("the confirmation") { ShadowToast.showedToast("Availability setting changed ") }
        assertEquals("chat", onlineStatus())

        val next = open()
        waitFor("the next dashboard") { next.switch(R.id.chat_avail).isChecked }
        assertFalse(next.switch(R.id.call_avail).isChecked || next.switch(R.id.all_avail).isChecked)

        // Chat goes off and call goes on, and the cancelled save leaves the switches as they are.
        // Chat then goes back on, so the confirmed save stores "chat,call".
        next.switch(R.id.chat_avail).performClick()
        next.switch(R.id.call_avail).performClick()
        next.saveAvailability(yes = false)
        next.switch(R.id.chat_avail).performClick()
        next.saveAvailability(yes = true)
        waitFor("both to be kept") { onlineStatus() == "chat,call" }

        // The all switch is off after the load above, so two clicks turn it on and then off, and
        // the save stores an empty status.
        next.switch(R.id.all_avail).performClick()
        next.switch(R.id.all_avail).performClick()
        next.saveAvailability(yes = true)
        waitFor("none to be kept") { onlineStatus() == "" }
    }
}
