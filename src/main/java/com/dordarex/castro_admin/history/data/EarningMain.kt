/*
 * Wraps a list of EarningMainData rows with a draw value and filtered and total record counts.
 */
package com.dordarex.castro_admin.history.data

data class EarningMain(
    val data: List<EarningMainData>,
    val draw: Any,
    val recordsFiltered: Int,
    val recordsTotal: Int
)
