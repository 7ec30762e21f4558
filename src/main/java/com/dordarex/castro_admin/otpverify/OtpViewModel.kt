/*
 * Backs the OTP screen: it checks typed OTPs into form state, asks the server to send or resend
 * codes, and verifies them, publishing each outcome through its own LiveData. Form checks run on
 * the caller's thread and set values directly. Network methods launch coroutines in GlobalScope,
 * which run off the main thread, so they use postValue. Most requests build an AstroApi proxy,
 * pass the token held in UserInfo and route thrown exceptions through failTo. Only verifyOtp goes
 * through LoginRepository, and it maps that Result into a LoginResult.
 */
package com.dordarex.castro_admin.otpverify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.data.LoginRepository
import com.dordarex.castro_admin.data.Result
import com.dordarex.castro_admin.data.model.LoginModel
import com.dordarex.castro_admin.login.LoggedInUserView
import com.dordarex.castro_admin.login.LoginResult
import com.dordarex.castro_admin.networkhelper.AstroApi
import com.dordarex.castro_admin.networkhelper.RetrofitHelper
import com.dordarex.castro_admin.prefs.UserInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The repository is used only by verifyOtp; every other request calls AstroApi directly.
 */
class OtpViewModel(private val loginRepository: LoginRepository) : ViewModel() {

    /**
     * Private mutable holder behind the read-only otpFormState, so only the check methods below
     * can change the form state.
     */
    private val _otpForm = MutableLiveData<OtpFormState>()
    val otpFormState: LiveData<OtpFormState> = _otpForm
    private val _loginResult = MutableLiveData<LoginResult>()

    /**
     * These four holders are public and mutable, so views can observe them directly; each request
     * method posts into exactly one of them.
     */
    val smsOtpResult = MutableLiveData<LoginModel>()
    val emailOtpResult = MutableLiveData<LoginModel>()
    /**
     * Both sendEOtp and reSendOtp post here, so an observer cannot tell which request produced a
     * given value.
     */
    val sendEmailOtp = MutableLiveData<LoginModel>()
    val sendSmsOtp = MutableLiveData<LoginModel>()

    val loginResult: LiveData<LoginResult> = _loginResult

    // A request that throws (no network, or an error body that is not JSON with a "message")
    // posts a failed LoginModel to [result] instead of crashing the app.
    private fun failTo(result: MutableLiveData<LoginModel>) =
        CoroutineExceptionHandler { _, _ -> result.postValue(LoginModel(0, "Please try again", null, null)) }

    fun verifyOtp(smsOtp: String, emailOtp: String, countryCode: String, email: String) {

        GlobalScope.launch {
            val response = loginRepository.verifyOtp(smsOtp, emailOtp, email, countryCode)

            when (response) {
                is Result.Success -> {
                    val data = response.data
                    // A success whose data is null gives a LoginResult whose success and error are
                    // both null.
                    val loggedInUserView = data?.let {
                            LoggedInUserView(
                                displayUser = it
                            )
                        }
                    _loginResult.postValue(LoginResult(success = loggedInUserView))
                }
                is Result.Fail -> {
                    // The failure message comes from the response's data; if that data is null,
                    // the error is null as well.
                    _loginResult.postValue(LoginResult(error = response.data?.message))
                }

                else -> {
                    // Any other Result outcome gets a fixed error message.
                    _loginResult.postValue(LoginResult(error = "Please try again!Login Failed"))
                }
            }

        }
    }
    fun sendEOtp() {
        // A new API proxy is created from the shared Retrofit instance on every call.
        val api = RetrofitHelper.getInstance().create(AstroApi::class.java)
        GlobalScope.launch(failTo(sendEmailOtp)) {

            val authorization = UserInfo.token
            val res = api.sendEmaiOtp(authorization)
            // A response with no body, such as a non-2xx status, posts nothing, so observers
            // receive no update for that case.
            if (res.body() != null){
                sendEmailOtp.postValue(res.body())
            }
        }
    }
    fun reSendOtp(email: String) {
        val api = RetrofitHelper.getInstance().create(AstroApi::class.java)
        GlobalScope.launch(failTo(sendEmailOtp)) {

            val res = api.resendOtp(email)
            if (res.body() != null){
                sendEmailOtp.postValue(res.body())
            }
        }
    }

    fun sendSmsOtp() {

        val api = RetrofitHelper.getInstance().create(AstroApi::class.java)
        GlobalScope.launch(failTo(sendSmsOtp)) {

            val authorization = UserInfo.token
            val res = api.sendSmsOtp(authorization)
            if (res.body() != null) {
                sendSmsOtp.postValue(res.body())
            }
        }
    }

    fun verifySmsOtp(smsOtp: String) {

        val api = RetrofitHelper.getInstance().create(AstroApi::class.java)
        GlobalScope.launch(failTo(smsOtpResult)) {

            val authorization = UserInfo.token
            val res = api.verifySmsOtp(
                smsOtp,
                authorization
            )
            // A body is present only on a successful response; otherwise the server's error
            // message is extracted below.
            if (res.body() != null) {
                smsOtpResult.postValue(res.body())
            } else {
                if (res.errorBody() != null) {
                    // The error body must be JSON with a "message" key, or getString throws
                    // JSONException, which failTo turns into a failed result.
                    val errorJson = JSONObject(res.errorBody()?.string())
                    val message = errorJson.getString("message")
                    smsOtpResult.postValue(LoginModel(0, message, null, null))
                } else {
                    smsOtpResult.postValue(
                        LoginModel(0, "Please try again", null, null)
                    )
                }
            }
        }
    }

    fun verifyEmailOtp(emailOtp: String) {
        val api = RetrofitHelper.getInstance().create(AstroApi::class.java)
        GlobalScope.launch(failTo(emailOtpResult)) {

            val authorization = UserInfo.token
            val res = api.verifyEmailOtp(
                authorization,
                emailOtp
            )
            // Same flow as verifySmsOtp: post the body, else the error body's "message", else a
            // generic failure.
            if (res.body() != null) {
                emailOtpResult.postValue(res.body())
            } else {
                if (res.errorBody() != null) {
                    val errorJson = JSONObject(res.errorBody()?.string())
                    val message = errorJson.getString("message")
                    emailOtpResult.postValue(LoginModel(0, message, null, null))
                } else {
                    emailOtpResult.postValue(
                        LoginModel(0, "Please try again", null, null)
                    )
                }
            }
        }
    }

    fun registerDataChanged(smsOtp: String, emailOtp: String, countryCode: String, email: String) {
        // The SMS code is checked only when countryCode is "in". Only one error is reported at a
        // time, and the SMS error takes precedence: with countryCode "in", smsOtp "123" and
        // emailOtp "", only smsOtpError is set.
        if (countryCode == "in" && !isSmsOtpValid(smsOtp)) {
            _otpForm.value = OtpFormState(smsOtpError = R.string.invalid_sms_otp)
        } else if (!isEmailOtpValid(emailOtp)) {
            _otpForm.value = OtpFormState(otpEmailError = R.string.invalid_email_otp)
        } else {
            _otpForm.value = OtpFormState(isDataValid = true)
        }
    }

    /**
     * Email-only form check, for screens that ask for a single code.
     */
    fun otpDataChanged(otp: String) {
        if (!isEmailOtpValid(otp)) {
            _otpForm.value = OtpFormState(otpEmailError = R.string.invalid_email_otp)
        } else {
            _otpForm.value = OtpFormState(isDataValid = true)
        }
    }

    // An SMS OTP is valid when it is not blank and has exactly six characters
    private fun isSmsOtpValid(smsOtp: String): Boolean {
        return if (smsOtp.isBlank()) {
            false
        } else if (smsOtp.length != 6) {
            false
        } else {
            true
        }
    }

    // An email OTP is valid when it is not blank and has exactly six characters
    private fun isEmailOtpValid(emailOtp: String): Boolean {
        return if (emailOtp.isBlank()) {
            false
        } else {
            // Length counts every character, so "12345 " is not blank, has six characters and
            // passes.
            emailOtp.length == 6
        }
    }
}
