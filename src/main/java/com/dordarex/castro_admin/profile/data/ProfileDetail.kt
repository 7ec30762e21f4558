package com.dordarex.castro_admin.profile.data

/**
 * language holds the chosen language ids as text, such as "[3,7]".
 */
data class ProfileDetail(
    val firstname: String,
    val lastname: String,
    val dob: String,
    val tobirth: String,
    val current_place: String,
    val current_zip: String,
    val birth_place: String,
    val birth_zip: String,
    val phone: String,
    val image: String?,
    val emailstatus: Int?,
    val smsstatus: Int?,
    val language: String?
)
