/*
 * Drives a registration screen by validating form input, loading a language list, and submitting a
 * registration through the repository. registerDataChanged checks the fields in turn and publishes
 * the first problem it finds as a RegisterFormState. getLanguage and register run network work in
 * coroutines and post their results to LiveData. Language fetch failures and registration outcomes
 * are both posted to the same loginResult stream.
 */
package com.dordarex.castro_admin.register

import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.data.LoginRepository
import com.dordarex.castro_admin.data.Result
import com.dordarex.castro_admin.data.model.LanguageData
import com.dordarex.castro_admin.login.LoggedInUserView
import com.dordarex.castro_admin.login.LoginResult
import com.dordarex.castro_admin.networkhelper.AstroApi
import com.dordarex.castro_admin.networkhelper.RetrofitHelper

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RegisterViewModel(private val loginRepository: LoginRepository) : ViewModel() {

    private val _registerForm = MutableLiveData<RegisterFormState>()
    val registerFormState: LiveData<RegisterFormState> = _registerForm
    /**
     * Public and mutable; only getLanguage posts to it, and only when a non-empty list arrives.
     */
    val langList = MutableLiveData<List<LanguageData>>()

    /**
     * Written by both getLanguage's exception handler and register, so observers see errors from
     * either call here.
     */
    private val _loginResult = MutableLiveData<LoginResult>()
    val loginResult: LiveData<LoginResult> = _loginResult

    fun getLanguage() {
        val astroApi = RetrofitHelper.getInstance().create(AstroApi::class.java)
        // launching a new coroutine; a failed request (no network) posts an error result
        // instead of crashing the app.
        GlobalScope.launch(CoroutineExceptionHandler { _, _ ->
            _loginResult.postValue(LoginResult(error = "Please try again"))
        }) {
            val result = astroApi.getLanguageList()
            // The list is posted only when the body, its data and the list itself are all present
            // and non-empty. Otherwise nothing is posted and observers keep whatever list they
            // had.
            if (result.body() != null)
                if (result.body()!!.data != null) {
                    if (result.body()!!.data!!.isNotEmpty()) {
                        langList.postValue(result.body()!!.data)
                    }
                }
        }
    }

    fun register(
        username: String,
        password: String,
        email: String,
        phone: String,
        lang: String,
        country: String,
        countryCode: String
    ) {

        // The work runs off the main thread, so results go out through postValue rather than
        // value.
        GlobalScope.launch {
            // The repository takes email before password, which is a different order from this
            // method's own parameters.
            val result = loginRepository.register(
                username, email, password, phone, lang, country, countryCode
            )

            if (result is Result.Success) {
                _loginResult.postValue(
                    LoginResult(
                        success = result.data?.let {
                            LoggedInUserView(it)
                        })
                )
            }
            else if (result is Result.Fail){
                _loginResult.postValue(LoginResult(error = result.data?.message))
            } else {
                // Reached for any Result that is neither Success nor Fail.
                _loginResult.postValue(LoginResult(error = "Please try again!Register Failed"))
            }
        }

    }

    /**
     * The checks run in a fixed order, and only the first failing one is reported. Each state
     * therefore carries one error at most. Because it sets value directly, it must be called on
     * the main thread.
     */
    fun registerDataChanged(
        username: String,
        email: String,
        password: String,
        confirmPass: String,
        phoneNumber: String,
        lang: String,
        tnc:Boolean
    ) {
        if (!isUserNameValid(username)) {
            _registerForm.value = RegisterFormState(usernameError = R.string.invalid_username)


        } else if (!isEmailValid(email)) {
            _registerForm.value = RegisterFormState(emailError = R.string.invalid_email)
        } else if (!isPasswordValid(password)) {
            _registerForm.value = RegisterFormState(passwordError = R.string.invalid_password)
        } else if (!isConfirmPasswordValid(password, confirmPass)) {
            _registerForm.value = RegisterFormState(confirmPasswordError = R.string.invalid_conf_password)
        } else if (!isPhoneValid(phoneNumber)) {
            _registerForm.value = RegisterFormState(phoneError = R.string.invalid_phone)
        } else if (!isLanguage(lang)) {
            _registerForm.value = RegisterFormState(languageError = R.string.invalid_lang)
        } else if (!tnc) {
            // All fields are valid, but the terms box is not ticked.
            _registerForm.value = RegisterFormState(isTncSelect = false)
        } else {
            _registerForm.value = RegisterFormState(isDataValid = true)
        }
    }


    private fun isUserNameValid(username: String): Boolean {
        // A username containing '@' must be a full email address. Any other username only needs
        // one non-space character.
        return if (username.contains('@')) {
            Patterns.EMAIL_ADDRESS.matcher(username).matches()
        } else {
            username.isNotBlank()
        }
    }

    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isPhoneValid(phone: String): Boolean {
        return Patterns.PHONE.matcher(phone).matches()
    }

    private fun isPasswordValid(password: String): Boolean {
        // Requires at least 6 characters, so "abcde" fails and "abcdef" passes.
        return password.length > 5
    }

    private fun isLanguage(lang: String): Boolean {
        // Any non-empty string passes, including whitespace.
        return lang.isNotEmpty()
    }

    private fun isConfirmPasswordValid(password: String, confPass: String): Boolean {
        // The same length rule as isPasswordValid, and the two values must be equal.
        return confPass.length > 5 && confPass == password
    }
}
