/*
 * Part of the ImagePicker stand-in: picks an image through the system's chooser
 * (ACTION_GET_CONTENT), stores a JPEG copy in the app's files, square-cropped, scaled and
 * compressed as asked, and returns its file Uri; RESULT_ERROR with a message when it can't.
 */
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class ImagePickerActivity : ComponentActivity() {

    private val pick = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) setResult(Activity.RESULT_CANCELED) else store(uri)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the gallery is offered, through GetContent, while the library can also take a photo
        // with the camera.
        if (savedInstanceState == null) pick.launch("image/*")
    }

    private fun store(uri: Uri) {
        try {
            var image = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("The picked file is not an image")
            // Takes the square from the centre with no screen of its own, unlike the library,
            // which lets the user crop on a crop screen.
            if (intent.getBooleanExtra(ImagePicker.EXTRA_CROP_SQUARE, false)) {
                val side = minOf(image.width, image.height)
                image = Bitmap.createBitmap(image, (image.width - side) / 2, (image.height - side) / 2, side, side)
            }
            val maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
            val maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)
            if (maxWidth > 0 && maxHeight > 0 && (image.width > maxWidth || image.height > maxHeight)) {
                val scale = minOf(maxWidth.toFloat() / image.width, maxHeight.toFloat() / image.height)
                image = Bitmap.createScaledBitmap(image, (image.width * scale).toInt().coerceAtLeast(1),
                    (image.height * scale).toInt().coerceAtLeast(1), true)
            }
            val maxBytes = intent.getIntExtra(ImagePicker.EXTRA_MAX_SIZE_KB, 0) * 1024
            var bytes = ByteArray(0)
            for (quality in 90 downTo 10 step 10) {
                bytes = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
                if (maxBytes <= 0 || bytes.size <= maxBytes) break
            }
            val file = File(File(filesDir, "ImagePicker").apply { mkdirs() }, "IMG_${System.currentTimeMillis()}.jpg")
            file.writeBytes(bytes)
            setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        } catch (e: Exception) {
            setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, e.message))
        }
    }
}
