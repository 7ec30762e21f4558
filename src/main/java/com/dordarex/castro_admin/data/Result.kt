package com.dordarex.castro_admin.data

import com.dordarex.castro_admin.data.model.LoginModel

/**
 * Outcome of a request: success or failure carrying the returned model, or an error.
 */
sealed class Result<out T : Any> {

    /**
     * T types nothing here: Success and Fail both hold a LoginModel, possibly null.
     */
    data class Success<out T : Any>(val data: LoginModel?): Result<T>()
    /**
     * Nothing lets an Error stand for any Result<T>.
     */
    data class Error(val exception: Exception) : Result<Nothing>()
    data class Fail<out T : Any>(val data: LoginModel?): Result<T>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is Fail -> "Fail[data=$data]"
        }
    }
}
