package com.dordarex.castro_admin.login

import com.dordarex.castro_admin.data.model.LoginModel

/**
 * User details post authentication that is exposed to the UI: the server's whole answer.
 */
data class LoggedInUserView(
    val displayUser: LoginModel
)
