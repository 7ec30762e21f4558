/*
 * One earning row whose billed, year and month values may be null or of any type.
 */
package com.dordarex.castro_admin.history.data

data class EarningMainData(
    val billed: Any?,
    val id: Int,
    val year: Any?,
    val month: Any?
)
