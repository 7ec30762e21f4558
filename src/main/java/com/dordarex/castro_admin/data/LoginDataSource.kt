/*
 * Sends account and profile requests through the AstroApi Retrofit interface and turns each HTTP
 * outcome into a Result. Each suspend method builds an API proxy from RetrofitHelper and awaits
 * one call. A status of 200 or below becomes Success with the response body, a status above 200
 * becomes Fail with a LoginModel read from the JSON error body, and any thrown exception becomes
 * Error wrapping an IOException. The profile and chat-intake calls read the token and other values
 * from UserInfo, so UserInfo must be filled before they run.
 */
package com.dordarex.castro_admin.data

import com.dordarex.castro_admin.data.model.LoginModel
import com.dordarex.castro_admin.networkhelper.AstroApi
import com.dordarex.castro_admin.networkhelper.RetrofitHelper
import com.dordarex.castro_admin.prefs.UserInfo
import java.io.IOException
import org.json.JSONObject

class LoginDataSource {

    /**
     * The outer try covers building the proxy and the network call, and the inner try covers
     * reading the response, so every failure is returned as Error instead of escaping the
     * coroutine.
     */
    suspend fun login(username: String, password: String):
            Result<LoginModel> {
        return try {
            // A new proxy is created on every call from the shared RetrofitHelper instance, and
            // nothing is cached in this class.
            val api  = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val resp = api.loginUser(username,password)
            var loginModel: LoginModel
            try {
                // Prints the raw body to standard output; for error responses body() is null, so
                // the text "null" is printed.
                System.out.print(resp.body().toString())

                // Error responses carry a JSON body with "status" and "message"
                if(resp.code() >200){
                    // Codes above 200, such as 201 or 404, reach this branch. Example: status 401
                    // with body {"status":401,"message":"Bad credentials"} gives LoginModel(401,
                    // "Bad credentials", "", null). A missing key, non-JSON text or a null error
                    // body throws here and is caught below.
                    loginModel =
                        resp.errorBody()?.string()?.let { JSONObject(it) }?.let { LoginModel(it.getInt("status"),it.getString("message"),"",null) }!!
                    Result.Fail(
                        loginModel
                    )
                }
                else
                    Result.Success(resp.body()!!)

            }catch (e:Throwable){
                // Catches the parsing failures above and a null body on the success path; every
                // method in this class uses this same message.
                Result.Error(IOException("Error logging in", e))
            }


        } catch (e: Throwable) {
            Result.Error(IOException("Error logging in", e))
        }
    }

    /**
     * Follows the same outcome mapping as login. Arguments go to registerUser in the API's order,
     * with email first and username fourth, not in the order declared here.
     */
    suspend fun register(
        username: String,
        password: String,
        email: String,
        phone: String,
        lang: String,
        country: String,
        countryCode: String
    ): Result<LoginModel> {
        return try {
            val api  = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val resp = api.registerUser(email,password,lang,username,phone,country,countryCode)
            var loginModel: LoginModel
            try {
                System.out.print(resp.body().toString())

                if(resp.code() >200){
                    loginModel =
                        resp.errorBody()?.string()?.let { JSONObject(it) }?.let { LoginModel(it.getInt("status"),it.getString("message"),"",null) }!!
                    Result.Fail(
                        loginModel
                    )
                }
                else
                    Result.Success(resp.body()!!)

            }catch (e:Throwable){
                // The message still says logging in, so callers cannot tell from it that
                // registration failed.
                Result.Error(IOException("Error logging in", e))
            }


        } catch (e: Throwable) {
            Result.Error(IOException("Error logging in", e))
        }
    }

    suspend fun updateProfile(
        fName:String,
        lName:String,
        dob:String,
        tob:String,
        cCity:String,
        cPinCode:String,
        pCity:String,
        pPincode:String,
        lang: String
    ): Result<LoginModel> {
        // Returns from inside the try blocks instead of using try as an expression; the mapping of
        // outcomes is the same as in login.
        try {

            val api  = RetrofitHelper.getInstance().create(AstroApi::class.java)
            // The current city gets a trailing comma and the language is bracketed, so cCity
            // "Pune" and lang "en" are sent as "Pune," and "[en]". The permanent city and pincode
            // are passed before the current ones, and the token comes from UserInfo.
            val resp = api.updateProfile(fName,lName,dob,tob,pCity,pPincode,"$cCity,",cPinCode,UserInfo.token,"[$lang]")
            var loginModel: LoginModel
            try {
                System.out.print(resp.body().toString())

                if(resp.code() >200){
                    loginModel =
                        resp.errorBody()?.string()?.let { JSONObject(it) }?.let { LoginModel(it.getInt("status"),it.getString("message"),"",null) }!!
                    return Result.Fail(
                        loginModel
                    )
                }
                else
                    return Result.Success(resp.body()!!)

            }catch (e:Throwable){
                return Result.Error(IOException("Error logging in", e))
            }


        } catch (e: Throwable) {
            return Result.Error(IOException("Error logging in", e))
        }
    }

    /**
     * Only names, contact, birth and personal details come from the parameters; the pincodes,
     * token and language are read from UserInfo at call time.
     */
    suspend fun chatIntake(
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
    ): Result<LoginModel> {
        try {

            val api  = RetrofitHelper.getInstance().create(AstroApi::class.java)
            // Stored cities take precedence; the place of birth fills in when they are empty
            val resp = api.chatIntake(fName,lName,dob,phone,tob,if(UserInfo.pCity.length > 0) UserInfo.pCity else pob,gender,maritalStatus,occupation,topicConcer,UserInfo.pPincode,if(UserInfo.cCity.length > 0) UserInfo.cCity else pob,UserInfo.cPincode,UserInfo.token,UserInfo.language)
            var loginModel: LoginModel
            try {
                System.out.print(resp.body().toString())

                if(resp.code() >200){
                    loginModel =
                        resp.errorBody()?.string()?.let { JSONObject(it) }?.let { LoginModel(it.getInt("status"),it.getString("message"),"",null) }!!
                    return Result.Fail(
                        loginModel
                    )
                }
                else
                    return Result.Success(resp.body()!!)

            }catch (e:Throwable){
                return Result.Error(IOException("Error logging in", e))
            }


        } catch (e: Throwable) {
            return Result.Error(IOException("Error logging in", e))
        }
    }

    suspend fun forgotPass(username: String): Result<LoginModel> {

        try {

            val api  = RetrofitHelper.getInstance().create(AstroApi::class.java)
            // Sends only the username, and the response is mapped to Success, Fail or Error as in
            // login.
            val resp = api.sumbitForgotPass(username)
            var loginModel: LoginModel
            try {
                System.out.print(resp.body().toString())

                if(resp.code() >200){
                    loginModel =
                        resp.errorBody()?.string()?.let { JSONObject(it) }?.let { LoginModel(it.getInt("status"),it.getString("message"),"",null) }!!
                    return Result.Fail(
                        loginModel
                    )
                }
                else
                    return Result.Success(resp.body()!!)

            }catch (e:Throwable){
                return Result.Error(IOException("Error logging in", e))
            }


        } catch (e: Throwable) {
            return Result.Error(IOException("Error logging in", e))
        }
    }

    suspend fun verifyOpt(
        smsOtp: String,
        emailOtp: String,
        email: String,
        isoCode: String
    ): Result<LoginModel> {
        try {

            val api  = RetrofitHelper.getInstance().create(AstroApi::class.java)
            // Both codes are checked in one request together with the email and isoCode, so a
            // failure cannot be traced to a single code from the Result alone.
            val resp = api.verifyOtp(smsOtp,emailOtp,email,isoCode)
            var loginModel: LoginModel
            try {
                System.out.print(resp.body().toString())

                if(resp.code() >200){
                    loginModel =
                        resp.errorBody()?.string()?.let { JSONObject(it) }?.let { LoginModel(it.getInt("status"),it.getString("message"),"",null) }!!
                    return Result.Fail(
                        loginModel
                    )
                }
                else
                    return Result.Success(resp.body()!!)

            }catch (e:Throwable){
                return Result.Error(IOException("Error logging in", e))
            }


        } catch (e: Throwable) {
            return Result.Error(IOException("Error logging in", e))
        }
    }

    /**
     * The body is empty, so calling it clears no token or UserInfo value.
     */
    fun logout() {
    }
}
