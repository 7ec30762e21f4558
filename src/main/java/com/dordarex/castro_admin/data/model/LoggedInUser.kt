/*
 * Holds one user's ids, token, contact details and status flags; every property is nullable, so
 * readers must handle missing values.
 */
package com.dordarex.castro_admin.data.model

data class LoggedInUser(
        val id: String?,
        val name: String?,
        val token: String?,
        val email: String?,
        val phone: String?,
        val userid: String?,
        val firstlogin: Int?,
        val emailstatus: Int?,
        val smsstatus: Int?
)
