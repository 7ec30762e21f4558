/*
 * Builds SettingsActivity and checks that its SettingsFragment, found in the settings container,
 * is shown with the root preferences. These are the reply list with its title, the chat_alerts
 * switch and at least six rows in its list.
 */
package com.dordarex.castro_admin.setting

import androidx.preference.ListPreference
import androidx.preference.SwitchPreferenceCompat
import com.dordarex.castro_admin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun showsTheRootPreferencesInItsContainer() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment
        assertTrue(fragment.view!!.isShown)

        val reply = fragment.findPreference<ListPreference>("reply")!!
        assertEquals(settings.getString(R.string.reply_title), reply.title)
        // An equal summary and entry means the list shows its chosen value as the summary.
        assertEquals(reply.entry, reply.summary)
        assertEquals(settings.getString(R.string.sync_title), fragment.findPreference<SwitchPreferenceCompat>("chat_alerts")!!.title)
        assertTrue(fragment.listView.adapter!!.itemCount >= 6)
    }
}
