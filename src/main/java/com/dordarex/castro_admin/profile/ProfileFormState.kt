package com.dordarex.castro_admin.profile

/**
 * Data validation state of the profile form.
 */
data class ProfileFormState(
    val firstnameError: Int? = null,
    val lastnameError: Int? = null,
    val dobError: Int? = null,
    val tobError: Int? = null,
    val pobCityError: Int? = null,
    val pobPincodeError: Int? = null,
    val currentCityError: Int? = null,
    val currentPincodeError: Int? = null,
    val isDataValid: Boolean = false
)
