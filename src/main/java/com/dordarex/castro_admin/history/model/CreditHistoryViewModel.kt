/*
 * Loads an admin's paginated histories (chat orders, call orders, payouts, rating comments) and
 * single comment details from AstroApi, and exposes them as LiveData for screens to observe. Each
 * method sets loading to true on the caller's thread and runs the Retrofit call in a new IO
 * coroutine, using the token read from UserInfo. It then switches to the main thread to publish
 * either the data or an empty list or null, and clears loading. No state is shared between
 * requests apart from these LiveData fields.
 */
package com.dordarex.castro_admin.history.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dordarex.castro_admin.data.model.LoginModel
import com.dordarex.castro_admin.history.data.ChatOrderData
import com.dordarex.castro_admin.history.data.ChatOrderMainData
import com.dordarex.castro_admin.history.data.CommentDetailData
import com.dordarex.castro_admin.history.data.CommentDetailMain
import com.dordarex.castro_admin.history.data.EarningMain
import com.dordarex.castro_admin.history.data.EarningMainData
import com.dordarex.castro_admin.history.data.RatingsMain
import com.dordarex.castro_admin.history.data.RatingsMainData
import com.dordarex.castro_admin.networkhelper.AstroApi
import com.dordarex.castro_admin.networkhelper.RetrofitHelper
import com.dordarex.castro_admin.prefs.UserInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class CreditHistoryViewModel : ViewModel() {
    /**
     * Both getCreditHistory and getCallOrderHistory write this list. If both requests are in
     * flight, observers end up with whichever one finishes last.
     */
    val creditHistroyList = MutableLiveData<List<ChatOrderMainData>>()
    val payoutHistoryList = MutableLiveData<List<EarningMainData>>()
    val ratingsHistoryList = MutableLiveData<List<RatingsMainData>>()
    val commentDetails = MutableLiveData<CommentDetailData?>()
    /**
     * Every method assigns this through value, which LiveData only allows on the main thread. So
     * each public method must be called from the main thread.
     */
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()


    fun getCreditHistory(pageNum: Int, limit: Int) {
        loading.value = true
        // A fresh scope is made on every call and nothing here cancels it. Overlapping calls, such
        // as fast paging, run at the same time, and their results are published in the order they
        // complete.
        CoroutineScope(Dispatchers.IO).launch {
            val retro = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val token = UserInfo.token
            // Any exception from the call, such as a network or parsing failure, is caught and
            // turned into null. The main-thread branch then handles it exactly like an empty
            // result.
            val response: Response<ChatOrderData>? =
                try { retro.getChatOrderReport(token, pageNum, limit) } catch (e: Exception) { null }
            withContext(Dispatchers.Main) {
                // A failed status, a missing body, null data or an empty list all lead to the else
                // branch. For example, asking for a page beyond the last one posts an empty list,
                // just as a dropped connection does, so observers cannot tell "no records" from an
                // error.
                if (response != null && response.isSuccessful && response.body()
                        ?.data != null && response.body()!!.data!!.isNotEmpty()
                ) {
                    println(response.body().toString())
                    loading.value = false
                    // postValue hands the list to the main looper for later delivery, while
                    // loading was set directly. Observers therefore see loading turn false before
                    // the new list arrives.
                    creditHistroyList.postValue(response.body()!!.data)
                } else {
                    creditHistroyList.postValue(ArrayList())
                    loading.value = false;
                }
            }
        }
    }

    fun getPayOutHistory(pageNum: Int, limit: Int) {
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val retro = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val token = UserInfo.token
            val response: Response<EarningMain>? =
                try { retro.getEarningPayoutReport(token, pageNum, limit) } catch (e: Exception) { null }
            withContext(Dispatchers.Main) {
                if (response != null && response.isSuccessful && response.body()
                        ?.data != null && response.body()!!.data!!.isNotEmpty()
                ) {
                    loading.value = false
                    payoutHistoryList.postValue(response.body()!!.data)
                } else {
                    payoutHistoryList.postValue(ArrayList())
                    loading.value = false
                }
            }
        }
    }

    fun getCommentHistory(pageNum: Int, limit: Int) {
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val retro = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val token = UserInfo.token
            val response: Response<RatingsMain>? =
                try { retro.getRatingsComments(token, pageNum, limit) } catch (e: Exception) { null }
            withContext(Dispatchers.Main) {
                if (response != null && response.isSuccessful && response.body()
                        ?.data != null && response.body()!!.data!!.isNotEmpty()
                ) {
                    loading.value = false
                    ratingsHistoryList.postValue(response.body()!!.data)
                } else {
                    ratingsHistoryList.postValue(ArrayList())
                    loading.value = false
                }
            }
        }
    }

    /**
     * Fetches one comment by id. Unlike the list methods, there is no emptiness check: whatever
     * non-null data arrives is posted as it is.
     */
    fun getCommentDetails(id: Int) {
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val retro = RetrofitHelper.getInstance().create(AstroApi::class.java)

            val token = UserInfo.token

            val response: Response<CommentDetailMain>? =
                try { retro.viewComments(token, id) } catch (e: Exception) { null }
            withContext(Dispatchers.Main) {
                if (response != null && response.isSuccessful) {
                    if (response.body()?.data != null) {
                        loading.value = false

                        commentDetails.postValue(response.body()!!.data)
                    } else {
                        // A successful response with no data and a failed request (below) both
                        // post null, so observers see the same thing in both cases.
                        commentDetails.postValue(null)
                        loading.value = false
                    }
                } else {
                    commentDetails.postValue(null)
                    loading.value = false
                }
            }
        }
    }


    /**
     * The id is sent as a string. Every branch only clears loading and nothing is published, so
     * observers can only see the new comment through another fetch, such as getCommentDetails.
     */
    fun addComment(comment: String, id: Int) {
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val retro = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val token = UserInfo.token

            val response: Response<LoginModel>? =
                try { retro.addComment(token, id.toString(), comment) } catch (e: Exception) { null }
            withContext(Dispatchers.Main) {
                if (response != null && response.isSuccessful) {
                    if (response.body()?.data != null) {
                        loading.value = false
                    } else {
                        loading.value = false
                    }
                } else {
                    loading.value = false
                }
            }
        }
    }

    /**
     * Same as getCreditHistory but reads the call-order report, with the token read inline. It
     * publishes into the same creditHistroyList.
     */
    fun getCallOrderHistory(pageNum: Int, limit: Int) {
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val retro = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val response: Response<ChatOrderData>? =
                try { retro.getCallOrderReport(UserInfo.token, pageNum, limit) } catch (e: Exception) { null }
            withContext(Dispatchers.Main) {
                if (response != null && response.isSuccessful && response.body()
                        ?.data != null && response.body()!!.data!!.isNotEmpty()
                ) {
                    println(response.body().toString())
                    loading.value = false
                    creditHistroyList.postValue(response.body()!!.data)
                } else {
                    creditHistroyList.postValue(ArrayList())
                    loading.value = false;
                }
            }
        }
    }
}
