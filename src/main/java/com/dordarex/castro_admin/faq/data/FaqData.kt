/*
 * Response envelope holding a status code, message and FAQ entry list.
 */
package com.dordarex.castro_admin.faq.data

data class FaqData(
    val `data`: List<FaqMainData>,
    val message: String,
    val status: Int
)
