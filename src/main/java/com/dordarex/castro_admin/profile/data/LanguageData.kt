package com.dordarex.castro_admin.profile.data

/**
 * The profile's languages are the same entries as the server's language list.
 */
typealias LanguageData = com.dordarex.castro_admin.data.model.LanguageData
