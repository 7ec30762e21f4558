/*
 * Backs the profile screen by fetching and updating the consultant's profile, sending email and
 * SMS OTPs, uploading a profile photo, and validating the edit form. Each request starts a new
 * coroutine on the IO dispatcher and sends the session token from UserInfo. Results go to
 * observers through LiveData fields, and failures go through the shared exception handler. Callers
 * set a loading flag directly on the calling thread, and the coroutine clears it with postValue
 * when the response arrives.
 */
package com.dordarex.castro_admin.profile

import android.util.Patterns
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
import com.dordarex.castro_admin.profile.data.AstroProfileMain
import com.dordarex.castro_admin.profile.data.ProfileData
import com.dordarex.castro_admin.profile.data.UploadImageData
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

class ProfileViewModel(
    private val loginRepository: LoginRepository
) : ViewModel() {

    private val _profileForm = MutableLiveData<ProfileFormState>()
    val profileFormState: LiveData<ProfileFormState> = _profileForm

    val profileData = MutableLiveData<ProfileData>()
    val astroProfileData = MutableLiveData<AstroProfileMain>()
    val sendEmailOtp = MutableLiveData<LoginModel>()
    val sendSmsOtp = MutableLiveData<LoginModel>()
    val updateProfileStatus = MutableLiveData<LoginModel>()
    val uploadImageStatus = MutableLiveData<UploadImageData>()
    val loading = MutableLiveData<Boolean>()
    val loadingUpper = MutableLiveData<Boolean>()
    val photoLoading = MutableLiveData<Boolean>()

    /**
     * A failure inside any launched request prints its trace, clears the loading flags and posts
     * a failed result, since nothing after the failing call runs.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            loading.postValue(false)
            loadingUpper.postValue(false)
            photoLoading.postValue(false)
            _loginResult.postValue(LoginResult(error = "Please try again"))
        }
    }

    /**
     * This is declared after the handler that posts to it. That still works because
     * handleException only runs when a launched coroutine fails, which is after construction has
     * finished.
     */
    private val _loginResult = MutableLiveData<LoginResult>()
    val loginResult: LiveData<LoginResult> = _loginResult


    fun getProfileInfo() {
        // Setting value directly, rather than with postValue, means this method must be called on
        // the main thread. The same holds for every method here that sets a flag before launching.
        loading.value = true
        val api = RetrofitHelper.getInstance().create(AstroApi::class.java)
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = api.getConsultantProfile(UserInfo.token)
            loading.postValue(false)
            // A result is posted only when both the body and its data are non-null. Otherwise
            // observers see just the loading flag turn false.
            if(response.body()!=null) {
                if (response.body()!!.data != null) {
                    astroProfileData.postValue(response.body())
                }
            }
        }
    }

    fun getProfileDetails() {
        val api = RetrofitHelper.getInstance().create(AstroApi::class.java)
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // No loading flag is used here. A null body posts nothing, so observers keep whatever
            // profile data they had before.
            api.getProfile(UserInfo.token).body()?.let { profileData.postValue(it) }
        }
    }

    fun updateProfileData(mobile:String,desc:String,subCate:String,catID:String) {
        loading.value = true
        val api = RetrofitHelper.getInstance().create(AstroApi::class.java)
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Arguments go to the API in a different order from this method's parameters: category
            // ID, subcategories, mobile, description.
            val response = api.updateConsultantProfile(UserInfo.token,
                catID,subCate,mobile,desc)
            loading.postValue(false)
            // A result is posted only when the HTTP status is 2xx and the body's status is 1. Any
            // other status code just ends loading without a new value.
            if(response.isSuccessful) {
                if (response.body()?.status == 1) {
                    updateProfileStatus.postValue(response.body())
                }
            }
        }
    }
    fun sendEOtp() {
        // OTP requests use loadingUpper rather than loading, so their spinner runs independently
        // of the profile load and update spinners.
        loadingUpper.value = true
        val api = RetrofitHelper.getInstance().create(AstroApi::class.java)
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = api.sendEmaiOtp(UserInfo.token)
            loadingUpper.postValue(false)

            if(response.body()!=null) {
                sendEmailOtp.postValue(response.body())
            }
        }
    }

    fun sendSmsOtp() {
        loadingUpper.value = true
        val api = RetrofitHelper.getInstance().create(AstroApi::class.java)
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = api.sendSmsOtp(UserInfo.token)
            loadingUpper.postValue(false)
            if(response.body()!=null) {
                sendSmsOtp.postValue(response.body())
            }
        }
    }
    fun uploadProfilePhoto(fileName:String) {

        photoLoading.value=true
        // The file is read and wrapped inside the IO coroutine, so building the request body does
        // not block the caller.
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val requestFile: RequestBody =
                RequestBody.create(MediaType.parse("image/octet-stream"), File(fileName))

            // The form field is named "file". The full path passed in is used as the part's
            // filename.
            val body = MultipartBody.Part.createFormData("file", fileName, requestFile)
            val api = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val response = api.uploadDoc(body, UserInfo.token)
            // Any status outside 2xx is read as an error: the error body's "status" and "message"
            // (a retry message when it is not JSON with them) are posted with no file path, so the
            // avatar stays as it was.
            if (!response.isSuccessful) {
                // If the error body is null or not JSON, the constructor throws and runCatching
                // falls back to an empty object. That yields status 0 and "Please try again"
                // through the opt defaults.
                val jObjError = runCatching { JSONObject(response.errorBody()?.string()) }.getOrDefault(JSONObject())
                uploadImageStatus.postValue(
                    UploadImageData(
                        jObjError.optInt("status"),
                        jObjError.optString("message", "Please try again"),null
                    )
                )
            }
            // The flag is cleared after any error result is posted. On failure the body is null,
            // so the error result is the only value observers receive.
            photoLoading.postValue(false)
            if (response.body() != null) {
                uploadImageStatus.postValue(response.body())
            }
        }
    }
    fun updateProfile(
        fName:String,lName:String,dob:String,tob:String,
        cCity:String,cPinCode:String,pCity:String,pPincode:String,
        lang:String
    ) {
        // can be launched in a separate asynchronous job
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // All nine fields go to the repository, but only eight are copied into UserInfo on
            // success; lang is sent but not stored locally.
            val result =
                loginRepository.updateProfile(fName,lName,dob,tob,cCity,cPinCode,pCity,pPincode,lang)

            // There are three outcomes. Success updates the cached user and posts a success
            // result, Fail posts the server's message, and any other result posts a fixed retry
            // message.
            if (result is Result.Success) {
                UserInfo.name=fName
                UserInfo.lastName=lName
                UserInfo.dob=dob
                UserInfo.tob=tob
                UserInfo.cCity=cCity
                UserInfo.cPincode=cPinCode
                UserInfo.pCity=pCity
                UserInfo.pPincode=pPincode
                _loginResult.postValue(
                    LoginResult(
                        success = result.data?.let { LoggedInUserView(it) }
                    )
                )
            } else if (result is Result.Fail) {
                _loginResult.postValue(LoginResult(error = result.data?.message))
            } else  {
                _loginResult.postValue(LoginResult(error = "Please try again!Login Failed"))
            }
        }
    }


    /**
     * The fields are checked in a fixed order, and only the first blank one gets an error. For
     * example, a blank last name and a blank dob report only lastnameError. pobPincode and
     * currentPincode are accepted but never checked, and the last two parameters come in
     * pincode-then-city order.
     */
    fun profileDataChanged(
        username: String,
        lastName: String,
        dob: String,
        tob: String,
        pobCity: String,
        pobPincode: String,
        currentPincode: String,
        currentCity: String
    ) {

        if (!isUserNameValid(username)) {
            _profileForm.value = ProfileFormState(firstnameError = R.string.invalid_username)
        } else if (!isUserNameValid(lastName)) {
            _profileForm.value = ProfileFormState(lastnameError = R.string.invalid_last_name)
        } else if (!isUserNameValid(dob)) {
            _profileForm.value = ProfileFormState(dobError = R.string.invalid_dob)
        }
        else if (!isUserNameValid(tob)) {
            _profileForm.value = ProfileFormState(tobError = R.string.invalid_tob)
        }
        else if (!isUserNameValid(pobCity)) {
            _profileForm.value = ProfileFormState(pobCityError = R.string.invalid_pob)
        }
        else if (!isUserNameValid(currentCity)) {
            _profileForm.value = ProfileFormState(currentCityError = R.string.invalid_cp)
        } else {
            _profileForm.value = ProfileFormState(isDataValid = true)
        }
    }

    // A placeholder username validation check
    private fun isUserNameValid(username: String): Boolean {

        // Blank covers empty strings and whitespace-only strings, so " " is rejected.
        return !username.isBlank()
    }

    // A placeholder email validation check
    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isPhoneValid(phone: String): Boolean {
        // matches() requires the entire string to fit the platform phone pattern, not just a
        // substring of it.
        return  Patterns.PHONE.matcher(phone).matches()
    }

    // A placeholder password validation check
    private fun isPasswordValid(password: String): Boolean {
        // The length must be greater than five: "12345" fails and "123456" passes.
        return password.length > 5
    }

    private fun isPincodeValid(pincode: String): Boolean {
        // This is a length check only, with no digit check: "abcdef" passes and "12345" fails.
        return pincode.length > 5
    }

    private fun isLanguage(lang: String): Boolean {
        // Any non-empty string passes, including a single space.
        return lang.length > 0
    }

    private fun isConfirmPasswordValid(password: String, confPass: String): Boolean {
        // The confirmation must be longer than five characters and equal to the password. For
        // example, "abc123" paired with "abc123" passes.
        return confPass.length > 5 && confPass==password
    }
}
