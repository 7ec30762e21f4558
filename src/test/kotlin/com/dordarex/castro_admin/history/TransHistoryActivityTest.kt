/*
 * Checks the order history screen in both of its modes. With no "from" extra it lists chat orders
 * under "Chat Order", and with "from" set to "Call Order" it lists call orders. The open helper
 * builds the screen with or without that extra. The orders helper waits for the adapter, lays out
 * the list and reads status, date, minutes and payout from each row. Times are checked in India's
 * zone, and the empty, refreshed and failed-fetch cases match the other history screens.
 */
package com.dordarex.castro_admin.history

import android.content.Intent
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
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransHistoryActivityTest {
    @get:Rule val zone = IndiaTime()

    @Before
    fun seed() = StandIn.reset()

    private fun open(from: String?): TransHistoryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TransHistoryActivity::class.java)
        // A null from leaves the extra out entirely, and that is how the default chat mode is
        // reached.
        from?.let { intent.putExtra("from", it) }
        return Robolectric.buildActivity(TransHistoryActivity::class.java, intent).setup().get()
    }

    private fun TransHistoryActivity.orders(): List<List<String>> {
        val list = findViewById<RecyclerView>(R.id.rv_trans_history)
        waitFor("the orders") { list.adapter != null }
        return list.rows().map { row ->
            listOf(R.id.order_status, R.id.order_date, R.id.order_min, R.id.order_payout).map { row.text(it) }
        }
    }

    @Test
    fun chatOrdersByDefaultWithTheirStatusDateMinutesAndBilledAmount() {
        loginAs(1)
        val screen = open(null)
        assertEquals("Chat Order", screen.supportActionBar!!.title)
        assertEquals(listOf(
            listOf("Cancelled", " 09-Dec-2026 16:30", "0 Min", "₹0.00"),
            listOf("Completed", " 02-Dec-2026 23:50", "6 Mins", "₹120.00"),
            listOf("Completed", " 27-Oct-2026 15:10", "8 Mins", "₹160.00"),
            listOf("Completed", " 18-Sep-2026 19:32", "12 Mins", "₹240.00")), screen.orders())
        val rows = screen.findViewById<RecyclerView>(R.id.rv_trans_history).rows()
        // The status text is coloured by outcome: the debit colour for the cancelled row and the
        // credit colour for a completed one.
        assertEquals(screen.getColor(R.color.debit_color), rows[0].findViewById<TextView>(R.id.order_status).currentTextColor)
        assertEquals(screen.getColor(R.color.credit_color), rows[1].findViewById<TextView>(R.id.order_status).currentTextColor)
    }

    @Test
    fun callOrdersPayThirtyFivePercentOfPriceTimesMinutes() {
        loginAs(1)
        val screen = open("Call Order")
        assertEquals("Call Order", screen.supportActionBar!!.title)
        assertEquals(listOf(
            listOf("Completed", " 29-Nov-2026 00:40", "5 Mins", "₹35.00"),
            listOf("Cancelled", " 20-Nov-2026 21:30", "0 Min", "₹0.00"),
            listOf("Completed", " 04-Oct-2026 13:00", "10 Mins", "₹70.00")), screen.orders())
    }

    @Test
    fun withNoCallOrdersItShowsNoItemAndAPullFetchesCallOrdersAgain() {
        loginAs(2)
        val screen = open("Call Order")
        val noItem = screen.findViewById<View>(R.id.no_item_found_tv)
        waitFor("the empty answer") { noItem.visibility == View.VISIBLE }

        StandIn.reset(ASTRO2_HISTORY)
        val swipe = screen.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipe.pull()
        waitFor("the refetch") { !swipe.isRefreshing }
        assertEquals(View.GONE, noItem.visibility)
        // A call row pays 35% of price times minutes. Astrologer 2's call has price 15 and 1
        // minute, so 15 × 1 × 0.35 = 5.25, and 10:00 UTC on 5 Jan 2027 shows as 15:30.
        assertEquals(listOf(listOf("Completed", " 05-Jan-2027 15:30", "1 Min", "₹5.25")), screen.orders())
    }

    @Test
    fun offlineItStopsLoadingAndShowsNoItem() = serverAt {
        loginAs(1)
        val screen = open(null)
        waitFor("the failed fetch") { screen.findViewById<View>(R.id.no_item_found_tv).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.pb_trans_history).visibility)
    }
}
