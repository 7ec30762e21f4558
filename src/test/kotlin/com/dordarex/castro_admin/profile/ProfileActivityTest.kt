/*
 * Tests ProfileActivity for astrologer 2, whose token seed puts in UserInfo. It covers loading the
 * fields and language chips, blocking save until the birth details are valid, saving to StandIn,
 * and opening the email and SMS code screens whose results hide the verify links. open waits until
 * the chip group holds exactly five chips. lastCode reads the newest code sent to a recipient from
 * StandIn's outbox, and ravi reads the stored account. The verification tests build the launched
 * screen themselves and feed RESULT_OK back to the profile.
 */
package com.dordarex.castro_admin.profile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.StandIn
import com.dordarex.castro_admin.serverAt
import com.dordarex.castro_admin.otpverify.EmailOtpVerifyActivity
import com.dordarex.castro_admin.otpverify.SmsOtpVerifyActivity
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.waitFor
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.squareup.picasso.PicassoProvider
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

/** Ravi Nair (astrologer 2) has neither his birth details nor his email and phone verified. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

    @Before
    fun seed() {
        StandIn.reset()
        UserInfo.clear()
        UserInfo.token = "astro-token-2"
        // Picasso takes its context from its provider, which Robolectric creates only when asked.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    private fun ProfileActivity.field(id: Int) = findViewById<TextInputLayout>(id)

    private fun open(): ProfileActivity {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The profile and its language chips arrive asynchronously. The wait ends only once all
        // five chips exist.
        waitFor("the profile") { profile.findViewById<ChipGroup>(R.id.chipGroup).childCount == 5 }
        return profile
    }

    /**
     * Takes the last outbox entry whose "to" ends with the suffix, so after a resend it returns
     * the new code. It throws if none matches.
     */
    private fun lastCode(to: String) = OkHttpClient().newCall(Request.Builder().url(StandIn.url + "__outbox").build())
        .execute().use { r -> JsonParser().parse(r.body()!!.string()).asJsonArray.map { it.asJsonObject } }
        .last { it["to"].asString.endsWith(to) }["code"].asString

    private fun ravi() = StandIn.astrologer(2)

    @Test
    fun theProfileLoadsIsCheckedAndUpdated() {
        val profile = open()
        assertEquals("Ravi", profile.field(R.id.reg_name).editText!!.text.toString())
        assertEquals("Nair", profile.field(R.id.reg_last_name).editText!!.text.toString())
        assertEquals("Kochi", profile.field(R.id.profile_cp_city).editText!!.text.toString())
        val chips = profile.findViewById<ChipGroup>(R.id.chipGroup)
        // Chip ids are language ids: chip 1 is checked here, and checking chip 4 instead is saved
        // as [4].
        assertEquals(listOf(1), chips.checkedChipIds)
        assertTrue(profile.findViewById<View>(R.id.tv_verify_email).isShown)
        assertTrue(profile.findViewById<View>(R.id.tv_verify_phone).isShown)
        val save = profile.findViewById<Button>(R.id.new_user_sign)
        // With no date of birth the form is invalid from the start, so save is disabled before any
        // typing.
        assertEquals(profile.getString(R.string.invalid_dob), profile.field(R.id.profile_dob).helperText)
        assertFalse(save.isEnabled)

        profile.field(R.id.profile_dob).editText!!.setText("1988-02-01")
        profile.field(R.id.profile_time_birth).editText!!.setText("07:15")
        // Once date and time of birth are filled, place of birth becomes the first missing field.
        assertEquals(profile.getString(R.string.invalid_pob), profile.field(R.id.profile_pob_city).helperText)
        profile.field(R.id.profile_pob_city).editText!!.setText("Thrissur")
        profile.field(R.id.profile_pob_pincode).editText!!.setText("680001")
        assertTrue(save.isEnabled)

        // Form validation does not cover languages: save stays enabled, and the click is refused
        // with a toast that appears without waiting.
        chips.findViewById<Chip>(1).isChecked = false
        save.performClick()
        assertEquals("Select Language", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        chips.findViewById<Chip>(4).isChecked = true
        save.performClick()
        waitFor("the update") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast())
        val acc = ravi()
        assertEquals("1988-02-01", acc["dob"].asString)
        assertEquals("07:15", acc["tobirth"].asString)
        assertEquals("Thrissur", acc["birth_place"].asString)
        assertEquals("680001", acc["birth_zip"].asString)
        // The current place, untouched on the form, is sent back unchanged.
        assertEquals("Kochi", acc["current_place"].asString)
        assertEquals("[4]", acc["language"].toString())
        // The saved birth place is also copied into UserInfo.pCity.
        assertEquals("Thrissur", UserInfo.pCity)
    }

    @Test
    fun theEmailLinkVerifiesTheCodeSentAndHidesItself() {
        val profile = open()
        profile.findViewById<View>(R.id.tv_verify_email).performClick()
        // The code screen opens only after an asynchronous step. The offline test shows that this
        // step is the code request, which can fail before any screen opens.
        waitFor("the email code screen") { shadowOf(profile).peekNextStartedActivity() != null }
        val asked = shadowOf(profile).nextStartedActivity
        assertEquals(EmailOtpVerifyActivity::class.java.name, asked.component?.className)

        val otp = Robolectric.buildActivity(EmailOtpVerifyActivity::class.java, asked).setup().get()
        otp.findViewById<EditText>(R.id.emailPinView).setText(lastCode("ravi@astro.example"))
        otp.findViewById<Button>(R.id.verify_otp).performClick()
        waitFor("the verification") { otp.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
        assertTrue(UserInfo.emailVerified)
        assertEquals(1, ravi()["emailstatus"].asInt)

        // The two activities were built separately, so the result is delivered to the profile by
        // hand.
        shadowOf(profile).receiveResult(asked, Activity.RESULT_OK, null)
        assertFalse(profile.findViewById<View>(R.id.tv_verify_email).isShown)
    }

    @Test
    fun theSmsLinkRefusesAWrongCodeResendsAndVerifies() {
        val profile = open()
        profile.findViewById<View>(R.id.tv_verify_phone).performClick()
        waitFor("the SMS code screen") { shadowOf(profile).peekNextStartedActivity() != null }
        val asked = shadowOf(profile).nextStartedActivity
        assertEquals(SmsOtpVerifyActivity::class.java.name, asked.component?.className)

        val otp = Robolectric.buildActivity(SmsOtpVerifyActivity::class.java, asked).setup().get()
        val pin = otp.findViewById<EditText>(R.id.firstPinView)
        val verify = otp.findViewById<Button>(R.id.verify_otp)
        // Five digits are too few, so verify stays disabled.
        pin.setText("12345")
        assertFalse(verify.isEnabled)
        // This always picks a wrong code: 222222 if the real code is 111111, otherwise 111111.
        pin.setText(if (lastCode("9876500002") == "111111") "222222" else "111111")
        verify.performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
        assertFalse(otp.isFinishing)

        ShadowToast.reset()
        // Moves past the resend timer. This screen confirms with "Otp Send Successfully", unlike
        // OtpVerifyActivity's re-send message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        otp.findViewById<View>(R.id.resend_otp).performClick()
        waitFor("the resend") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Otp Send Successfully", ShadowToast.getTextOfLatestToast())
        pin.setText(lastCode("9876500002"))
        verify.performClick()
        waitFor("the verification") { otp.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
        assertTrue(UserInfo.smsVerified)
        assertEquals(1, ravi()["smsstatus"].asInt)

        shadowOf(profile).receiveResult(asked, Activity.RESULT_OK, null)
        assertFalse(profile.findViewById<View>(R.id.tv_verify_phone).isShown)
    }

    @Test
    fun offlineTheCodeRequestStopsItsSpinnerAndAsksToTryAgain() {
        val profile = open()
        serverAt {
            profile.findViewById<View>(R.id.tv_verify_email).performClick()
            waitFor("the failure") { ShadowToast.getTextOfLatestToast() != null }
        }
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast())
        // The failure hides the progress view again.
        assertFalse(profile.findViewById<View>(R.id.profile_progress).isShown)
    }
}
