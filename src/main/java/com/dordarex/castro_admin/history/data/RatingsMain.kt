/*
 * Wraps a list of RatingsMainData rows with a draw value and filtered and total record counts.
 */
package com.dordarex.castro_admin.history.data

data class RatingsMain(
    val data: List<RatingsMainData>,
    val draw: Any,
    val recordsFiltered: Int,
    val recordsTotal: Int
)
