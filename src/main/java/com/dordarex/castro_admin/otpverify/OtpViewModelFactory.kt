/*
 * Supplies ViewModelProvider with an OtpViewModel built over a fresh LoginRepository and
 * LoginDataSource on every create call, and rejects any other class.
 */
package com.dordarex.castro_admin.otpverify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.data.LoginDataSource
import com.dordarex.castro_admin.data.LoginRepository

/**
 * ViewModel provider factory to instantiate OtpViewModel.
 * Required given OtpViewModel has a non-empty constructor
 */
class OtpViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself, which
        // the cast to T still satisfies.
        if (modelClass.isAssignableFrom(OtpViewModel::class.java)) {
            return OtpViewModel(
                loginRepository = LoginRepository(
                    dataSource = LoginDataSource()
                )
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
