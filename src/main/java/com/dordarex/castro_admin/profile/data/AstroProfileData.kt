package com.dordarex.castro_admin.profile.data

/**
 * The astrologer, the subcategories chosen, and every subcategory of the astrologer's category.
 */
data class AstroProfileData(
    val user: User,
    val consultantsub: List<ConsultantSub>,
    val subcategories: List<SubCategory>
)
