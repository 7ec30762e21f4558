package com.dordarex.castro_admin.data

/**
 * Data class that holds basic user information.
 */
data class User(
    val firstname: String,
    val id: String,
    val lastname: String
)
