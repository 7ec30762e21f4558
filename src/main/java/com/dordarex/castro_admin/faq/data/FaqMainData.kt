/*
 * One FAQ entry pairing a question with its answer text.
 */
package com.dordarex.castro_admin.faq.data

data class FaqMainData(
    val answer: String,
    val question: String
)
