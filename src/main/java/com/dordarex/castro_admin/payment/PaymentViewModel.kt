/*
 * Drives a payment flow through three server calls and publishes the outcomes as LiveData for a
 * screen to observe. getOrderID requests an order for an amount and posts it to orderIDData.
 * getPaymentStatusFromServer reports a payment result and, when the server answers status 1,
 * chains into getCreditInfo, which posts the wallet balance to creditData. Each call runs its
 * request on the IO dispatcher, turns any exception into a null result, then switches to Main to
 * set LiveData. errorString is shared by all three calls, while loading is raised only by
 * getOrderID and getPaymentStatusFromServer.
 */
package com.dordarex.castro_admin.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dordarex.castro_admin.networkhelper.AstroApi
import com.dordarex.castro_admin.networkhelper.RetrofitHelper
import com.dordarex.castro_admin.payment.data.CreditData
import com.dordarex.castro_admin.payment.data.OrderIDData
import com.dordarex.castro_admin.prefs.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val errorString = MutableLiveData<String>()
    val creditData = MutableLiveData<CreditData>()
    var orderIDData = MutableLiveData<OrderIDData>()

    /**
     * Sets loading before the request; both the successful and the failed branch (an HTTP error or
     * no answer at all) clear it.
     */
    fun getPaymentStatusFromServer(orderID: String, paymentID: String, status: String) {
        loading.value = true
        val apiInterface = RetrofitHelper.getInstance().create(AstroApi::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            // Any exception, such as a network failure, becomes null, so the Main block treats it
            // like an unsuccessful response.
            val result = try { apiInterface.getPaymentStatus(
                orderId = orderID,
                paymentId = paymentID,
                status = status,
                token = UserInfo.token
            ) } catch (e: Exception) { null }
            // LiveData.value may only be set on the main thread, so the result is handed back to
            // Main before any field is written.
            withContext(Dispatchers.Main) {
                if (result != null && result.isSuccessful) {
                    loading.value = false
                    if (result.body() != null) {
                        val data = result.body()
                        // Only status 1 chains into getCreditInfo; any other status ends here,
                        // with loading already cleared and no error posted.
                        if (data?.status == 1) {
                            getCreditInfo()
                        }
                    } else {
                        errorString.value = "Please try again"
                    }
                } else {
                    loading.value = false
                }
            }
        }
    }

    /**
     * Never sets loading to true itself, but clears it on an unsuccessful or missing response.
     */
    fun getCreditInfo() {
        val apiInterface = RetrofitHelper.getInstance().create(AstroApi::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            val result = try { apiInterface.getWalletBalance(
                token = UserInfo.token
            ) } catch (e: Exception) { null }
            withContext(Dispatchers.Main) {
                if (result != null && result.isSuccessful) {
                    if (result.body() != null) {
                        val data = result.body()
                        if (data?.status == 1) {
                            creditData.value = data
                        } else {
                            errorString.value = data?.message
                        }
                    } else {
                        errorString.value = "Please try again"
                    }
                } else {
                    // Retrofit returns a null body for an HTTP error, and result is null after an
                    // exception, so this usually falls back to the fixed message.
                    errorString.value = result?.body()?.message ?: "Please try again"
                    loading.value = false
                }
            }
        }
    }

    /**
     * A status-1 body goes to orderIDData; any other status posts the server message, which may be
     * null.
     */
    fun getOrderID(amount: String) {
        loading.value = true
        val apiInterface = RetrofitHelper.getInstance().create(AstroApi::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            val result = try { apiInterface.getOrderID(
                amount = amount,
                token = UserInfo.token
            ) } catch (e: Exception) { null }
            withContext(Dispatchers.Main) {
                if (result != null && result.isSuccessful) {
                    // Clearing loading before the body is checked means every successful HTTP
                    // answer ends the loading state, whatever its status.
                    loading.value = false
                    if (result.body() != null) {
                        val data = result.body()
                        if (data?.status == 1) {
                            orderIDData.value = data
                        } else {
                            errorString.value = data?.message
                        }
                    } else {
                        errorString.value = "Please try again"
                    }
                } else {
                    errorString.value = result?.body()?.message ?: "Please try again"
                    loading.value = false
                }
            }
        }
    }
}
