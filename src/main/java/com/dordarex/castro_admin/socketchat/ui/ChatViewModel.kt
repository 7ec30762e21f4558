/*
 * Loads chat room data and message history through an ApiRepository, manages a Socket.IO chat
 * connection, and exposes every outcome as LiveData for a screen to observe. Each network call
 * starts a fresh IO coroutine scope, then switches to the main thread to clear the loading flag
 * and publish the result. initChatSocket attaches the event listeners before connecting, and
 * disconnectIO disconnects and detaches those same listener instances, so the two calls are meant
 * to be paired. Socket events become posted values such as messageData, oninit, chatAccept and
 * chatReject.
 */
package com.dordarex.castro_admin.socketchat.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dordarex.castro_admin.networkhelper.AstroApi
import com.dordarex.castro_admin.networkhelper.RetrofitHelper
import com.dordarex.castro_admin.payment.data.CreditData
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.socketchat.data.ChatHistoryModel
import com.dordarex.castro_admin.socketchat.data.ChatRoomData
import com.dordarex.castro_admin.socketchat.ui.data.MessageData
import com.dordarex.castro_admin.utils.ApiRepository
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * The socket is injected and may already be connected. Socket listeners publish with postValue,
 * while the coroutine paths set value on the main thread.
 */
class ChatViewModel(private val apiRepository: ApiRepository, private val mSocket: Socket) : ViewModel() {

    val roomData = MutableLiveData<ChatRoomData>()
    val chatHistory = MutableLiveData<ChatHistoryModel>()
    val chatSocket = MutableLiveData<Socket>()
    val messageData = MutableLiveData<MessageData>()
    val isConnected = MutableLiveData<Boolean>()
    val chatAccept = MutableLiveData<Boolean>()
    val chatReject = MutableLiveData<Boolean>()
    val oninit = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val creditData = MutableLiveData<CreditData>()
    val chatMinutesTime = MutableLiveData<Int>()
    val roomAvailability = MutableLiveData<Boolean>()


    /**
     * Only prints the stack trace of an uncaught coroutine exception, and only getChatRoomDetails
     * attaches it.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    }

    /**
     * loading.value is set directly here, so this must be called on the main thread. A status of 1
     * counts as success; any other status, or a null response, puts the response's message into
     * errorMessage, which is null when the response itself is null.
     */
    fun getRoomData(astID: String) {
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val data: ChatRoomData? = apiRepository.getRoomData(astID)
            withContext(Dispatchers.Main) {
                if (data?.status == 1) {
                    loading.value = false
                    roomData.postValue(data!!)
                } else {
                    errorMessage.value = data?.message
                    loading.value = false
                }
            }
        }
    }


    /**
     * The response is not inspected; the call only turns loading on and off around the request.
     */
    fun releaseAstro(astID: String) {
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val model = apiRepository.releaseAstro(astID)
            withContext(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

    /**
     * If the socket is already connected, it is handed to observers at once and no listeners are
     * added. Otherwise every listener is attached before connect(), so a connect event cannot
     * arrive before its handler exists.
     */
    fun initChatSocket() {
        loading.value = true
        if (mSocket.connected()) {
            chatSocket.postValue(mSocket)
            loading.postValue(false)
            return
        }
        mSocket.on(Socket.EVENT_CONNECT, onConnect)
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
        mSocket.on("new_message", onNewMessage)
        mSocket.on("render_message", onRenderMsg)
        mSocket.on("cancel_chat_initiate", onCancelChat)
        mSocket.on("initiate_chat", onInitChat)
        mSocket.on("chat_accept", onChatAccept)
        mSocket.on("chat_reject", onChatReject)


        mSocket.connect()
    }

    private val onDisconnect = Emitter.Listener { args -> }

    private val onConnectError = Emitter.Listener { args ->
        loading.postValue(false)
        errorMessage.postValue("Connection Error")
    }

    /**
     * Publishes the connected socket and clears loading, the same result as the already-connected
     * branch in initChatSocket.
     */
    private val onConnect = Emitter.Listener { args ->
        isConnected.postValue(true)
        loading.postValue(false)
        chatSocket.postValue(mSocket)
        loading.postValue(false)
    }

    private val onNewMessage = Emitter.Listener { args ->
    }

    /**
     * args[0] is cast to JSONObject, so a payload of any other type throws here.
     */
    private val onRenderMsg = Emitter.Listener { args ->
        var data = args[0] as JSONObject
        System.out.print("$data")
        var body = ""
        var messageType = ""
        var roomID = ""
        // For example, a payload without "user_type" leaves messageType and roomID as "" and
        // timeUser as 1, and room_id is never read.
        var timeUser = 1L
        // Each field is read only if the previous ones were present; missing ones keep their defaults
        try {
            // The value is discarded. A missing "user" key only stops the remaining reads, so body
            // stays "".
            data.getString("user")
            body = data.getString("body")
            try {
                messageType = data.getString("user_type")
                try {
                    roomID = data.getString("room_id")
                    timeUser = (data.getLong("time_user"))
                } catch (e: JSONException) {
                }
            } catch (e: JSONException) {
            }
        } catch (e: JSONException) {
        }
        // The sender is fixed to "Me" whatever the payload says.
        messageData.postValue(MessageData(body, roomID, "Me", messageType, "", timeUser, ""))
    }

    private val onCancelChat = Emitter.Listener { args ->
    }

    private val onInitChat = Emitter.Listener { args ->
        oninit.postValue(true)
    }

    private val onChatAccept = Emitter.Listener { args ->
        var data = args[0] as JSONObject
        // Stays 0 when "time" is absent. It is used only in the log line.
        var time = 0
        if (data.has("time")) {
            time = (data.getInt("time"))
        }
        Log.e("chatProcess", "onChatAccept data $data currentUser${UserInfo.userId} time $time")
        // Accept and reject are always posted as an opposite pair, so observers see one consistent
        // state.
        chatAccept.postValue(true)
        chatReject.postValue(false)
    }


    private val onChatReject = Emitter.Listener {
        chatAccept.postValue(false)
        chatReject.postValue(true)
    }


    /**
     * off() is given the same listener vals that were passed to on(), which is how each exact
     * handler is detached.
     */
    fun disconnectIO() {
        mSocket.disconnect()
        mSocket.off(Socket.EVENT_CONNECT, onConnect)
        mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError)
        mSocket.off("new_message", onNewMessage)
        mSocket.off("render_message", onRenderMsg)
        mSocket.off("cancel_chat_initiate", onCancelChat)
        mSocket.off("initiate_chat", onInitChat)
        mSocket.off("chat_accept", onChatAccept)
        mSocket.off("chat_reject", onChatReject)
    }

    fun getHistory(roomID: String) {
        loading.value = true
        CoroutineScope(Dispatchers.IO).launch {
            val model = apiRepository.getMsgHistory(roomID)

            withContext(Dispatchers.Main) {
                // On failure only loading is cleared and no errorMessage is set, so the failure is
                // silent to observers.
                if (model != null && model.status == 1) {
                    loading.value = false
                    chatHistory.postValue(model)
                } else {
                    loading.value = false
                }

            }
        }
    }

    /**
     * Creates its own AstroApi through RetrofitHelper instead of going through apiRepository, and
     * sends the token from UserInfo. Failures inside the launched coroutine go to
     * exceptionHandler; the try only covers the setup before launch.
     */
    fun getChatRoomDetails(roomId: String) {
        try {
            val api: AstroApi = RetrofitHelper.getInstance().create(AstroApi::class.java)
            Log.d("checkLastBalCall", "api call token ${UserInfo.token} roomId $roomId")
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = api.checkChatRoomStatus(
                    UserInfo.token,
                    roomId
                )
                Log.d("checkLastBalCall", "response ${response.body()}")
                if (response.body() != null) {
                    val bodyData = response.body()
                    // A null onlineStatus counts as available (true). A null body posts nothing at
                    // all.
                    roomAvailability.postValue(bodyData?.onlineStatus ?: true)
                }
            }
        } catch (e: IOException) {
        }
    }
}
