/*
 * Hosts a PreferenceFragmentCompat that inflates R.xml.root_preferences into the R.id.settings
 * container, and turns on the action bar's up arrow.
 */
package com.dordarex.castro_admin.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.databinding.SettingsActivityBinding

/**
 * Shows the app's preferences (R.xml.root_preferences) in the settings container.
 */
class SettingsActivity : AppCompatActivity() {

    private lateinit var binding: SettingsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the FragmentManager restores the fragment it already holds; replacing it
        // again would throw that restored instance away.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, SettingsFragment())
                .commit()
        }
        // supportActionBar is null when the theme has no action bar, so the safe call skips the
        // arrow then.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // rootKey picks a nested screen inside the resource, and null shows its root.
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
        }
    }
}
