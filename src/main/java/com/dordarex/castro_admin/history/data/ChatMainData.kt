/*
 * Holds one chat record: user name, room id and times, and minutes, amount billed and price as
 * strings.
 */
package com.dordarex.castro_admin.history.data

data class ChatMainData(
    val id: Int,
    val firstname: String,
    val lastname:String,
    val room_created: String,
    val room_end: String,
    val room_id: Int,
    val total_minutes: String,
    val total_billed: String,
    val astrologer_price: String
)
