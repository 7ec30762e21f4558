/*
 * Stand-in for the ImagePicker library, which no registry here serves, with only the members the
 * app calls. It really picks: ImagePickerActivity asks the system for an image, stores a copy in
 * the app's files within the asked size, and returns that file's Uri.
 */
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker {

    companion object {
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER

        internal const val EXTRA_CROP_SQUARE = "imagepicker.crop_square"
        internal const val EXTRA_MAX_SIZE_KB = "imagepicker.max_size_kb"
        internal const val EXTRA_MAX_WIDTH = "imagepicker.max_width"
        internal const val EXTRA_MAX_HEIGHT = "imagepicker.max_height"
        internal const val EXTRA_ERROR = "imagepicker.error"

        fun with(activity: Activity): Builder = Builder(activity)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown error"
    }

    class Builder(private val activity: Activity) {
        private val intent = Intent(activity, ImagePickerActivity::class.java)

        fun cropSquare(): Builder = apply { intent.putExtra(EXTRA_CROP_SQUARE, true) }

        /** Largest size of the stored image in KB. */
        fun compress(maxSize: Int): Builder = apply { intent.putExtra(EXTRA_MAX_SIZE_KB, maxSize) }

        fun maxResultSize(width: Int, height: Int): Builder = apply {
            intent.putExtra(EXTRA_MAX_WIDTH, width).putExtra(EXTRA_MAX_HEIGHT, height)
        }

        fun createIntent(onResult: (Intent) -> Unit) = onResult(intent)
    }
}
