/*
 * Loads the FAQ list over the network and exposes it as LiveData, together with a loading flag and
 * an error message, for a screen to observe. getFaq must be called on the main thread because it
 * sets loading directly. The request runs on the IO dispatcher, and the results are delivered back
 * on the main dispatcher.
 */
package com.dordarex.castro_admin.faq.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dordarex.castro_admin.faq.data.FaqMainData
import com.dordarex.castro_admin.networkhelper.AstroApi
import com.dordarex.castro_admin.networkhelper.RetrofitHelper
import com.dordarex.castro_admin.prefs.UserInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaqViewModel : ViewModel(){
    val faqList = MutableLiveData<List<FaqMainData>>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    fun getFaq(){
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val api = RetrofitHelper.getInstance().create(AstroApi::class.java)

            // Request the FAQ list with the user's token
            val token = UserInfo.token
            // Any thrown exception becomes null, so network failures fall into the empty-list
            // branch.
            val response = try { api.getFaq(token) } catch (e: Exception) { null }

            withContext(Dispatchers.Main) {
                if(response !=null && response.isSuccessful){
                    // A failed call, null data and an empty list all publish an empty list, so
                    // observers get a list rather than null from this method.
                    if(response.body()?.data != null && response.body()!!.data.isNotEmpty()){
                        loading.value = false
                        faqList.postValue(response.body()!!.data)
                    }else{
                        faqList.postValue(ArrayList<FaqMainData>())
                        loading.value = false
                    }
                }
                else{
                    faqList.postValue(ArrayList<FaqMainData>())
                    loading.value = false
                }
            }

        }
    }
}
