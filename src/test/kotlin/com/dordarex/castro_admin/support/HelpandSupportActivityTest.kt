/*
 * Checks the new-ticket button of HelpandSupportActivity. Normally it starts an ACTION_SENDTO
 * mailto intent for support. When no activity can take that intent, the click must instead show a
 * toast carrying the address.
 */
package com.dordarex.castro_admin.support

import android.content.Intent
import android.view.View
import com.dordarex.castro_admin.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HelpandSupportActivityTest {

    @Test
    fun aNewTicketOpensAMailToSupport() {
        val help = Robolectric.buildActivity(HelpandSupportActivity::class.java).setup().get()
        help.findViewById<View>(R.id.fb_addnew_ticket).performClick()
        val mail = shadowOf(help).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:info@support.example", mail.dataString)
    }

    @Test
    fun withNoEmailAppItShowsTheAddress() {
        // With checkActivities(true), starting an intent that no activity resolves throws, which
        // stands for a device with no email app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val help = Robolectric.buildActivity(HelpandSupportActivity::class.java).setup().get()
        help.findViewById<View>(R.id.fb_addnew_ticket).performClick()
        assertEquals("No email app found. Write to info@support.example", ShadowToast.getTextOfLatestToast())
    }
}
