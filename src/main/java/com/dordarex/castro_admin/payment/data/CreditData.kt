/*
 * Response holding a list of credit entries, a message and a status code.
 */
package com.dordarex.castro_admin.payment.data

data class CreditData(
    val data: List<CreditInfoData>,
    val message: String,
    val status: Int
)
