/*
 * One rating row holding a first and last name, an integer rating and a created string.
 */
package com.dordarex.castro_admin.history.data

data class RatingsMainData(
    val created: String,
    val firstname: String,
    val id: Int,
    val lastname: String,
    val rating: Int
)
