/*
 * One credit entry whose credits value is kept untyped as Any.
 */
package com.dordarex.castro_admin.payment.data

data class CreditInfoData(
    val credits: Any
)
