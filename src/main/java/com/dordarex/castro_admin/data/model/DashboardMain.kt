/*
 * Wraps a Data payload with a status code and a message string.
 */
package com.dordarex.castro_admin.data.model

data class DashboardMain(
    val data: Data,
    val message: String,
    val status: Int
)
