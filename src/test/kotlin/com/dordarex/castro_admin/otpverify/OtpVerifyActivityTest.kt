/*
 * Tests the OTP verification screens against StandIn. Before each test, seed registers a fresh
 * account so that StandIn has issued both an email code and an SMS code. lastCode reads the newest
 * code from StandIn's outbox endpoint, open starts OtpVerifyActivity with email and isocode
 * extras, and account reads the verification flags StandIn stored. With isocode "in" both pins are
 * required; with "us" only the email pin is shown, and SMS stays unverified. The last test drives
 * the standalone SMS and email screens inside serverAt and behindBadGateway and expects the same
 * retry message.
 */
package com.dordarex.castro_admin.otpverify

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.dordarex.castro_admin.HomeActivity
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.StandIn
import com.dordarex.castro_admin.behindBadGateway
import com.dordarex.castro_admin.serverAt
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.waitFor
import com.google.gson.JsonParser
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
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
class OtpVerifyActivityTest {

    /**
     * lastCode and account both look the account up by this value, so it must match the email
     * posted in seed.
     */
    private val email = "meena@astro.example"

    /** A fresh sign-up, as RegisterActivity makes it: the stand-in has sent its two codes. */
    @Before
    fun seed() {
        StandIn.reset()
        UserInfo.clear()
        // The SMS code goes to this phone with countrycode 91 in front, which is why the India
        // test asks lastCode for the prefixed form.
        StandIn.post("astrologer/api/register", null, "name" to "Meena Das", "email" to email, "password" to "secret123",
            "phone" to "9812345670", "language[]" to "2", "pcountry" to "in", "countrycode" to "91")
    }

    /**
     * Makes a blocking OkHttp call on the test thread and parses the outbox as a JSON array. It
     * keeps the last entry whose "to" ends with the given suffix, so after a resend it returns the
     * newest code. If nothing matches, last throws.
     */
    private fun lastCode(to: String) = OkHttpClient().newCall(Request.Builder().url(StandIn.url + "__outbox").build())
        .execute().use { r -> JsonParser().parse(r.body()!!.string()).asJsonArray.map { it.asJsonObject } }
        .last { it["to"].asString.endsWith(to) }["code"].asString

    /**
     * The isocode extra decides which pins the screen requires.
     */
    private fun open(isocode: String) = Robolectric.buildActivity(OtpVerifyActivity::class.java,
        Intent().putExtra("email", email).putExtra("isocode", isocode)).setup().get()

    /**
     * Reads StandIn's own state, so the flags show what the server saved, not what the app
     * believes.
     */
    private fun account() = StandIn.state().getAsJsonArray("astrologers").map { it.asJsonObject }
        .first { it["email"].asString == email }

    @Test
    fun bothCodesAreCheckedForIndiaAndAWrongOneIsRefused() {
        val otp = open("in")
        val sms = otp.findViewById<EditText>(R.id.firstPinView)
        val mail = otp.findViewById<EditText>(R.id.emailPinView)
        val verify = otp.findViewById<Button>(R.id.verify_otp)
        assertTrue(sms.isShown)

        mail.setText(lastCode(email))
        // Verify stays disabled until every required pin is filled.
        assertFalse("the SMS code is still missing", verify.isEnabled)
        val smsCode = lastCode("+919812345670")
        // This always picks a wrong code: if the real code is 111111 it sends 222222, otherwise it
        // sends 111111.
        sms.setText(if (smsCode == "111111") "222222" else "111111")
        assertTrue(verify.isEnabled)
        verify.performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
        assertTrue(verify.isShown)

        sms.setText(smsCode)
        verify.performClick()
        waitFor("home") { shadowOf(otp).peekNextStartedActivity() != null }
        val home = shadowOf(otp).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // The isocode extra is passed on to home.
        assertEquals("in", home.getStringExtra("isocode"))
        assertTrue(otp.isFinishing)
        assertEquals(1, account()["emailstatus"].asInt)
        assertEquals(1, account()["smsstatus"].asInt)
    }

    @Test
    fun elsewhereOnlyTheEmailCodeIsAskedAndItCanBeResentAfterTheTimer() {
        val otp = open("us")
        val mail = otp.findViewById<EditText>(R.id.emailPinView)
        val verify = otp.findViewById<Button>(R.id.verify_otp)
        val resend = otp.findViewById<View>(R.id.resend_otp)
        assertFalse(otp.findViewById<View>(R.id.firstPinView).isShown)
        assertFalse(resend.isShown)

        // Advances the main looper 61 seconds. The resend view is hidden before this and shown
        // after it, so the screen's timer runs out within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(resend.isShown)
        resend.performClick()
        waitFor("the resend") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Otp Re-Send Successfully", ShadowToast.getTextOfLatestToast())
        // A successful resend hides the resend view again.
        assertFalse(resend.isShown)

        mail.setText(lastCode(email))
        assertTrue(verify.isEnabled)
        verify.performClick()
        waitFor("home") { shadowOf(otp).peekNextStartedActivity() != null }
        assertEquals(1, account()["emailstatus"].asInt)
        // Outside India the SMS flag is left at 0.
        assertEquals(0, account()["smsstatus"].asInt)
    }

    @Test
    fun aCheckThatFailsOfflineOrOnAPlainErrorPageAsksToTryAgain() {
        UserInfo.token = "astro-token-2"
        // Resets the toast so each call waits for its own answer, then submits a six-digit code.
        // It expects "Please try again", with the verify button still shown for another attempt.
        fun Activity.verify(pin: Int) {
            ShadowToast.reset()
            findViewById<EditText>(pin).setText("123456")
            findViewById<View>(R.id.verify_otp).performClick()
            waitFor("the failure") { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Please try again", ShadowToast.getTextOfLatestToast())
            assertTrue(findViewById<View>(R.id.verify_otp).isShown)
        }
        // This screen is built without intent extras; the session token was set in UserInfo just
        // before.
        val sms = Robolectric.buildActivity(SmsOtpVerifyActivity::class.java).setup().get()
        serverAt { sms.verify(R.id.firstPinView) }
        // Under behindBadGateway both the SMS check and the email check must fail with the same
        // retry message.
        behindBadGateway {
            sms.verify(R.id.firstPinView)
            Robolectric.buildActivity(EmailOtpVerifyActivity::class.java).setup().get().verify(R.id.emailPinView)
        }
    }
}
