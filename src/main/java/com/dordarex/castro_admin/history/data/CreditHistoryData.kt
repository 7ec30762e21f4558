/*
 * Wraps a list of CreditMainData entries with a message and an integer status.
 */
package com.dordarex.castro_admin.history.data

data class CreditHistoryData(
    val `data`: List<CreditMainData>,
    val message: String,
    val status: Int
)
