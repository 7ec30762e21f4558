/*
 * Response whose data string, message and status map to the same-named JSON fields through Gson.
 */
package com.dordarex.castro_admin.payment.data

import com.google.gson.annotations.SerializedName

data class OrderIDData(
    @SerializedName("data")
    val data: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
