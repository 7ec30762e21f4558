/*
 * Bundles testimonial entries with a message and an integer status code.
 */
package com.dordarex.castro_admin.home.data

data class TestimonialData(
    val `data`: List<TestimonialMainData>,
    val message: String,
    val status: Int
)
