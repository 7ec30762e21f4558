/*
 * Pairs one banner's link with its title; both are non-null strings.
 */
package com.dordarex.castro_admin.home.data

data class BannerMainData(
    val link: String,
    val title: String
)
