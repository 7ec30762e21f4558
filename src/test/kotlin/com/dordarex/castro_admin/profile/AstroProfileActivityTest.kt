/*
 * Exercises AstroProfileActivity for astrologer 1, logged in through loginAs against a reset
 * StandIn. It covers loading the phone, about text and category chips, validating and sending
 * updates, and changing the photo through ImagePicker. open waits until the chips are filled,
 * because the profile arrives asynchronously. update clicks save and returns the toast it
 * produces. pickPhoto plays both the picker activity and its content request by hand and passes
 * each result back. image writes a 1600x1200 PNG into the cache for picking. ShadowFdImageDecoder,
 * installed through @Config, lets the ImageView decode the picked file.
 */
package com.dordarex.castro_admin.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.StandIn
import com.dordarex.castro_admin.behindBadGateway
import com.dordarex.castro_admin.loginAs
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.waitFor
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.PicassoProvider
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFdImageDecoder::class])
class AstroProfileActivityTest {

    @Before
    fun seed() {
        StandIn.reset()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        loginAs(1)
    }

    private fun open(): AstroProfileActivity =
        Robolectric.buildActivity(AstroProfileActivity::class.java).setup().get().also { a ->
            waitFor("the profile") { a.chips().childCount > 0 }
        }

    /**
     * Chip ids equal category ids: the chips checked with ids 1 and 2 are Career and Marriage, and
     * Health alone is saved as [3].
     */
    private fun Activity.chips() = findViewById<ChipGroup>(R.id.chipGroup)
    /**
     * first throws if no chip carries that text.
     */
    private fun Activity.chip(name: String) = (0 until chips().childCount).map { chips().getChildAt(it) as Chip }
        .first { it.text == name }
    private fun Activity.phone() = findViewById<TextInputLayout>(R.id.reg_phone_num).editText!!
    /**
     * This is the field the screen fills with about_you, as the first test checks.
     */
    private fun Activity.about() = findViewById<TextInputLayout>(R.id.profile_dob).editText!!

    /**
     * The toast is cleared first so the wait cannot return a message left by an earlier update.
     */
    private fun Activity.update(): String? {
        ShadowToast.reset()
        findViewById<View>(R.id.updatebtn).performClick()
        waitFor("the update's answer") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * pickPhoto sets this before waiting for the upload's answer, so it holds the bitmap shown as
     * soon as the picker's result is handled.
     */
    private var shown: Bitmap? = null

    /** Clicks the photo's edit button, lets the picker it starts answer its GET_CONTENT request
     * with [picked] (null: the user backs out), and hands the picker's result back. */
    private fun AstroProfileActivity.pickPhoto(picked: Uri?): Intent? {
        ShadowToast.reset()
        findViewById<View>(R.id.edit_image_profile).performClick()
        // The picker is then built from this same intent, so it receives the extras the profile
        // screen put on it.
        val request = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(ImagePickerActivity::class.java.name, request.component?.className)
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, request).setup().get()
        val getContent = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.action)
        // Backing out is RESULT_CANCELED with no data. A pick is RESULT_OK with the Uri as data.
        shadowOf(picker).receiveResult(getContent, if (picked == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            picked?.let { Intent().setData(it) })
        assertTrue(picker.isFinishing)
        // The result is delivered against the original request intent, so it reaches the profile
        // screen as the answer to that request.
        shadowOf(this).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shown = (findViewById<ImageView>(R.id.imageView_profile).drawable as? BitmapDrawable)?.bitmap
        waitFor("the photo's answer") { ShadowToast.getTextOfLatestToast() != null }
        // The returned intent's data is the file the picker produced, which the photo test
        // compares with the uploaded bytes.
        return shadowOf(picker).resultIntent
    }

    /**
     * The same file name is rewritten on each call.
     */
    private fun Activity.image(): Uri = Uri.fromFile(File(cacheDir, "picked.png").apply {
        outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    })

    @Test
    fun theScreenShowsTheStandInsProfile() {
        // Set before opening to show that loading a profile with no photo leaves the held avatar
        // alone.
        UserInfo.avatar = "uploads/kept.jpg"
        val a = open()
        assertEquals("Asha Verma", a.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("9876500001", a.phone().text.toString())
        assertEquals(StandIn.astrologer(1)["about_you"].asString, a.about().text.toString())
        assertEquals(listOf("Career", "Marriage", "Health"),
            (0 until a.chips().childCount).map { (a.chips().getChildAt(it) as Chip).text.toString() })
        // Career and Marriage start checked.
        assertEquals(listOf(1, 2), a.chips().checkedChipIds.sorted())
        // The seed astrologer has no photo: the avatar held stays.
        assertEquals("uploads/kept.jpg", UserInfo.avatar)
    }

    @Test
    fun anUpdateIsCheckedSentAndReturnedNextTime() {
        val a = open()
        // Checks run in order: phone, then description, then categories. Each empty case is
        // refused before anything is sent, as the unchanged stored phone shows.
        a.phone().setText("")
        assertEquals("Please enter mobile number", a.update())
        a.phone().setText("9876500011")
        a.about().setText("")
        assertEquals("Please enter description", a.update())
        a.about().setText("Career and health readings.")
        // A click toggles a chip, so these two clicks uncheck the only checked categories and
        // leave none.
        a.chip("Career").performClick()
        a.chip("Marriage").performClick()
        assertEquals("Please select categories", a.update())
        assertEquals("9876500001", StandIn.astrologer(1)["phone"].asString)

        a.chip("Health").performClick()
        assertEquals("Profile updated successfully", a.update())
        val saved = StandIn.astrologer(1)
        assertEquals("9876500011", saved["phone"].asString)
        assertEquals("Career and health readings.", saved["about_you"].asString)
        // Only Health, id 3, is still checked.
        assertEquals("[3]", saved["subcategories"].toString())

        // A second screen fetches the profile again, so it shows what the server kept.
        val again = open()
        assertEquals("9876500011", again.phone().text.toString())
        assertEquals("Career and health readings.", again.about().text.toString())
        assertEquals(listOf(3), again.chips().checkedChipIds)
    }

    @Test
    fun aPickedPhotoIsShownUploadedAndReturnedNextTime() {
        val a = open()
        val result = a.pickPhoto(a.image())!!
        assertEquals("File uploaded", ShadowToast.getTextOfLatestToast())
        val photo = StandIn.astrologer(1)["photo"].asString
        assertTrue(photo.startsWith("uploads/"))
        assertEquals(photo, UserInfo.avatar)
        // The uploaded bytes equal the picker's output file, not the PNG that was picked, so the
        // cropped and scaled image is what is sent.
        val picked = File(result.data!!.path!!)
        val uploaded = OkHttpClient().newCall(Request.Builder().url(StandIn.url + photo).build()).execute().use { it.body()!!.bytes() }
        assertArrayEquals(picked.readBytes(), uploaded)
        // Picked 1600x1200, cropped square and scaled within 1080x1080, then shown.
        assertEquals(listOf(1080, 1080), listOf(shown!!.width, shown!!.height))

        // The avatar is cleared, so reopening shows that the load sets it from the server's photo.
        UserInfo.avatar = ""
        open()
        assertEquals(photo, UserInfo.avatar)
    }

    @Test
    fun aRefusedCancelledOrFailedPhotoLeavesTheAvatar() {
        UserInfo.avatar = "uploads/before.jpg"
        val a = open()
        // The token is changed after open, so loading succeeds but the upload is refused and the
        // server's message is shown.
        UserInfo.token = "stale-token"
        a.pickPhoto(a.image())
        assertEquals("Invalid or expired token, please log in again", ShadowToast.getTextOfLatestToast())
        assertEquals("uploads/before.jpg", UserInfo.avatar)

        UserInfo.token = "astro-token-1"
        a.pickPhoto(null)
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast())
        // This file is never written, so the picker fails and the toast names the file.
        a.pickPhoto(Uri.fromFile(File(a.cacheDir, "gone.png")))
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("gone.png"))
        assertEquals("uploads/before.jpg", UserInfo.avatar)
        // None of the three attempts reached the server, so its photo is still null.
        assertTrue(StandIn.astrologer(1)["photo"].isJsonNull)

        behindBadGateway { a.pickPhoto(a.image()) }
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRecreatedScreenShowsEachCategoryOnce() {
        // The controller is kept so the same screen can be recreated later.
        val screen = Robolectric.buildActivity(AstroProfileActivity::class.java).setup()
        waitFor("the profile") { screen.get().chips().childCount > 0 }
        // Changes the profile on the server after the first load. The recreated screen must fetch
        // again, and a count of 3 shows the chips were rebuilt rather than added to the old ones.
        StandIn.post("astrologer/api/update/profiledetails", "astro-token-1",
            "phone" to "9876500001", "about_you" to "Changed since", "subcategory[]" to "1")
        val a = screen.recreate().get()
        waitFor("the fetch again") { a.about().text.toString() == "Changed since" }
        assertEquals(3, a.chips().childCount)
    }
}

/** ImageView.setImageURI decodes a file Uri from its file descriptor, which Robolectric's legacy
 * ImageDecoder can't open on SDK 35; this one decodes the descriptor's bytes as a stream. */
@Implements(ImageDecoder::class)
class ShadowFdImageDecoder : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder =
            ReflectionHelpers.callStaticMethod(ShadowImageDecoder::class.java, "ImageDecoder_nCreateInputStream",
                ClassParameter.from(InputStream::class.java, ByteArrayInputStream(FileInputStream(fd).readBytes())),
                ClassParameter.from(ByteArray::class.java, ByteArray(0)),
                ClassParameter.from(ImageDecoder.Source::class.java, source))
    }
}
