/*
 * Validates login and forgot-password input and sends those requests through LoginRepository,
 * exposing each outcome as LiveData for a screen to observe. The DataChanged methods set form
 * state with value, which LiveData allows only on the main thread. The suspend methods await the
 * repository and publish with postValue, which can be called from any thread. Both login and
 * forgotPass publish to the same loginResult stream.
 */
package com.dordarex.castro_admin.login

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.data.LoginRepository
import com.dordarex.castro_admin.data.Result

class LoginViewModel(private val loginRepository: LoginRepository) : ViewModel() {


    private val _loginForm = MutableLiveData<LoginFormState>()
    val loginFormState:LiveData<LoginFormState> = _loginForm

    private val _forgotForm = MutableLiveData<LoginFormState>()
    val forgotFormState:LiveData<LoginFormState> = _forgotForm

    private val _loginResult = MutableLiveData<LoginResult>()
    val loginResult:LiveData<LoginResult> = _loginResult

    /**
     * Maps the repository result to exactly one LoginResult. Success wraps its data in
     * LoggedInUserView, and null data leaves success null. Fail forwards its data's message, and
     * any other result gets a fixed message.
     */
    suspend fun login(username: String, password: String) {
        val result = loginRepository.login(username, password)

        if (result is Result.Success) {
            _loginResult.postValue(LoginResult(success = result.data?.let { LoggedInUserView(it) }))
        } else if (result is Result.Fail){
            _loginResult.postValue(LoginResult(error = result.data?.message))
        } else{
            _loginResult.postValue(LoginResult(error = "Please try again!Login Failed"))
        }
    }

    /**
     * Reports through loginResult rather than a separate stream, so an observer cannot tell a
     * reset response from a login response by the stream alone.
     */
    suspend fun forgotPass(username: String) {
        val result = loginRepository.forgotPass(username)

        if (result is Result.Success) {
            _loginResult.postValue(LoginResult(success = result.data?.let { LoggedInUserView(it) }))
        } else if (result is Result.Fail){
            _loginResult.postValue(LoginResult(error = result.data?.message))
        } else{
            _loginResult.postValue(LoginResult(error = "Please try again"))
        }
    }

    /**
     * Checks the username first, so only one error shows at a time. For example, an empty username
     * with a 3-character password reports only the username error.
     */
    fun loginDataChanged(username: String, password: String) {
        if (!isUserNameValid(username)) {
            _loginForm.value = LoginFormState(usernameError = R.string.invalid_username)
        } else if (!isPasswordValid(password)) {
            _loginForm.value = LoginFormState(passwordError = R.string.invalid_password)
        } else {
            _loginForm.value = LoginFormState(isDataValid = true)
        }
    }

    fun forgotDataChanged(username: String) {
        if (!isUserNameValid(username)) {
            _forgotForm.value = LoginFormState(usernameError = R.string.invalid_username)
        } else {
            _forgotForm.value = LoginFormState(isDataValid = true)
        }
    }

    // Accepts a well-formed e-mail address, or any non-blank name without '@'
    private fun isUserNameValid(username: String): Boolean {
        return if (username.contains('@')) {
            Patterns.EMAIL_ADDRESS.matcher(username).matches()
        } else {
            username.isNotBlank()
        }
    }

    // Passwords need at least 8 characters
    private fun isPasswordValid(password: String): Boolean {
        return password.length > 7
    }
}
