/*
 * Robolectric tests of HomeActivity against the server that StandIn resets to its seed before each
 * test, with astrologer 1 logged in. They cover the push token saved on the server, the version
 * check and its update dialog, the chat request notification channel, the offline toasts, and the
 * double-back exit. Each screen is opened through Homes.open, and Homes.close ends their socket
 * connections after every test, so a later test's events reach none of them.
 */
package com.dordarex.castro_admin

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.home.HomeViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import libs.mjn.prettydialog.PrettyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Before
    fun loggedInAsAsha() {
        Homes.loggedInAsAsha()
    }

    private fun open(): HomeActivity = Homes.open()

    @After
    fun closeSockets() = Homes.close()

    @Test
    fun thePushTokenIsKeptByTheServer() {
        open()
        // The token reaches the server asynchronously, so the test waits until the astrologer's
        // fcm_token in the server state stops being JSON null before comparing it with Firebase's
        // token.
        waitFor("the token to be saved") { !StandIn.astrologer(1)["fcm_token"].isJsonNull }
        assertEquals(Firebase.messaging.token.result, StandIn.astrologer(1)["fcm_token"].asString)
    }

    @Test
    fun onlyANewerVersionOnTheServerAsksForTheUpdate() {
        val current = open()
        val version = ViewModelProvider(current)[HomeViewModel::class.java].appVersion
        waitFor("the version check") { version.value != null }
        // The seed answers version code 12 and no dialog appears. Raising it to 13 below is what
        // brings the dialog up.
        assertEquals(12, version.value)
        assertNull(ShadowDialog.getLatestDialog())

        StandIn.reset("""{"app":{"version_code":13}}""")
        val home = open()
        waitFor("the update dialog") { ShadowDialog.getLatestDialog() is PrettyDialog }
        val dialog = ShadowDialog.getLatestDialog() as PrettyDialog
        assertTrue(dialog.isShowing)
        // Neither back nor an outside tap can dismiss the dialog, so the update prompt stays.
        assertFalse(shadowOf(dialog).isCancelable)
        val buttons = ArrayList<View>()
        // findViewsWithText collects every view in the dialog whose text is "Update Now"; single()
        // then also asserts that exactly one such button exists.
        dialog.window!!.decorView.findViewsWithText(buttons, "Update Now", View.FIND_VIEWS_WITH_TEXT)
        buttons.single().performClick()
        // The click should start an ACTION_VIEW intent for the app's store page, recorded by the
        // activity's shadow.
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.dordarex.castro_admin", store.dataString)
    }

    @Test
    fun theChatRequestChannelIsCreated() {
        val home = open()
        val channel = home.getSystemService(NotificationManager::class.java)
            .getNotificationChannel(home.getString(R.string.default_notification_channel_id))
        assertEquals(NotificationManager.IMPORTANCE_MAX, channel.importance)
        assertEquals(home.getString(R.string.channel_name), channel.name)
        assertEquals("android.resource://com.dordarex.castro_admin/${R.raw.notification}", channel.sound.toString())
        assertTrue(channel.shouldVibrate())
    }

    @Test
    fun withoutANetworkTheHomeAndTheDashboardSaySo() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A null active network makes NetworkUtils.isNetworkAvailable return false, because
        // activeNetworkInfo?.isConnected is then null rather than true.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        open()
        assertTrue(ShadowToast.showedToast("Connection Error "))
        assertTrue(ShadowToast.showedToast("No internet connection."))
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val home = open()
        home.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        // Sleeping 2.1 s lets the first press's two-second window lapse. The second press
        // therefore only toasts again (two toasts in total), and the third, inside the new window,
        // finishes the activity.
        Thread.sleep(2100)
        home.onBackPressed()
        assertFalse(home.isFinishing)
        assertEquals(2, ShadowToast.shownToastCount())
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
