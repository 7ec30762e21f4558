/*
 * Runs a consultant's chat screen for one room: it loads the room's history through a view model,
 * sends and receives messages over a Socket.IO connection, and shows a countdown of the allotted
 * chat minutes. onCreate reads the room, recipient and minute allowance from the arguments and
 * opens the socket; onCreateView builds the message list, the observers and a one-second TimeTask.
 * TimerHelper holds a start time, a stop time and a counting flag, which the connect handler, the
 * ticks and both end-chat paths all read or reset. Once a minute the ticks ask the view model for
 * room details, and a report that the room is unavailable ends the chat.
 */
package com.dordarex.castro_admin.socketchat.ui

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordarex.castro_admin.databinding.ChatFragmentBinding
import com.dordarex.castro_admin.prefs.UserInfo
import com.dordarex.castro_admin.socketchat.ui.data.MessageData
import com.dordarex.castro_admin.utils.NetworkUtils
import com.dordarex.castro_admin.utils.StringUtils
import com.dordarex.castro_admin.utils.TimerHelper
import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URISyntaxException
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import org.json.JSONObject

class ChatFragment : Fragment() {
    /**
     * Recipient id sent with each message. onCreate replaces it with the argument, and getInt
     * reads 0 when the bundle lacks the key.
     */
    var astroID = 1
    private var room_id: Int? = null
    /**
     * Allowed chat length in minutes. At 0 or below, the label counts elapsed time up instead of
     * counting the remainder down.
     */
    private var chatMinutesTime: Int = 0
    /**
     * Set on the first connect, so onConnect sends "add user" and starts the timer only once per
     * fragment instance.
     */
    private var isConnected = false
    private var mUsername: String = ""
    lateinit var timerHelper: TimerHelper

    private lateinit var binding: ChatFragmentBinding
    private lateinit var chatProgress: ProgressBar
    private lateinit var timerBtn: TextView

    private lateinit var adapter: ChatRecyclerViewAdapter
    private lateinit var viewModel: ChatViewModel


    //used by socketIO
    private lateinit var mSocket: Socket
    private val messageList = arrayListOf<MessageData>()
    /**
     * A live reversed view of messageList, so the newest message is at index 0 and each add shows
     * through it without copying.
     */
    private val asReversed = messageList.asReversed()
    /**
     * One Timer thread for the fragment's whole life. onDestroyView cancels only its task, and
     * onDestroy cancels the Timer itself.
     */
    private val timer = Timer()
    private var timeTask: TimerTask? = null
    /**
     * Holds the delayed room-detail checks so onDestroyView can drop any that are still pending.
     */
    private val apiHandler = Handler()
    /**
     * Time of the last scheduled room check, used to throttle the checks to one per 55 seconds.
     */
    private var lastApiCallTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatFragmentBinding.inflate(layoutInflater, container, false)
        val view = binding.root
        val messagesView = binding.messages
        val messageInputView = binding.messageInput
        val sendButton = binding.sendBtn
        chatProgress = binding.chatProgress
        timerBtn = binding.btnTimer
        timerHelper = TimerHelper(requireContext())
        // set the layoutManager of messagesView
        messagesView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        viewModel = ViewModelProvider(
            this,
            ChatViewModelFactory()
        )[ChatViewModel::class.java]

        viewModel.errorMessage.observe(viewLifecycleOwner) { _ ->
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                chatProgress.visibility = View.VISIBLE
            } else {
                chatProgress.visibility = View.GONE
            }
        }



        // create an adapter for the `RecyclerView`

        adapter = ChatRecyclerViewAdapter(asReversed)

        // set the adapter of messagesView
        messagesView.adapter = adapter

        // Sending does not add to messageList. The list grows only from history and from
        // render_message events for this room.
        sendButton.setOnClickListener { _ ->
            // check if the messageInputView is blank
            val message = messageInputView.editText?.text!!.trim().toString()
            // The text is trimmed first, so input made only of whitespace sends nothing.
            if (message.isNotEmpty()) {

                // "time_user" is the current epoch time in milliseconds.
                val messageObject =
                    mapOf(
                        "body" to message.trim(),
                        "room_id" to room_id,
                        "user" to UserInfo.userId,
                        "user_type" to "consultant",
                        "recipient" to astroID,
                        "time_user" to Date().time

                    )

                mSocket.emit("new_message", JSONObject(messageObject))
                println("room id: $room_id")

                adapter.notifyDataSetChanged()

                // clear the messageInputView once the message has been sent
                messageInputView.editText?.setText("")
            }
        }

        //init chat history observer
        viewModel.chatHistory.observe(viewLifecycleOwner) { response ->
            if (response != null && response.data.isNotEmpty()) {
                // History replaces the messages shown so far, which it holds too, so a history
                // delivered again (a recreated view) adds no duplicates.
                messageList.clear()
                for (item in response.data) {
                    messageList.add(
                        MessageData(
                            body = item.message,
                            room_id = item.room_id.toString(),
                            recipient = "",
                            user = item.user_type,
                            user_type = item.user_type,
                            time_user = 1,
                            createAt = item.created
                        )
                    )
                }
                adapter.notifyDataSetChanged()
            }
        }

        //init chat history Check if room availble observer
        viewModel.roomAvailability.observe(viewLifecycleOwner) { response ->
            println("room availbility changed $response")
            // Only an explicit false ends the chat. Null and true are ignored.
            if (response == false) {
                endChat()
            }
        }

        // History is requested on each view creation; the observer above replaces the list with
        // it.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            viewModel.getHistory(room_id.toString())
        } else {
            Toast.makeText(requireContext(), "No internet connection.", Toast.LENGTH_SHORT).show()
        }


        // Clears the counting flag so ticks leave the label alone until onConnect starts the
        // timer.
        stopTimer()

        // With both times stored, the timer was paused. The label is restored from the shifted
        // start that calcRestartTime returns, so the paused gap is not counted.
        if (timerHelper.startTime() != null && timerHelper.stopTime() != null) {
            val time: Long = Date().time - calcRestartTime().time
            val finalTime = if (chatMinutesTime > 0) {
                (chatMinutesTime * 60000).toLong() - time
            } else {
                time
            }
            Log.e(
                "chatProcess",
                "finalTime time ${time} chatMinutesTime>> ${chatMinutesTime * 60000}  countDownTime ${finalTime}"
            )
            timerBtn.text =
                timeStringFromLong(finalTime, time)
        }


        // A cancelled TimerTask cannot be scheduled again, so each view gets a new task. It first
        // runs after 1 ms, then every 1000 ms.
        timeTask = TimeTask()
        timer.scheduleAtFixedRate(timeTask, 1, 1000)



        return view
    }

    /**
     * Clears both stored times and the counting flag. timeStringFromLong(0, 0) shows "00:00", and
     * its counter of 0 schedules no room check.
     */
    private fun resetAction() {
        timerHelper.setStopTime(null)
        timerHelper.setStartTime(null)
        stopTimer()
        timerBtn.text = timeStringFromLong(0, 0)
    }

    private fun stopTimer() {
        timerHelper.setTimerCounting(false)
    }

    private fun startTimer() {
        timerHelper.setTimerCounting(true)
    }


    /**
     * Toggles the timer. Stopping records the stop time. Starting after a pause moves the start
     * time forward by the pause; a first start uses now.
     */
    private fun startStopAction() {
        if (timerHelper.timerCounting()) {
            timerHelper.setStopTime(Date())
            stopTimer()
        } else {
            //resume after pause
            if (timerHelper.stopTime() != null) {
                //calculate the dates from the time calcRestartTime() function
                timerHelper.setStartTime(calcRestartTime())
                timerHelper.setStopTime(null)
            } else { //first start
                timerHelper.setStartTime(Date())
            }
            startTimer()
        }
    }

    /**
     * Adds the start-minus-stop difference to now, so the elapsed time equals what it was at the
     * pause. Example: start 0, stop 120000, now 300000 gives a start of 180000, which leaves
     * 120000 ms elapsed.
     */
    private fun calcRestartTime(): Date {
        val diff: Long = timerHelper.startTime()!!.time - timerHelper.stopTime()!!.time
        return Date(System.currentTimeMillis() + diff)
    }

    /**
     * Splits the countdown into h/m/s, with hours taken mod 24, for the label. The elapsed counter
     * decides when the room check is due.
     */
    private fun timeStringFromLong(countDownTimeMS: Long, counterTimeMS: Long): String {
        val seconds = (countDownTimeMS / 1000) % 60
        val minutes = (countDownTimeMS / 1000 / 60) % 60
        val hours = (countDownTimeMS / 1000 / 3600) % 24

        val counterSeconds = counterTimeMS / 1000 % 60


        val timerString = String.format(
            Locale.getDefault(),
            "%d:%02d:%02d",
            hours, minutes, seconds
        )

        //make the api  hit after every 60 seconds
        Log.d("Timer", timerString)
        // This branch is taken on the tick whose elapsed seconds read 59, so about once per
        // elapsed minute. Example: 59400 ms elapsed gives 59 / 1000 % 60 = 59.
        if (counterSeconds == 59L) {
            Log.d("Api Hit", "$timerString $minutes")
            Log.d(
                "checkLastBalCall",
                "timeStringFromLong time ${countDownTimeMS} minutes $minutes seconds $counterSeconds finalTime $minutes"
            )
            val currentTime = System.currentTimeMillis()
            // Two ticks can both land in second 59. The 55-second gap lets only the first of them
            // schedule a check.
            if (currentTime - lastApiCallTime >= 55000) {
                lastApiCallTime = currentTime
                Log.d("Api Hit", timerString)
                Log.d(
                    "checkLastBalCall",
                    "timeStringFromLong time ${countDownTimeMS} minutes $minutes seconds $counterSeconds finalTime $minutes"
                )
                // The room check runs 6 seconds later on the handler, so onDestroyView can cancel
                // it while it is pending.
                apiHandler.postDelayed({
                    Log.d("checkLastBalCall", "handler done")
                    viewModel.getChatRoomDetails(room_id.toString())
                }, 6000)
            }


        }

        return makeTimeString(hours, minutes, seconds)
    }


    /**
     * Drops the hour field when it is zero. Example: 1 h 2 m 3 s gives "01:02:03", and 2 m 3 s
     * gives "02:03".
     */
    private fun makeTimeString(hour: Long, min: Long, sec: Long): String {
        if (hour > 0)
            return String.format("%02d:%02d:%02d", hour, min, sec)

        return String.format("%02d:%02d", min, sec)
    }

    /**
     * A malformed URL is rethrown unchecked, so it fails in onCreate. Listeners are registered
     * before connect() so the connect event is not missed.
     */
    private fun initSocketIO() {
        mUsername = "Astrologer"
        try {
            mSocket = IO.socket(StringUtils().socketBaseUrl)
        } catch (e: URISyntaxException) {
            throw RuntimeException(e)
        }
        mSocket.on(Socket.EVENT_CONNECT, onConnect)
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
        mSocket.on("new_message", onNewMessage)
        mSocket.on("render_message", onRenderMsg)
        mSocket.on("end_chat", onEndChat)
        mSocket.connect()
    }

    /**
     * Disconnects first, then removes every listener registered in initSocketIO, using the same
     * listener instances.
     */
    private fun disconnectIO() {
        mSocket.disconnect()
        mSocket.off(Socket.EVENT_CONNECT, onConnect)
        mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError)
        mSocket.off("new_message", onNewMessage)
        mSocket.off("render_message", onRenderMsg)
        mSocket.off("end_chat", onEndChat)
    }


    /**
     * Argument keys must match newInstance. The socket is opened here, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            astroID = it.getInt(ARG_ASTRO_ID)
            room_id = it.getInt("room")
            chatMinutesTime = it.getInt("chatMinutesTime")
        }

        initSocketIO()

        //disable back button
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Do nothing to disable the back button
                }
            })
    }

    /**
     * Only the per-view work stops here; the socket and the Timer stay alive until onDestroy.
     */
    override fun onDestroyView() {
        // The ticks and a pending room check belong to this view; the next view schedules its own.
        timeTask?.cancel()
        apiHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        timer.cancel()
        disconnectIO()
        super.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Initialize your view model here
        viewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
    }

    override fun onDetach() {
        disconnectIO()
        super.onDetach()
    }

    /**
     * Clearing the stop time first makes startStopAction take its first-start branch, so the chat
     * clock starts at the moment of connection.
     */
    private val onConnect = Emitter.Listener {
        requireActivity().runOnUiThread {
            if (!isConnected) {
                mSocket.emit("add user", mUsername)
                isConnected = true
                timerHelper.setStopTime(null)

                startStopAction()
            }
        }
    }
    private val onDisconnect = Emitter.Listener {
        requireActivity().runOnUiThread {
            if (!isConnected) {
                isConnected = false
            }
        }
    }

    private val onConnectError = Emitter.Listener {
        requireActivity().runOnUiThread {

            for (i in it) {
                println(i.toString())
            }
        }
    }


    private val onNewMessage = Emitter.Listener { args ->
        requireActivity().runOnUiThread(Runnable {
            val data = args[0] as JSONObject
            val mesageData: String?
            val mesageUseName: String?

            try {
                mesageData = data.getString("body")
                mesageUseName = data.getString("user")
            } catch (e: JSONException) {
                return@Runnable
            }
        })
    }
    /**
     * Shows a pushed message only if its room_id string equals this fragment's room.
     */
    private val onRenderMsg = Emitter.Listener { args ->
        requireActivity().runOnUiThread {

            val data = args[0] as JSONObject
            var mesageData: String = ""
            var mesageUseName: String = ""
            var messageRoomId: String = ""
            var userType: String = ""
            var messageTime: Long = 1
            System.out.print(data.toString())
            // fields read before a missing one are kept
            try {
                mesageUseName = data.getString("user")
                mesageData = data.getString("body")
                userType = data.getString("user_type")
                messageRoomId = data.getString("room_id")
                messageTime = data.getLong("time_user")
            } catch (e: JSONException) {
            }

            if (messageRoomId == room_id.toString()) {
                // Arguments in order: body, room id, recipient "Me", then the sender's user_type
                // passed as user, an empty user_type, the time, and an empty creation date.
                val message = MessageData(mesageData,
                    messageRoomId,
                    "Me",
                    userType,
                    "",
                    messageTime,
                    "")
                // Appending to messageList shows the message at the bottom through the reversed
                // view.
                messageList.add(message)
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Ends the chat when the server reports it for this room. A missing room_id leaves 0, which
     * matches only a room of 0.
     */
    private val onEndChat = Emitter.Listener { args ->

        println("onEndChat called")
        requireActivity().runOnUiThread(Runnable {
            val data = args[0] as JSONObject
            var messageRoomId: Int = 0
            try {
                messageRoomId = data.getInt("room_id")

            } catch (e: JSONException) {
            }
            println("onEndChat 2>> ${Gson().toJson(data)} ${messageRoomId}  $room_id")
            if (messageRoomId == room_id) {
                // Resets the timer before the dialog so the ticks stop updating the label.
                resetAction()
                // The dialog cannot be cancelled. Its only way out is OK, which dismisses it and
                // finishes the activity.
                AlertDialog.Builder(activity)
                    .setTitle("Chat End")
                    .setMessage("Chat ended by user")
                    .setCancelable(false)
                    .setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                        activity?.finish()
                    }
                    .create()
                    .show()
            }
        })
    }

    /**
     * Clears the local timer, then tells the server to end this room's chat with a payload holding
     * only room_id.
     */
    private fun endChat() {
        resetAction()
        val messageObject =
            mapOf(
                "room_id" to room_id,
            )
        Log.d("End Chat", "$messageObject")
        mSocket.emit("end_chat", JSONObject(messageObject))
    }


    companion object {
        const val ARG_ASTRO_ID = "astro-id"

        /**
         * Builds the argument bundle under the same three keys that onCreate reads.
         */
        @JvmStatic
        fun newInstance(astroID: Int, room_id: Int, chatMinutes: Int): ChatFragment =
            ChatFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ASTRO_ID, astroID)
                    putInt("room", room_id)
                    putInt("chatMinutesTime", chatMinutes)

                }
            }
    }

    /**
     * Runs on the Timer thread and passes its work to the UI thread. activity?. skips the tick
     * when the fragment is detached.
     */
    private inner class TimeTask : TimerTask() {
        override fun run() {
            // The tick runs on the UI thread, which sets the label and where resetAction clears
            // the start time.
            activity?.runOnUiThread {
                if (timerHelper.timerCounting()) {
                    // Example: chatMinutesTime 5 and 90000 ms elapsed give 300000 − 90000 = 210000
                    // ms, which shows as "03:30".
                    val time: Long = Date().time - timerHelper.startTime()!!.time
                    val finalTime = if (chatMinutesTime > 0) {
                        (chatMinutesTime * 60000).toLong() - time
                    } else {
                        time
                    }
                    Log.e(
                        "chatProcess",
                        "finalTime time ${time} chatMinutesTime>> ${chatMinutesTime * 60000}  finalTime${finalTime}"
                    )
                    timerBtn.text =
                        timeStringFromLong(finalTime,
                            time)
                }
            }
        }
    }
}
