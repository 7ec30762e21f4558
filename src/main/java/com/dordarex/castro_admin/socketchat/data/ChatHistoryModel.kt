/*
 * Pairs a status code with a list of ChatData records.
 */
package com.dordarex.castro_admin.socketchat.data

data class ChatHistoryModel(
    val `data`: List<ChatData>,
    val status: Int
)
