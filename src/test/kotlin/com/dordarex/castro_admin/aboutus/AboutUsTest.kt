/*
 * Opens the AboutUs screen and checks its title, the start or content of its three text blocks,
 * and that tapping the mail, phone and web views starts the matching intent.
 */
package com.dordarex.castro_admin.aboutus

import android.content.Intent
import android.widget.TextView
import com.dordarex.castro_admin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutUsTest {

    @Test
    fun showsItsTextAndOpensItsMailPhoneAndWebLinks() {
        val about = Robolectric.buildActivity(AboutUs::class.java).setup().get()
        assertEquals("About Us", about.supportActionBar?.title)
        assertTrue(about.findViewById<TextView>(R.id.about_us_main).text.startsWith("C-Astro bring to you advisory"))
        assertTrue(about.findViewById<TextView>(R.id.about_us_points).text.contains("Our Finance Experts"))
        assertTrue(about.findViewById<TextView>(R.id.about_us_end).text.contains("just a click away"))

        // Maps each view id to the intent action and URI its tap must start: mailto with
        // ACTION_SENDTO, tel and the website with ACTION_VIEW.
        val links = listOf(
            R.id.tv_mail to (Intent.ACTION_SENDTO to "mailto:info@consult-app.example"),
            R.id.tv_mobile to (Intent.ACTION_VIEW to "tel:+91-0000000000"),
            R.id.tv_web to (Intent.ACTION_VIEW to "https://www.consult-app.example"),
        )
        for ((id, expected) in links) {
            about.findViewById<TextView>(id).performClick()
            // nextStartedActivity hands back each started intent once, so each loop pass reads
            // only the intent from its own click.
            val opened = shadowOf(about).nextStartedActivity
            // Comparing action and data as one pair makes a failure report both together.
            assertEquals(expected, opened.action to opened.dataString)
        }
    }
}
