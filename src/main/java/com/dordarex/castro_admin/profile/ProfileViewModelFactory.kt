/*
 * Gives ViewModelProvider a ProfileViewModel backed by a new LoginRepository over a new
 * LoginDataSource on each create; any other class throws.
 */
package com.dordarex.castro_admin.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.data.LoginDataSource
import com.dordarex.castro_admin.data.LoginRepository

/**
 * ViewModel provider factory to instantiate ProfileViewModel.
 * Required given ProfileViewModel has a non-empty constructor
 */
class ProfileViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A supertype of ProfileViewModel, ViewModel for instance, also passes this check, and the
        // unchecked cast to T still holds.
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            return ProfileViewModel(
                loginRepository = LoginRepository(
                    dataSource = LoginDataSource()
                )
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
