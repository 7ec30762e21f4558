/*
 * Describes one category by integer id, name and description, all non-null.
 */
package com.dordarex.castro_admin.home.data

data class CategoriesMainData(
    val description: String,
    val id: Int,
    val name: String
)
