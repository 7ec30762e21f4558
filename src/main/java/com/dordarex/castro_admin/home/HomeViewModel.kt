/*
 * Backs a home screen with two data sources: a Socket.IO connection and REST calls through
 * AstroApi. The socket listeners push connection state, incoming chat requests and user
 * cancellations into LiveData. The REST methods post profile, wallet, dashboard, room,
 * accept/reject, pending-request, version and availability results into other LiveData fields.
 * Each REST method builds its own CoroutineScope on Dispatchers.IO with the shared
 * exceptionHandler, and posts results with postValue from that background thread. initSocketIO
 * must run before disconnectIO, and every REST call except getVersionInfo sends UserInfo.token.
 */
package com.dordarex.castro_admin.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dordarex.castro_admin.data.ChatRequest
import com.dordarex.castro_admin.data.model.DashboardMain
import com.dordarex.castro_admin.data.model.LoginModel
import com.dordarex.castro_admin.networkhelper.AstroApi
import com.dordarex.castro_admin.networkhelper.RetrofitHelper
import com.dordarex.castro_admin.payment.data.CreditData
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.profile.data.AstroProfileMain
import com.dordarex.castro_admin.utils.StringUtils
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.io.IOException
import java.net.URISyntaxException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

class HomeViewModel : ViewModel() {

    /**
     * The value is set inside apply, so text already holds a value when it is first observed.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    /**
     * This is assigned only in initSocketIO; reading it earlier, including through disconnectIO,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mSocket: Socket
    val text: LiveData<String> = _text
    val profileData = MutableLiveData<AstroProfileMain>()
    val creditData = MutableLiveData<CreditData>()
    val dashboardData = MutableLiveData<DashboardMain>()
    val acceptChatMinutes = MutableLiveData<Int>()
    val rejectChat = MutableLiveData<Boolean>()
    val roomAvailability = MutableLiveData<Boolean>()
    val availTypeChanged = MutableLiveData<Boolean>()
     /**
      * Carries the raw JSONObject from the socket event, so observers parse the payload fields
      * themselves.
      */
     val chatCancelByUser= MutableLiveData<JSONObject>()
    val newChatRequest= MutableLiveData<JSONObject>()
    val isConnected= MutableLiveData<Boolean>()
    var chatRequestData = MutableLiveData<ChatRequest>()

    val appVersion = MutableLiveData<Int>()


    /**
     * A malformed socket URL is rethrown as an unchecked RuntimeException, so the caller gets a
     * crash rather than a silent failure.
     */
    fun initSocketIO() {

        try {
            mSocket = IO.socket(StringUtils().socketBaseUrl)
        } catch (e: URISyntaxException) {
            throw RuntimeException(e)
        }

        // The listeners are attached before connect(), so the first connect or error event is
        // delivered to them.
        mSocket.on(Socket.EVENT_CONNECT, onConnect)
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
        mSocket.on("chat_request", onNewChatUserRequest)
        mSocket.on("cancel_chat_initiate", onChatCancelByUser)
        mSocket.connect()



    }

    /**
     * off() is given the same listener instances that on() registered; this works because the
     * listeners are fields holding stable references.
     */
    fun disconnectIO() {
        mSocket.disconnect()
        mSocket.off(Socket.EVENT_CONNECT, onConnect)
        mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError)
        mSocket.off("chat_request", onNewChatUserRequest)
        mSocket.off("cancel_chat_initiate", onChatCancelByUser)

        mSocket.close()
    }

    /**
     * The payload is expected as a JSONObject in args[0]; any other type throws ClassCastException
     * in the socket callback. The null check only guards the print.
     */
    private val onChatCancelByUser = Emitter.Listener { args ->

        if (args != null) {
            println(args.toString())

        }
        chatCancelByUser.postValue(args[0] as JSONObject)

    }


    /**
     * Connect posts true, while disconnect and connect errors both post false, so observers see
     * one boolean for link state.
     */
    private val onConnect = Emitter.Listener {
        isConnected.postValue(true)
    }
    private val onDisconnect = Emitter.Listener {
        isConnected.postValue(false)
    }
    private val onConnectError = Emitter.Listener {
        isConnected.postValue(false)
    }
    /**
     * postValue is used because socket callbacks do not run on the main thread.
     */
    private val onNewChatUserRequest = Emitter.Listener { args ->
        print("onNewChatRequest " + args[0])
        newChatRequest.postValue( args[0] as JSONObject)
    }


    /**
     * Exceptions thrown inside the launched coroutines, including IOException from the suspend
     * calls, end up here rather than in the callers' catch blocks, because launch returns before
     * the request runs.
     */
    private val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler,
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }


    /**
     * Only a non-null body is posted; on an error response observers keep their previous value.
     */
    fun getProfileInfo() {
        try {

            val api: AstroApi = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val instance: CoroutineScope = CoroutineScope(Dispatchers.IO + exceptionHandler)
            instance.launch {
                val apiResponse = api.getConsultantProfile(UserInfo.token)
                if (apiResponse.body() != null) {
                    profileData.postValue(apiResponse.body())
                }


            }

        } catch (exception: IOException) {

        }


    }


    /**
     * The result is posted to creditData only when the response has a non-null body.
     */
    fun getCreditInfo() {
        val instance = CoroutineScope(Dispatchers.IO + exceptionHandler)
        instance.launch {
            val apiResponse = RetrofitHelper.getInstance().create(AstroApi::class.java).getWalletBalance(UserInfo.token)
            if (apiResponse.body() != null) {
                creditData.postValue(apiResponse.body())
            }
        }
    }

    fun getDashboardData() {

        try {
            val api = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val instance = CoroutineScope(Dispatchers.IO + exceptionHandler)

            instance.launch {
                val apiResponse: Response<DashboardMain> = api.getDashData(token = UserInfo.token)
                if (apiResponse.body() != null) {
                    println(apiResponse.body().toString())

                }
                // Unlike the sibling methods, this posts even a null body, so dashboardData
                // observers must handle null.
                dashboardData.postValue(apiResponse.body())
            }
        } catch (exception: IOException) {

        }


    }

    /**
     * The result is reduced to a boolean in roomAvailability; nothing is posted when the body is
     * null.
     */
    fun getChatRoomDetails(room_id: String, user_id: String) {
        try {

            val api: AstroApi = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val instance: CoroutineScope = CoroutineScope(Dispatchers.IO + exceptionHandler)
            instance.launch {

                val apiResponse = api.checkRoomDetails(UserInfo.token, room_id, user_id)
                if (apiResponse.body() != null) {
                    // Any status other than 0 counts as available; for example, status 1 posts
                    // true and status 0 posts false.
                    if (apiResponse.body()?.status != 0) {
                        roomAvailability.postValue(true)
                    } else {
                        roomAvailability.postValue(false)
                    }

                }


            }

        } catch (exception: IOException) {

        }


    }

    /**
     * room_id arrives as an Int but is sent to the API as a string.
     */
    fun acceptChatRequest(room_id: Int, user_id: String) {
        println(room_id.toString())
        println(user_id)
        try {

            val api = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val instance = CoroutineScope(Dispatchers.IO + exceptionHandler)
            instance.launch {

                val apiResponse =
                    api.acceptChatRequest(UserInfo.token, room_id.toString(), user_id)
                // acceptChatMinutes carries the granted minutes on success and 0 otherwise. For
                // example, status 1 with time 15 posts 15, status 1 with no time posts 0, and any
                // other status or a null body posts 0. Observers therefore cannot tell a
                // zero-minute grant from a failure.
                if (apiResponse.body() != null) {
                    if (apiResponse.body()?.status == 1) {
                        Log.e("acceptChatRequest", "acceptChatRequest: " + apiResponse.body())
                        println("acceptChatRequest " + apiResponse.body()?.time)
                        acceptChatMinutes.postValue(apiResponse.body()?.time ?: 0)
                    } else {
                        acceptChatMinutes.postValue(0)
                    }
                } else {
                    acceptChatMinutes.postValue(0)
                }


            }

        } catch (exception: IOException) {

        }


    }

    fun rejectChatRequest(uchId: String) {
        // The conversion runs on the caller's thread before the try, so a non-numeric id throws
        // NumberFormatException directly to the caller.
        val uchIdFinal = uchId.toInt()
        try {

            val api = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val instance = CoroutineScope(Dispatchers.IO + exceptionHandler)
            instance.launch {

                // The third argument is a fixed "2", which is sent unchanged with every reject.
                val apiResponse = api.rejectChatRequest(UserInfo.token, uchIdFinal, "2")
                if (apiResponse.body() != null) {
                    // rejectChat becomes true only when the body, its data and status 1 are all
                    // present; every other case posts false.
                    if (apiResponse.body()!!.data != null) {

                        if (apiResponse.body()?.status == 1) {

                            rejectChat.postValue(true)
                        } else {
                            rejectChat.postValue(false)

                        }
                    } else {
                        rejectChat.postValue(false)

                    }
                } else {
                    rejectChat.postValue(false)

                }


            }

        } catch (exception: IOException) {

        }


    }

    /**
     * The pending request list is posted to chatRequestData only when the body is non-null.
     */
    fun getPendingChatRequest() {
        try {
            val api: AstroApi = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val instance: CoroutineScope = CoroutineScope(Dispatchers.IO + exceptionHandler)
            instance.launch {
                val apiResponse = api.getPendingReq(UserInfo.token)
                if (apiResponse.body() != null) {
                    chatRequestData.postValue(apiResponse.body())
                }

            }

        } catch (exception: IOException) {

        }


    }

/**
 * This is the only request here that sends no session token. The version is posted only when the
 * HTTP call succeeds and status is 1. A successful response with a null body throws at the !!, and
 * exceptionHandler catches it.
 */
fun getVersionInfo() {
    try {

        val api: AstroApi = RetrofitHelper.getInstance().create(AstroApi::class.java)
        val instance: CoroutineScope = CoroutineScope(Dispatchers.IO + exceptionHandler)
        instance.launch {
            val apiResponse = api.getAppVersion()
            if (apiResponse.isSuccessful) {
                if(apiResponse.body()!!.status==1){
                    appVersion.postValue(apiResponse.body()!!.version_code)
                }
            }

        }

    } catch (exception: IOException) {

    }


}

    /**
     * Only true is ever posted to availTypeChanged, so observers get no signal when the change is
     * refused or the request fails.
     */
    fun setChatCallAvail(availType: String) {

        try {
            val api: AstroApi = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val instance: CoroutineScope = CoroutineScope(Dispatchers.IO + exceptionHandler)
            instance.launch {
                Log.e(
                    "setChatCallAvail",
                    "setChatCallAvail:  availType " + availType
                )

                val apiResponse = api.setAvailbility(UserInfo.token, availType)
                if (apiResponse.isSuccessful) {

                    if(apiResponse.body()!!.status==1){
                        availTypeChanged.postValue(true)

                    }
                }

            }

        } catch (exception: IOException) {

        }
    }

    /**
     * The stored session token authenticates the request, and the token argument is the value
     * being saved.
     */
    fun saveFcmToken(token: String) {
        val instance = CoroutineScope(Dispatchers.IO + exceptionHandler)

        instance.launch {
            val api = RetrofitHelper.getInstance().create(AstroApi::class.java)
            val apiResponse: Response<LoginModel> =
                api.saveToken(UserInfo.token, token)
            // The response is read on the main dispatcher after the network call has finished on
            // IO.
            withContext(Dispatchers.Main) {

                if (apiResponse.isSuccessful) {
                    apiResponse.body()?.data
                }


            }
        }
    }
}
