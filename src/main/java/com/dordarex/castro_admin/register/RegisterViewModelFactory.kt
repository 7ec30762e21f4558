/*
 * Builds RegisterViewModel for ViewModelProvider with its own new LoginRepository and
 * LoginDataSource per call; requests for other classes throw IllegalArgumentException.
 */
package com.dordarex.castro_admin.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.data.LoginDataSource
import com.dordarex.castro_admin.data.LoginRepository

/**
 * ViewModel provider factory to instantiate RegisterViewModel.
 * Required given RegisterViewModel has a non-empty constructor
 */
class RegisterViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for RegisterViewModel or any supertype of it, so the cast to T cannot
        // fail at runtime.
        if (modelClass.isAssignableFrom(RegisterViewModel::class.java)) {
            return RegisterViewModel(
                loginRepository = LoginRepository(
                    dataSource = LoginDataSource()
                )
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
