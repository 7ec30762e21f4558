/*
 * Fetches one page of the signed-in user's chat history and publishes it through LiveData. It sets
 * loading to true, runs the request on the IO dispatcher, then switches back to the main thread to
 * clear loading and give chatList either the returned data or an empty list.
 */
package com.dordarex.castro_admin.history.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dordarex.castro_admin.history.data.ChatData
import com.dordarex.castro_admin.history.data.ChatMainData
import com.dordarex.castro_admin.networkhelper.AstroApi
import com.dordarex.castro_admin.networkhelper.RetrofitHelper
import com.dordarex.castro_admin.prefs.UserInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class ChatListViewModel : ViewModel() {

    val chatList = MutableLiveData<List<ChatMainData>>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    fun getChatHistory(page: Int, limit: Int) {
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val apiInterface = RetrofitHelper.getInstance().create(AstroApi::class.java)
            // A thrown exception becomes null, so request failures take the same empty-list path
            // as unsuccessful responses.
            val response: Response<ChatData>? =
                try { apiInterface.getChatListHistory(UserInfo.token, page, limit) } catch (e: Exception) { null }

            withContext(Dispatchers.Main) {
                // A successful response whose data is null or empty also falls through to the else
                // branch.
                if (response != null && response.isSuccessful && response.body()?.data != null && response.body()?.data!!.isNotEmpty()) {
                    loading.value = false
                    chatList.postValue(response.body()!!.data!!)
                } else {
                    chatList.postValue(ArrayList())
                    loading.value = false
                }
            }
        }
    }
}
