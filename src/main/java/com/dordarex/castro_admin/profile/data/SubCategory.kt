package com.dordarex.castro_admin.profile.data

/**
 * One subcategory of the astrologer's category.
 */
data class SubCategory(
    val id: Int,
    val name: String
)
