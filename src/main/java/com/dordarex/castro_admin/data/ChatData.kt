/*
 * Gson model of one chat entry. Each SerializedName maps a snake_case JSON key such as room_id
 * onto a camelCase property.
 */
package com.dordarex.castro_admin.data

import com.google.gson.annotations.SerializedName

data class ChatData(
    @SerializedName("astro_id")
    val astroId: Int,
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("uch_id")
    val uchId: Int
)
