/*
 * Holds a user's profile fields; price is Any, so any value fits.
 */
package com.dordarex.castro_admin.profile.data

data class User(
    val about_you: String,
    val category: Int,
    val phone: String,
    val photo: String,
    val name: String,
    val price: Any,
    val email: String
)
