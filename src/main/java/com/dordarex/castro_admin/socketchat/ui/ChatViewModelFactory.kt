/*
 * Builds only ChatViewModel, handing it a new ApiRepository and a Socket.IO client for
 * StringUtils().socketBaseUrl; any other requested class throws IllegalArgumentException.
 */
package com.dordarex.castro_admin.socketchat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dordarex.castro_admin.utils.ApiRepository
import com.dordarex.castro_admin.utils.StringUtils

import io.socket.client.IO

class ChatViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(ChatViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        val repository = ApiRepository()
        // IO.socket creates the client without connecting it, and each create call makes a new
        // one.
        val socket = IO.socket(StringUtils().socketBaseUrl)

        // The unchecked cast holds because the check above confirmed modelClass accepts
        // ChatViewModel.
        return ChatViewModel(repository, socket) as T
    }
}
