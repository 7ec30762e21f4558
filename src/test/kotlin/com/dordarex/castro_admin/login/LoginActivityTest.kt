/*
 * Drives LoginActivity and ForgotPassActivity under Robolectric against StandIn, and checks the
 * results in UserInfo, in toasts, in field helper text and in the intents each screen starts. Each
 * test starts from a reset StandIn and an empty UserInfo, builds the activity, fills the fields
 * through type and clicks. Any assertion that depends on a server answer comes after a waitFor
 * poll, because that answer arrives after the click returns. Local form validation is asserted
 * straight away, with no wait.
 */
package com.dordarex.castro_admin.login

import android.content.Intent
import android.view.View
import android.widget.Button
import com.dordarex.castro_admin.HomeActivity
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.StandIn
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.waitFor
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * Both StandIn and UserInfo are reached statically and keep state between tests, so each one
     * is reset here to stop a session or server change from one test leaking into the next.
     */
    @Before
    fun seed() {
        StandIn.reset()
        UserInfo.clear()
    }

    /**
     * Each setText runs the screen's validation at once: the invalid-form test reads helper text
     * and button state right after this call, without waiting. The !! throws if a layout has no
     * edit text.
     */
    private fun LoginActivity.type(emailOrPhone: String, password: String) {
        findViewById<TextInputLayout>(R.id.login_email).editText!!.setText(emailOrPhone)
        findViewById<TextInputLayout>(R.id.login_password).editText!!.setText(password)
    }

    @Test
    fun aSeedAstrologerLogsInAndTheSessionIsKept() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type("asha@astro.example", "asha12345")
        login.findViewById<Button>(R.id.login).performClick()

        // peekNextStartedActivity does not consume the intent, so nextStartedActivity on the next
        // line still returns the one that opened home.
        waitFor("home to open") { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        // isLogin is 1 for a stored session and 0 without one, as the failure and skip tests
        // check.
        assertEquals(1, UserInfo.isLogin)
        assertEquals("Asha Verma", UserInfo.name)
        assertEquals("asha@astro.example", UserInfo.email)
        assertEquals("astro-token-1", UserInfo.token)
        assertEquals("1", UserInfo.userId)
        assertTrue(UserInfo.emailVerified)
        assertTrue(UserInfo.smsVerified)
        // Login finishes itself once home is started.
        assertTrue(login.isFinishing)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A digits-only identifier is accepted as a phone number, so this reaches the server and
        // is refused there rather than by the form.
        login.type("9876500001", "not-the-password")
        login.findViewById<Button>(R.id.login).performClick()

        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() != null }
        // The toast shows the server's refusal text as received.
        assertEquals("Invalid email/phone or password", ShadowToast.getTextOfLatestToast())
        assertEquals(0, UserInfo.isLogin)
        // The login button is still shown after the refusal, so the user can try again.
        assertTrue(login.findViewById<Button>(R.id.login).isShown)
    }

    @Test
    fun anInvalidFormKeepsLoginDisabledWithItsMessage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val email = login.findViewById<TextInputLayout>(R.id.login_email)
        val password = login.findViewById<TextInputLayout>(R.id.login_password)
        val button = login.findViewById<Button>(R.id.login)

        // An address without a dotted domain fails the username check even though the password is
        // valid.
        login.type("asha@astro", "asha12345")
        assertEquals(login.getString(R.string.invalid_username), email.helperText)
        assertFalse(button.isEnabled)

        login.type("asha@astro.example", "short")
        assertEquals(login.getString(R.string.invalid_password), password.helperText)
        // Fixing the email clears its helper text, so a message disappears once its field is
        // valid.
        assertTrue(email.helperText.isNullOrEmpty())
        assertFalse(button.isEnabled)

        // 'short' (5 characters) is refused, while 'asha12345' (9 characters) logs in, so the
        // password length bound lies between those two.
        login.type("9876500001", "long enough")
        assertTrue(button.isEnabled)
    }

    @Test
    fun skipForgotAndNewUserLeadToTheirScreens() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // nextStartedActivity consumes the intent, so each later check reads only the intent
        // started by the click just before it.
        login.findViewById<View>(R.id.forgot_pass).performClick()
        assertEquals(ForgotPassActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)

        login.findViewById<View>(R.id.new_user_sign).performClick()
        val web = shadowOf(login).nextStartedActivity
        // New-user sign-up opens a web page through ACTION_VIEW rather than a screen in the app.
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertTrue(web.dataString!!.startsWith("https://"))

        login.findViewById<View>(R.id.skip_button_login).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        // Skipping opens home without creating a session.
        assertEquals(0, UserInfo.isLogin)
    }

    @Test
    fun forgotPasswordShowsTheServersAnswer() {
        val forgot = Robolectric.buildActivity(ForgotPassActivity::class.java).setup().get()
        val email = forgot.findViewById<TextInputLayout>(R.id.forgot_pass_email)
        val button = forgot.findViewById<Button>(R.id.forgot_pass_button)

        email.editText!!.setText("asha@")
        assertEquals(forgot.getString(R.string.invalid_username), email.helperText)
        assertFalse(button.isEnabled)

        email.editText!!.setText("asha@astro.example")
        button.performClick()
        waitFor("the reset answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Password reset link sent to asha@astro.example", ShadowToast.getTextOfLatestToast())

        // The earlier toast is still the latest one, so it is cleared first. Otherwise waitFor
        // would return at once on the old text.
        ShadowToast.reset()
        email.editText!!.setText("nobody@astro.example")
        button.performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No account found with this email or phone", ShadowToast.getTextOfLatestToast())
    }
}
