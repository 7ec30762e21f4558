/*
 * Builds a LoginViewModel wired to a new LoginRepository over a new LoginDataSource when asked for
 * LoginViewModel or a supertype. Any other class throws IllegalArgumentException.
 */
package com.dordarex.castro_admin.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.data.LoginDataSource
import com.dordarex.castro_admin.data.LoginRepository

/**
 * ViewModel provider factory to instantiate LoginViewModel.
 * Required given LoginViewModel has a non-empty constructor
 */
class LoginViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            // Each created model gets its own repository and data source; this factory shares none
            // between them.
            return LoginViewModel(
                loginRepository = LoginRepository(
                    dataSource = LoginDataSource()
                )
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
