/*
 * Checks the navigation menu of HomeActivity: its header for a guest and for a logged-in
 * astrologer, what each item and social link starts, and the logout flow. The click helper returns
 * the intent an item started, or null if none was started. The answer helper presses a dialog
 * button and then runs the main looper's pending work, so results can be checked straight after.
 * Each test starts logged in through Homes and ends with Homes.close.
 */
package com.dordarex.castro_admin.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.HomeActivity
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.Homes
import com.dordarex.castro_admin.StandIn
import com.dordarex.castro_admin.history.CallChatHistory
import com.dordarex.castro_admin.history.PayoutHistoryActivity
import com.dordarex.castro_admin.history.RatingHistoryActivity
import com.dordarex.castro_admin.history.TransHistoryActivity
import com.dordarex.castro_admin.login.LoginActivity
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.profile.AstroProfileActivity
import com.dordarex.castro_admin.profile.data.AstroProfileMain
import com.dordarex.castro_admin.waitFor
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {

    @Before
    fun loggedInAsAsha() {
        Homes.loggedInAsAsha()
    }

    private fun open(): HomeActivity = Homes.open()

    @After
    fun closeSockets() = Homes.close()
    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun answer(button: Int) {
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun HomeActivity.click(id: Int): Intent? {
        findViewById<View>(id).performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun aGuestSeesTheLoginHeader() {
        // Clearing UserInfo makes the menu treat the user as a guest, so the header offers login
        // and the edit and logout items are gone.
        UserInfo.clear()
        val home = open()
        assertEquals("Guest User", home.text(R.id.header_title))
        assertEquals("Login Now", home.text(R.id.header_mobile_num))
        assertEquals("Wallet Balance: ₹ 0.00", home.text(R.id.header_balance))
        assertEquals(View.GONE, home.findViewById<View>(R.id.edit_profile).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.nav_logout).visibility)
        // For a guest, both the header's login text and a history item lead to LoginActivity
        // instead of their own screens.
        assertEquals(LoginActivity::class.java.name, home.click(R.id.header_mobile_num)?.component?.className)
        assertEquals(LoginActivity::class.java.name, home.click(R.id.nav_trans_his_chat)?.component?.className)
    }

    @Test
    fun theHeaderShowsTheProfileAndTheWalletFromTheServer() {
        // The StandIn astrologer gets a photo path and a credit of 1234.5 before the screen opens.
        val astrologers = StandIn.state().getAsJsonArray("astrologers")
        astrologers[0].asJsonObject.addProperty("photo", "uploads/asha.png")
        astrologers[0].asJsonObject.addProperty("credits", 1234.5)
        StandIn.reset("""{"astrologers":$astrologers}""")
        val home = open()

        // The balance from the server has grouping, two decimals and no rupee sign, unlike the
        // guest's "₹ 0.00".
        waitFor("the wallet balance") { home.text(R.id.header_balance) == "Wallet Balance: 1,234.50" }
        waitFor("the profile") { home.text(R.id.header_mobile_num) == "9876500001" }
        assertEquals("Asha Verma", home.text(R.id.header_title))
        // Loading the profile also writes the avatar path and the phone into UserInfo, not just
        // into the header.
        assertEquals("uploads/asha.png", UserInfo.avatar)
        assertEquals("9876500001", UserInfo.phone)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.nav_logout).visibility)
    }

    @Test
    fun aProfileAnswerWithoutAUserKeepsTheHeader() {
        val home = open()
        waitFor("the profile") { home.text(R.id.header_mobile_num) == "9876500001" }
        // Setting the view model's profileData directly gives the menu an answer with status 0 and
        // no user, and the header must keep the number it already shows.
        ViewModelProvider(home)[HomeViewModel::class.java].profileData.value =
            Gson().fromJson("""{"status":0,"message":"Profile not found"}""", AstroProfileMain::class.java)
        assertEquals("9876500001", home.text(R.id.header_mobile_num))
    }

    @Test
    fun eachItemOpensItsScreen() {
        val home = open()
        val screens = listOf(
            R.id.nav_profile to AstroProfileActivity::class.java, R.id.edit_profile to AstroProfileActivity::class.java,
            R.id.nav_chat_history to CallChatHistory::class.java, R.id.nav_trans_his_chat to TransHistoryActivity::class.java,
            R.id.nav_call_his to TransHistoryActivity::class.java, R.id.nav_earn_report to PayoutHistoryActivity::class.java,
            R.id.nav_comments to RatingHistoryActivity::class.java)
        for ((id, screen) in screens) {
            val next = home.click(id)
            assertEquals(screen.name, next?.component?.className)
            // Only the call history item adds the "from" extra, set to "Call Order". The other
            // screens get none, which is how TransHistoryActivity tells call orders from chat
            // orders.
            assertEquals(if (id == R.id.nav_call_his) "Call Order" else null, next?.getStringExtra("from"))
        }
        val pages = mapOf(R.id.social_fb to "https://www.facebook.com/example-page",
            R.id.social_twitter to "https://twitter.com/example_page",
            R.id.social_insta to "https://www.instagram.com/example_page/",
            R.id.social_youtube to "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")
        for ((id, page) in pages) {
            val next = home.click(id)
            // Each social item starts an ACTION_VIEW intent whose data is the page's address.
            assertEquals(Intent.ACTION_VIEW, next?.action)
            assertEquals(page, next?.dataString)
        }
    }

    @Test
    fun logoutAsksThenClearsTheSessionAndTheTokenAndReturnsToLogin() {
        val home = open()
        // The push token is read before logout so that a change can be checked afterwards.
        val pushToken = Firebase.messaging.token.result
        home.click(R.id.nav_logout)
        answer(DialogInterface.BUTTON_NEGATIVE)
        // Cancelling must start nothing and keep isLogin at 1.
        assertNull(shadowOf(home).nextStartedActivity)
        assertEquals(1, UserInfo.isLogin)

        home.click(R.id.nav_logout)
        answer(DialogInterface.BUTTON_POSITIVE)
        // Confirming clears the login flag, the token and the name, replaces the push token,
        // starts LoginActivity and finishes the home screen.
        assertEquals(0, UserInfo.isLogin)
        assertEquals("", UserInfo.token)
        assertEquals("", UserInfo.name)
        assertNotEquals(pushToken, Firebase.messaging.token.result)
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        assertTrue(home.isFinishing)
    }
}
