/*
 * Opens AddCommentActivity for rating 2, with a name extra used as the title. It checks that the
 * client's comment loads, that an empty reply is refused on the device, and that a sent reply is
 * stored in StandIn's ratings and shown when the screen opens again. The second test checks that
 * submit comes back when sending fails under serverAt. open waits for the comment text, and
 * storedReply maps a JSON null consultant_comment to Kotlin null.
 */
package com.dordarex.castro_admin.rating

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.StandIn
import com.dordarex.castro_admin.loginAs
import com.dordarex.castro_admin.serverAt
import com.dordarex.castro_admin.waitFor
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddCommentActivityTest {

    private fun open(): AddCommentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddCommentActivity::class.java)
            .putExtra("id", 2).putExtra("name", "Karan Shah")
        val screen = Robolectric.buildActivity(AddCommentActivity::class.java, intent).setup().get()
        val comment = screen.findViewById<TextView>(R.id.rating_comment)
        // The comment arrives asynchronously, so open returns only once it is shown.
        waitFor("the comment") { comment.text.isNotEmpty() }
        return screen
    }

    private fun reply(screen: AddCommentActivity) = screen.findViewById<TextInputLayout>(R.id.feedback_text).editText!!

    private fun storedReply() = StandIn.state().getAsJsonArray("ratings").map { it.asJsonObject }
        .first { it["id"].asInt == 2 }["consultant_comment"].let { if (it.isJsonNull) null else it.asString }

    @Test
    fun showsTheClientsCommentAndTheSentReplyIsWhatComesBack() {
        StandIn.reset()
        loginAs(1)
        val screen = open()
        assertEquals("Karan Shah", screen.supportActionBar!!.title)
        assertEquals("Good, but I expected more detail.", screen.findViewById<TextView>(R.id.rating_comment).text.toString())
        assertEquals("", reply(screen).text.toString())

        val submit = screen.findViewById<View>(R.id.rating_submit)
        submit.performClick()
        // The empty reply is refused with a toast that appears without waiting (note the trailing
        // space), and nothing is stored.
        assertEquals("Please add comment ", ShadowToast.getTextOfLatestToast())
        assertEquals(null, storedReply())

        reply(screen).setText("Thank you Karan, we will go deeper next time.")
        submit.performClick()
        // Waits for both the stored reply and the submit view being visible again, so the screen
        // has finished handling the answer.
        waitFor("the reply to be stored") { storedReply() != null && submit.visibility == View.VISIBLE }
        assertEquals("Thank you Karan, we will go deeper next time.", storedReply())

        val again = open()
        assertEquals("Thank you Karan, we will go deeper next time.", reply(again).text.toString())
        // A screen opened on an existing reply hides its progress view once loaded.
        assertEquals(View.GONE, again.findViewById<View>(R.id.progress_circular).visibility)
    }

    @Test
    fun aReplyThatCannotBeSentGivesSubmitBack() {
        StandIn.reset()
        loginAs(1)
        val screen = open()
        reply(screen).setText("Thank you Karan.")
        val submit = screen.findViewById<View>(R.id.rating_submit)
        serverAt {
            submit.performClick()
            waitFor("the failed send") { submit.visibility == View.VISIBLE }
        }
        // The failed send stored nothing.
        assertEquals(null, storedReply())
    }
}
