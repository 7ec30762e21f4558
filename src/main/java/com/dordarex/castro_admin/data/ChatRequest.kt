/*
 * Gson model of a response that wraps a status code, a message and a list of ChatData entries.
 */
package com.dordarex.castro_admin.data

import com.google.gson.annotations.SerializedName

data class ChatRequest(
    @SerializedName("data")
    val `data`: List<ChatData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
