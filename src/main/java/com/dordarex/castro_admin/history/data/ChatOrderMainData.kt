/*
 * Holds one chat order's billing, minute counts, room times, prices and payout, with most money
 * and time values kept as strings.
 */
package com.dordarex.castro_admin.history.data

/**
 * Six fields have defaults (an empty string, 0.0 or 0), and every other field must be supplied;
 * who_cancel is typed Any.
 */
data class ChatOrderMainData(
    val actual_billed: String,
    val actual_minutes: String,
    val astrologer_id: Int,
    val astrologer_price: String,
    val created: String,
    val id: Int,
    val room_created: String,
    val room_end: String,
    val room_id: Int,
    val status: Int,
    val total_billed: String?="",
    val total_minutes: String?="",
    val consultant_price: Double?=0.0,
    val user_id: Int,
    val who_cancel: Any,
    val  consultant_payout: String?="",
    val isfree:Int=0,
    val freecallchatallow:Int =0
)
