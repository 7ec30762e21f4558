/*
 * Checks the ratings screen. Each row shows the rater's name, the time shifted into India's zone
 * and the stars, and its view button opens the comment screen for that rating. The ratings helper
 * waits for the adapter before it lays out the rows, and shown turns one row into the three
 * strings compared. An empty first answer must show the empty text, and a pull after StandIn is
 * reset must fill the list.
 */
package com.dordarex.castro_admin.history

import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.StandIn
import com.dordarex.castro_admin.loginAs
import com.dordarex.castro_admin.rating.AddCommentActivity
import com.dordarex.castro_admin.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingHistoryActivityTest {
    @get:Rule val zone = IndiaTime()

    @Before
    fun seed() = StandIn.reset()

    private fun RatingHistoryActivity.ratings(): List<View> {
        val list = findViewById<RecyclerView>(R.id.rv_trans_history)
        waitFor("the ratings") { list.adapter != null }
        return list.rows()
    }

    /**
     * The bar's rating is a Float, so whole stars compare as strings such as "4.0".
     */
    private fun View.shown() = listOf(text(R.id.rating_user), text(R.id.rating_dialog_subtitle),
        findViewById<RatingBar>(R.id.ratingBar).rating.toString())

    @Test
    fun listsEachRatingAndViewOpensItsComment() {
        loginAs(1)
        val screen = Robolectric.buildActivity(RatingHistoryActivity::class.java).setup().get()
        assertEquals("Ratings & Comment", screen.supportActionBar!!.title)
        val rows = screen.ratings()
        assertEquals(listOf(
            listOf("Meera Iyer", "03-Dec-2026 00:10", "4.0"),
            listOf("Karan Shah", "27-Oct-2026 15:35", "3.0"),
            listOf("Meera Iyer", "18-Sep-2026 19:50", "5.0")), rows.map { it.shown() })

        // The second row's view button must pass the rating id as an Int extra and the rater's
        // name as a String extra.
        rows[1].findViewById<View>(R.id.btn_view).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(AddCommentActivity::class.java.name, opened.component?.className)
        assertEquals(2, opened.getIntExtra("id", 0))
        assertEquals("Karan Shah", opened.getStringExtra("name"))
    }

    @Test
    fun withNoRatingsItShowsNoItemAndAPullFetchesAgain() {
        loginAs(2)
        val screen = Robolectric.buildActivity(RatingHistoryActivity::class.java).setup().get()
        val noItem = screen.findViewById<View>(R.id.no_item_found_tv)
        waitFor("the empty answer") { noItem.visibility == View.VISIBLE }

        StandIn.reset(ASTRO2_HISTORY)
        val swipe = screen.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipe.pull()
        waitFor("the refetch") { !swipe.isRefreshing }
        assertEquals(View.GONE, noItem.visibility)
        // The rating made at 08:10 UTC on 10 Dec 2026 shows as 13:40 after the +5:30 shift, and
        // its value of 2 shows as "2.0".
        assertEquals(listOf(listOf("Nisha Rao", "10-Dec-2026 13:40", "2.0")), screen.ratings().map { it.shown() })
    }
}
