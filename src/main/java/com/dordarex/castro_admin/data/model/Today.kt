/*
 * Holds a billed value and a minutes value, both typed Any.
 */
package com.dordarex.castro_admin.data.model

data class Today(
    val billed: Any,
    val minutes: Any
)
