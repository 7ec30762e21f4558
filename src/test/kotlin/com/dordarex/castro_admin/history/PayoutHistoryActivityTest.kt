/*
 * Checks the earnings screen, which shows one row per month, newest first, each with the month's
 * amount, and an empty state that a pull refills after StandIn is reset. The months helper waits
 * for the adapter and lays the list out. For every row it also checks that the PDF download button
 * stays invisible.
 */
package com.dordarex.castro_admin.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.StandIn
import com.dordarex.castro_admin.loginAs
import com.dordarex.castro_admin.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayoutHistoryActivityTest {

    @Before
    fun seed() = StandIn.reset()

    private fun PayoutHistoryActivity.months(): List<List<String>> {
        val list = findViewById<RecyclerView>(R.id.rv_trans_history)
        waitFor("the earnings") { list.adapter != null }
        return list.rows().map { row ->
            assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.btn_download_pdf).visibility)
            listOf(row.text(R.id.tv_month), row.text(R.id.tv_year), row.text(R.id.tv_amount))
        }
    }

    @Test
    fun listsTheEarningsByMonth() {
        loginAs(1)
        val screen = Robolectric.buildActivity(PayoutHistoryActivity::class.java).setup().get()
        assertEquals("Payout History", screen.supportActionBar!!.title)
        assertEquals(listOf(
            listOf("Dec", "2026", "₹120.00"),
            listOf("Nov", "2026", "₹100.00"),
            listOf("Oct", "2026", "₹360.00"),
            listOf("Sep", "2026", "₹240.00")), screen.months())
    }

    @Test
    fun withNoEarningsItShowsNoItemAndAPullFetchesAgain() {
        loginAs(2)
        val screen = Robolectric.buildActivity(PayoutHistoryActivity::class.java).setup().get()
        val noItem = screen.findViewById<View>(R.id.no_item_found_tv)
        waitFor("the empty answer") { noItem.visibility == View.VISIBLE }

        StandIn.reset(ASTRO2_HISTORY)
        val swipe = screen.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipe.pull()
        waitFor("the refetch") { !swipe.isRefreshing }
        assertEquals(View.GONE, noItem.visibility)
        // Astrologer 2's two orders fall in different months: the call billed 15 in January 2027
        // and the chat billed 45 in December 2026. The rows show those billed sums, newer month
        // first.
        assertEquals(listOf(listOf("Jan", "2027", "₹15.00"), listOf("Dec", "2026", "₹45.00")), screen.months())
    }
}
