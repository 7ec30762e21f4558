/*
 * Checks that the testimonial screen lists the entries passed in its intent, with no fetch at all.
 * Two parcelable items go in under the "data" key, and each row shows the name, place and text.
 */
package com.dordarex.castro_admin.history

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.home.data.TestimonialMainData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TestimonialHistoryTest {

    @Test
    fun listsTheTestimonialsItIsGiven() {
        // Android creates the manifest's providers (Picasso's among them) as the app starts;
        // Robolectric only when one is first asked for.
        RuntimeEnvironment.getApplication().contentResolver
            .acquireContentProviderClient("com.dordarex.castro_admin.com.squareup.picasso")
        // The third constructor argument shows as the description and the fourth as the location,
        // so the expected columns list them in the other order.
        val given = arrayListOf(
            TestimonialMainData("Meera Iyer", null, "Clear and kind advice.", "Chennai"),
            TestimonialMainData("Karan Shah", null, "Spot on about my career.", "Ahmedabad"),
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), TestimonialHistory::class.java).putParcelableArrayListExtra("data", given)
        val history = Robolectric.buildActivity(TestimonialHistory::class.java, intent).setup().get()

        val list = history.findViewById<RecyclerView>(R.id.rv_trans_history)
        // There is no waitFor here, because the list must be filled during setup from the intent
        // alone.
        assertEquals(2, list.adapter!!.itemCount)
        // Rows are read straight from the view holders that setup produced, not through the rows
        // helper.
        val rows = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .map { row -> listOf(R.id.tv_testi_name, R.id.tv_testi_loc, R.id.tv_testi_desc).map { row.findViewById<TextView>(it).text.toString() } }
        assertEquals(listOf(
            listOf("Meera Iyer", "Chennai", "Clear and kind advice."),
            listOf("Karan Shah", "Ahmedabad", "Spot on about my career."),
        ), rows)
    }
}
