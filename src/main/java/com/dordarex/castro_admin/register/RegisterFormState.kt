package com.dordarex.castro_admin.register

/**
 * Data validation state of the register form.
 */
data class RegisterFormState(
    val usernameError: Int? = null,
    val emailError: Int? = null,
    val passwordError: Int? = null,
    val confirmPasswordError: Int? = null,
    val phoneError : Int? =null,
    val languageError : Int? =null,
    val isTncSelect: Boolean = false,
    val isDataValid: Boolean = false
)
