/*
 * Immutable record of one credit entry, where credits and actual_deduct are untyped Any values.
 */
package com.dordarex.castro_admin.history.data

data class CreditMainData(
    val createdAt: String,
    val credits: Any,
    val id: Int,
    val status: String,
    val type: String,
    val description: String,
    val user_id: Int,
    val actual_deduct: Any
)
