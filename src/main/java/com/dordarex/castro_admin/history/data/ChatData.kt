/*
 * Holds one page of chat records with filtered and total counts.
 */
package com.dordarex.castro_admin.history.data

data class ChatData(
    val data: List<ChatMainData>,
    val draw: Any,
    val recordsFiltered: Int,
    val recordsTotal: Int
)
