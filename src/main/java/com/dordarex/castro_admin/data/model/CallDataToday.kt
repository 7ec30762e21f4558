/*
 * Pairs billed and minutes values, where either field may be null.
 */
package com.dordarex.castro_admin.data.model

data class CallDataToday(
    val billed: Any?,
    val minutes: Any?
)
