/*
 * Drives RegisterActivity under Robolectric against StandIn. Each test first resets StandIn and
 * UserInfo. openFilled then builds the activity, waits for the five language chips and types a
 * valid form. The tests then tick the terms box and chips and click sign-up. They check either the
 * started RegisterSkillsActivity with what StandIn and its outbox recorded, or the helper texts,
 * the button's enabled state and the toasts.
 */
package com.dordarex.castro_admin.register

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.StandIn
import com.dordarex.castro_admin.serverAt
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.waitFor
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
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
class RegisterActivityTest {

    /**
     * Runs before every test, so no earlier test's StandIn state or UserInfo values reach the
     * UserInfo fields the sign-up test asserts.
     */
    @Before
    fun seed() {
        StandIn.reset()
        UserInfo.clear()
    }

    /**
     * The !! fails the test at once if the layout has no edit text. The helper-text checks rely on
     * the form reacting to this text change without any click.
     */
    private fun RegisterActivity.field(id: Int, text: String) =
        findViewById<TextInputLayout>(id).editText!!.setText(text)

    /**
     * Null when the layout shows no helper text; the tests treat null or empty as a valid field.
     */
    private fun RegisterActivity.helper(id: Int) = findViewById<TextInputLayout>(id).helperText?.toString()

    /** Opens the form, waits for the server's languages and fills it validly, T&C unticked. */
    private fun openFilled(email: String): RegisterActivity {
        // setup() takes the activity through create, start, resume and visible before returning.
        val reg = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // The chips clicked later by id only exist once the five languages have arrived.
        waitFor("the languages") { reg.findViewById<ChipGroup>(R.id.chipGroup).childCount == 5 }
        reg.field(R.id.reg_name, "Meena Das")
        reg.field(R.id.reg_email, email)
        reg.field(R.id.reg_password, "secret123")
        reg.field(R.id.reg_conf_password, "secret123")
        reg.field(R.id.reg_phone, "9812345670")
        // A false filter fills the language box without opening its dropdown.
        reg.findViewById<AutoCompleteTextView>(R.id.autto_complete_textview).setText("Hindi", false)
        return reg
    }

    /**
     * Reads every recorded message from StandIn's __outbox endpoint and keeps those whose to field
     * ends with the given recipient. use closes the response body.
     */
    private fun outbox(to: String) = OkHttpClient().newCall(Request.Builder().url(StandIn.url + "__outbox").build())
        .execute().use { r -> JsonParser().parse(r.body()!!.string()).asJsonArray.map { it.asJsonObject } }
        .filter { it["to"].asString.endsWith(to) }

    @Test
    fun signUpCreatesTheAccountSendsItsCodesAndOpensSkills() {
        val reg = openFilled("meena@astro.example")
        reg.findViewById<CheckBox>(R.id.tnc_check).isChecked = true
        val chips = reg.findViewById<ChipGroup>(R.id.chipGroup)
        // Chips are found by view id, and ids 2 and 3 come back as the stored language "2,3" and
        // the account's [2,3], so chip ids carry language ids.
        chips.findViewById<Chip>(2).isChecked = true
        chips.findViewById<Chip>(3).isChecked = true
        reg.findViewById<Button>(R.id.new_user_sign).performClick()

        // The next screen starts only after the network answer, so the test waits rather than
        // checking right after the click.
        waitFor("the skills screen") { shadowOf(reg).peekNextStartedActivity() != null }
        val next = shadowOf(reg).nextStartedActivity
        assertEquals(RegisterSkillsActivity::class.java.name, next.component?.className)
        assertEquals("meena@astro.example", next.getStringExtra("email"))
        // The full name is split at the space into name and last name.
        assertEquals("Meena", UserInfo.name)
        assertEquals("Das", UserInfo.lastName)
        assertEquals("2,3", UserInfo.language)
        val acc = StandIn.state().getAsJsonArray("astrologers").map { it.asJsonObject }
            .first { it["email"].asString == "meena@astro.example" }
        assertEquals("Meena Das", acc["name"].asString)
        assertEquals("[2,3]", acc["language"].toString())
        assertEquals("in", acc["pcountry"].asString)
        // One message goes to the email and one to the +91-prefixed phone: the codes are sent by
        // both channels exactly once.
        assertEquals(1, outbox("meena@astro.example").size)
        assertEquals(1, outbox("+919812345670").size)

        // Builds the skills screen from the captured intent, to check it starts from it and loads
        // its own five chips.
        val skills = Robolectric.buildActivity(RegisterSkillsActivity::class.java, next).setup().get()
        waitFor("the skills languages") { skills.findViewById<ChipGroup>(R.id.chipGroup).childCount == 5 }
    }

    @Test
    fun theFormIsCheckedAndARefusalShowsTheServersMessage() {
        // With nothing after @, the email helper shows and the button stays disabled, although
        // every other field is valid.
        val reg = openFilled("meena@")
        val sign = reg.findViewById<Button>(R.id.new_user_sign)
        assertEquals(reg.getString(R.string.invalid_email), reg.helper(R.id.reg_email))
        assertFalse(sign.isEnabled)

        reg.field(R.id.reg_email, "asha@astro.example")
        assertTrue(reg.helper(R.id.reg_email).isNullOrEmpty())
        // Mismatched passwords such as secret1 and secret2 set the confirm helper; matching ones
        // are restored before the next check.
        reg.field(R.id.reg_password, "secret1")
        reg.field(R.id.reg_conf_password, "secret2")
        assertEquals(reg.getString(R.string.invalid_conf_password), reg.helper(R.id.reg_conf_password))
        reg.field(R.id.reg_password, "secret123")
        reg.field(R.id.reg_conf_password, "secret123")
        reg.field(R.id.reg_phone, "98765x")
        assertEquals(reg.getString(R.string.invalid_phone), reg.helper(R.id.reg_phone))
        reg.field(R.id.reg_phone, "9812345670")
        // Every field is valid here, so only the unticked terms box keeps the button disabled.
        assertFalse("terms not accepted", sign.isEnabled)
        reg.findViewById<CheckBox>(R.id.tnc_check).isChecked = true
        assertTrue(sign.isEnabled)

        sign.performClick()
        assertEquals("Kindly Select Language", ShadowToast.getTextOfLatestToast())
        // Cleared so the wait below sees only the server's answer.
        ShadowToast.reset()
        reg.findViewById<ChipGroup>(R.id.chipGroup).findViewById<Chip>(1).isChecked = true
        sign.performClick()
        // The server refuses this address, and its message is the toast; the button stays shown
        // and no screen opens.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Email already registered", ShadowToast.getTextOfLatestToast())
        assertTrue(sign.isShown)
        assertEquals(null, shadowOf(reg).peekNextStartedActivity())
    }

    @Test
    fun aLanguageTextThatNamesNoLanguageIsTaken() {
        val reg = openFilled("meena@astro.example")
        // H is only a prefix of Hindi; after a click on the language field, the form must still
        // count as valid.
        reg.findViewById<AutoCompleteTextView>(R.id.autto_complete_textview).setText("H", false)
        reg.findViewById<View>(R.id.reg_language).performClick()
        reg.findViewById<CheckBox>(R.id.tnc_check).isChecked = true
        assertTrue(reg.findViewById<Button>(R.id.new_user_sign).isEnabled)
    }

    @Test
    fun offlineTheLanguageListAsksToTryAgain() {
        // Under serverAt the language request is expected to fail; the toast is read after the
        // block.
        serverAt {
            Robolectric.buildActivity(RegisterActivity::class.java).setup()
            waitFor("the failure") { ShadowToast.getTextOfLatestToast() != null }
        }
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast())
    }
}
