package com.dordarex.castro_admin.socketchat.data

/**
 * Every property is non-null with no default, so each must be supplied on construction. Names mix
 * snake_case and camelCase, as the server's JSON keys do.
 */
data class ChatData(
    val birth_place: String,
    val birth_zip: String,
    val created: String,
    val createdAt: String,
    val credits: Int,
    val current_place: String,
    val current_zip: String,
    val dob: String,
    val email: String,
    val emailotp: String,
    val emailstatus: Int,
    val fcm_token: String,
    val firstlogin: Int,
    val firstname: String,
    val id: Int,
    val image: String,
    val language: String,
    val lastname: String,
    val marital_status: String,
    val message: String,
    val name: String,
    val occupation: String,
    val password: String,
    val phone: String,
    val room_id: Int,
    val smsotp: String,
    val smsstatus: Int,
    val status: Int,
    val tobirth: String,
    val topic_concern: String,
    val type: String,
    val user_id: Int,
    val user_type: String
)
