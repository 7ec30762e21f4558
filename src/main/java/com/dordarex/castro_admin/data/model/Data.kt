/*
 * Groups the all and today lists, both call totals and an online status string.
 */
package com.dordarex.castro_admin.data.model

data class Data(
    val all: List<All>,
    val callDataAll: CallDataAll,
    val callDataToday: CallDataToday,
    val online_status: String,
    val today: List<Today>
)
