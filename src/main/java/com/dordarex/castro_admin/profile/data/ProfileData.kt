package com.dordarex.castro_admin.profile.data

/**
 * The user profile with the list of languages to choose from.
 */
data class ProfileData(
    val data: ProfileDetail,
    val languageData: List<LanguageData>
)
