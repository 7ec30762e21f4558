/*
 * Wraps a list of category entries with a message and integer status.
 */
package com.dordarex.castro_admin.home.data

data class CategoriesData (
    val `data`: List<CategoriesMainData>,
    val message: String,
    val status: Int
)
