/*
 * Holds billed and minutes totals as Any values; neither may be null.
 */
package com.dordarex.castro_admin.data.model

data class CallDataAll(
    val billed: Any,
    val minutes: Any
)
