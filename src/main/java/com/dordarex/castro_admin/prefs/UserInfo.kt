/*
 * Holds the user's profile, both addresses, tokens and verification flags as one persisted object.
 * Each property is a Kotpref delegate, so reading or assigning it goes straight to the model's
 * SharedPreferences. Properties without a default read as empty or false.
 */
package com.dordarex.castro_admin.prefs

import com.chibatching.kotpref.KotprefModel

object UserInfo:KotprefModel(){

    var name by stringPref()
    var lastName by stringPref()
    var dob by stringPref()
    var tob by stringPref()
    var pCity by stringPref()
    var pState by stringPref()
    var pCountyr by stringPref()
    /**
     * Both pincodes read as "14" until written, not as an empty string.
     */
    var pPincode by stringPref(default = "14")
    var cCity by stringPref()
    var cState by stringPref()
    var cCountry by stringPref()
    var cPincode by stringPref(default = "14")
    var language by stringPref(default = "1")
    var email by stringPref()
    var token by stringPref()
    var fcmToken by stringPref()
    var phone by stringPref()
    var userId by stringPref()
    /**
     * Login state is stored as an int rather than a boolean, and reads as 0 until set.
     */
    var isLogin by intPref(default = 0)
    var avatar by stringPref()
    var balance by stringPref()
    var countryIso by stringPref()
    var emailVerified by booleanPref(default = false)
    var smsVerified by booleanPref(default = false)

}
