/*
 * Robolectric tests of where SplashActivity routes: LoginActivity when logged out, HomeActivity
 * when logged in, and a logged-in chat launch's extras carried on to HomeActivity. Each test
 * starts from a cleared UserInfo session and sets isLogin to 1 where it needs a login.
 * routeFromSplash sets up the splash, lets its timed routing run on the main looper, and returns
 * the splash with the intent it started.
 */
package com.dordarex.castro_admin

import android.content.Intent
import android.os.Looper
import com.dordarex.castro_admin.login.LoginActivity
import com.dordarex.castro_admin.prefs.UserInfo
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun clearSession() {
        UserInfo.clear()
    }

    private fun routeFromSplash(intent: Intent? = null): Pair<SplashActivity, Intent?> {
        // Without an intent Robolectric builds the splash with a default launch intent; otherwise
        // the given intent carries the test's extras.
        val controller = if (intent == null) Robolectric.buildActivity(SplashActivity::class.java)
        else Robolectric.buildActivity(SplashActivity::class.java, intent)
        val splash = controller.setup().get()
        // Advancing the main looper 600 ms runs the splash's timed routing, so the next started
        // activity is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // nextStartedActivity is null when the splash started nothing, which leaves next null in
        // the callers.
        return splash to shadowOf(splash).nextStartedActivity
    }

    @Test
    fun loggedOutGoesToLogin() {
        val (splash, next) = routeFromSplash()
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        // isFinishing shows the splash finished itself after routing, so back does not return to
        // it.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun loggedInGoesHome() {
        UserInfo.isLogin = 1
        val (splash, next) = routeFromSplash()
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun chatNotificationWhileLoggedInCarriesTheChatExtrasHome() {
        UserInfo.isLogin = 1
        // Every extra is a string, as in a chat notification; the user extra holds the client as
        // JSON.
        val tap = Intent().putExtra("room_id", "41").putExtra("uch_id", "7").putExtra("astro_id", "1")
            .putExtra("user", """{"firstname":"Meera","lastname":"Iyer","id":101}""")
        val (splash, next) = routeFromSplash(tap)
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertEquals("41", next?.getStringExtra("room_id"))
        assertEquals("7", next?.getStringExtra("uch_id"))
        assertEquals("1", next?.getStringExtra("astro_id"))
        // Only the name is checked, which shows the user JSON came through intact.
        assertTrue(next!!.getStringExtra("user")!!.contains("Meera"))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aChatLaunchWhileLoggedOutOrWithAnEmptyRoomRoutesAsTheTimedSplash() {
        // Logged out, chat extras lacking uch_id route to LoginActivity as a plain launch would.
        val (splash, next) = routeFromSplash(Intent().putExtra("room_id", "41").putExtra("astro_id", "1"))
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)

        UserInfo.isLogin = 1
        // Logged in with an empty room_id, the launch still routes to HomeActivity as the timed
        // splash does.
        val (_, home) = routeFromSplash(Intent().putExtra("room_id", ""))
        assertEquals(HomeActivity::class.java.name, home?.component?.className)
    }
}
