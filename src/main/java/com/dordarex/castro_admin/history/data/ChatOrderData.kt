/*
 * Holds one page of chat orders with filtered and total counts.
 */
package com.dordarex.castro_admin.history.data

data class ChatOrderData(
    val `data`: List<ChatOrderMainData>,
    val draw: Any,
    val recordsFiltered: Int,
    val recordsTotal: Int
)
