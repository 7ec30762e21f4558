/*
 * Holds a list of banner entries with a message and integer status.
 */
package com.dordarex.castro_admin.home.data

data class BannerData (
    val `data`: List<BannerMainData>,
    val message: String,
    val status: Int
)
