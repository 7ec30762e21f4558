package com.dordarex.castro_admin.profile.data

/**
 * One subcategory the astrologer has chosen.
 */
data class ConsultantSub(
    val subcategory: Int
)
