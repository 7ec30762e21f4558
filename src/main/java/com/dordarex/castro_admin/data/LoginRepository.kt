/*
 * Wraps LoginDataSource calls and keeps the user from the latest successful response in memory.
 * Each suspend operation forwards its arguments to the data source and, on Result.Success,
 * replaces the cached user with the response model's data; Fail and Error results are returned
 * unchanged and leave the cache as it was. logout clears the cache and then delegates. isLoggedIn
 * reads only this cache, so it reflects the last successful call or logout in this process.
 */
package com.dordarex.castro_admin.data

import com.dordarex.castro_admin.data.model.LoggedInUser
import com.dordarex.castro_admin.data.model.LoginModel

/**
 * Class that requests authentication and user information from the data source and
 * maintains an in-memory cache of the logged-in user.
 */

class LoginRepository(val dataSource: LoginDataSource) {

    // in-memory cache of the loggedInUser object
    var user: LoggedInUser? = null
        /**
         * Only setLoggedInUser and logout change the cached user, so callers can read it but not
         * replace it.
         */
        private set

    val isLoggedIn: Boolean
        get() = user != null

    fun logout() {
        // The cache is cleared before the data source is called, so isLoggedIn is already false
        // even if the data-source logout throws.
        user = null
        dataSource.logout()
    }

    suspend fun login(username: String, password: String): Result<LoginModel> {
        // handle login
        val result = dataSource.login(username, password)

        if (result is Result.Success) {
            setLoggedInUser(result.data)
        }

        return result
    }

    suspend fun register(
        name: String,
        email: String,
        password: String,
        phone: String,
        lang: String,
        country: String,
        countryCode: String
    ): Result<LoginModel>
    {
        val result = dataSource.register(name, password, email, phone, lang, country, countryCode)
        if (result is Result.Success) {
            setLoggedInUser(result.data)
        }
        return result
    }

    suspend fun updateProfile(
        fName: String,
        lName: String,
        dob: String,
        tob: String,
        cCity: String,
        cPinCode: String,
        pCity: String,
        pPincode: String,
        lang: String
    ): Result<LoginModel>
    {
        val result = dataSource.updateProfile(fName, lName, dob, tob, cCity, cPinCode, pCity, pPincode, lang)
        if (result is Result.Success) {
            setLoggedInUser(result.data)
        }
        return result
    }

    suspend fun updateChatInTake(
        fName: String,
        lName: String,
        phone: String,
        gender: String,
        dob: String,
        tob: String,
        pob: String,
        maritalStatus: String,
        occupation: String,
        topicConcer: String
    ): Result<LoginModel>
    {
        val result = dataSource.chatIntake(fName, lName, phone, gender, dob, tob, pob, maritalStatus, occupation, topicConcer)
        if (result is Result.Success) {
            setLoggedInUser(result.data)
        }
        return result
    }

    /**
     * A successful reply here also overwrites the cached user with whatever the response's data
     * holds.
     */
    suspend fun forgotPass(username: String): Result<LoginModel>
    {
        val result = dataSource.forgotPass(username)
        if (result is Result.Success) {
            setLoggedInUser(result.data)
        }
        return result
    }

    suspend fun verifyOtp(
        smsOtp: String,
        emailOtp: String,
        email: String,
        isoCode: String
    ): Result<LoginModel>
    {
        val result = dataSource.verifyOpt(smsOtp, emailOtp, email, isoCode)
        if (result is Result.Success) {
            setLoggedInUser(result.data)
        }
        return result
    }

    /**
     * A null model or a model with null data clears the user, so a Success without data makes
     * isLoggedIn false.
     */
    private fun setLoggedInUser(loginModel: LoginModel?) {
        this.user = loginModel?.data
    }
}
