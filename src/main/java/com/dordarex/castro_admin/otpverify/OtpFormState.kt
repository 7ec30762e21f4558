package com.dordarex.castro_admin.otpverify

/**
 * Data validation state of the one-time code form.
 */
data class OtpFormState(
    val smsOtpError: Int? = null,
    val otpEmailError: Int? = null,
    val isDataValid: Boolean = false
)
