/*
 * Maps a login response whose properties are all nullable, with SerializedName pinning each JSON
 * key.
 */
package com.dordarex.castro_admin.data.model

import com.google.gson.annotations.SerializedName

/**
 * file_path reads the "file" key, and time and onlineStatus fall back to 0 and true when the
 * constructor omits them.
 */
data class LoginModel(
        @SerializedName("status")
        val status: Int?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("file")
        val file_path: String?,
        @SerializedName("data")
        val data: LoggedInUser?,
        @SerializedName("time")
        val time: Int? = 0,
        @SerializedName("onlinestatus")
        val onlineStatus: Boolean? = true,
) {}
