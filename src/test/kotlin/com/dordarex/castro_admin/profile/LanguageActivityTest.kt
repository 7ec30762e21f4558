/*
 * Starts LanguageActivity with a parcelable list of LanguageData under "lang". It checks that the
 * RecyclerView shows one checkbox per entry, in the given order, each labelled with the entry's
 * name.
 */
package com.dordarex.castro_admin.profile

import android.content.Intent
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.data.model.LanguageData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    @Test
    fun listsTheLanguagesItIsGiven() {
        // The ids have a gap (5 after 2), yet three rows still appear, because the rows follow the
        // given list.
        val given = arrayListOf(LanguageData(1, "English"), LanguageData(2, "Hindi"), LanguageData(5, "Tamil"))
        val intent = Intent(RuntimeEnvironment.getApplication(), LanguageActivity::class.java).putParcelableArrayListExtra("lang", given)
        val languages = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()

        val list = languages.findViewById<RecyclerView>(R.id.rv_language)
        assertEquals(3, list.adapter!!.itemCount)
        // setup() lays out the list, so the holders exist. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, and the !! relies on all three being on
        // screen.
        val shown = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<CheckBox>(R.id.cb_lang).text }
        assertEquals(listOf("English", "Hindi", "Tamil"), shown)
    }
}
