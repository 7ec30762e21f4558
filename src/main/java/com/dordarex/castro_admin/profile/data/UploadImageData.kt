/*
 * Holds an image-upload reply parsed by Gson; JSON key "data" fills file_path.
 */
package com.dordarex.castro_admin.profile.data

import com.google.gson.annotations.SerializedName

data class UploadImageData(

	@field:SerializedName("status")
	val status: Int?,

	@field:SerializedName("message")
	val message: String?,

	@field:SerializedName("data")
	val file_path: String?

)
