/*
 * Wraps a list of LanguageData entries with a status code and a message.
 */
package com.dordarex.castro_admin.data.model

data class LanguageModel(
        val data: List<LanguageData>,
        val message: String,
        val status: Int
)
