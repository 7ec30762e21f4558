package com.dordarex.castro_admin.profile.data

/**
 * The astrologer's profile: status and message around the profile data.
 */
data class AstroProfileMain(
    val data: AstroProfileData,
    val message: String,
    val status: Int
)
