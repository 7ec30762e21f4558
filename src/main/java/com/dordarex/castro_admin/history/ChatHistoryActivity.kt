/*
 * Shows a chat room's message history, using the room id passed in the launching intent. The room
 * id drives an initial load and each pull-to-refresh through ChatViewModel.getHistory, and the
 * LiveData observers apply the result. The loading observer drives the progress bar, and the
 * chatHistory observer rebuilds messageList. The adapter reads messageList through a reversed
 * view, so rebuilding the list and calling notifyDataSetChanged is enough to redraw it.
 */
package com.dordarex.castro_admin.history

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.socketchat.ui.ChatRecyclerViewAdapter
import com.dordarex.castro_admin.socketchat.ui.ChatViewModel
import com.dordarex.castro_admin.socketchat.ui.ChatViewModelFactory
import com.dordarex.castro_admin.socketchat.ui.data.MessageData

class ChatHistoryActivity : AppCompatActivity() {

    /**
     * Backing store for the adapter, which sees it only through asReversed, so it must be changed
     * in place and never reassigned.
     */
    val messageList: MutableList<MessageData> = ArrayList()

    private lateinit var viewModel: ChatViewModel

    private lateinit var adapter: ChatRecyclerViewAdapter

    // Reversed live view of messageList, used with a reverse-layout RecyclerView
    val asReversed = messageList.asReversed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_history)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // enable back button
        supportActionBar?.title="Chat History"
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        val recyclerView = findViewById<RecyclerView>(R.id.messages)
        val progressBar = findViewById<ProgressBar>(R.id.chat_progress)
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

        // A refresh repeats the same room request as the first load, and the chatHistory observer
        // ends the spinner.
        swipeRefreshLayout.setOnRefreshListener {
            if (intent.hasExtra("room_id")){
            val roomId = intent.getStringExtra("room_id")
                roomId?.let { viewModel.getHistory(it) }

        }
        }


        // With reverseLayout true, adapter position 0 sits at the bottom. Because position 0 of
        // asReversed is the last element of messageList, the last message shows at the bottom and
        // the first at the top.
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)

        // The refresh listener only reads viewModel when a refresh fires, so this assignment just
        // has to come before the observers and the first getHistory call.
        viewModel = ViewModelProvider(this,
            ChatViewModelFactory()
        ).get(ChatViewModel::class.java)

        adapter = ChatRecyclerViewAdapter(asReversed)
        recyclerView.adapter = adapter

        // Set up LiveData observers
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading && !swipeRefreshLayout.isRefreshing) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
        }


        viewModel.chatHistory.observe(this){
            // This clears the swipe spinner on every emission, including null or empty results.
            swipeRefreshLayout.isRefreshing=false
            it?.let { chatHistoryModel ->
                if (chatHistoryModel.data.isNotEmpty()){
                    messageList.clear()
                    for (item in chatHistoryModel.data){
                        messageList.add(MessageData(item.message, item.room_id.toString(), "", item.user_type, item.user_type, 1L,
                            item.created
                        ))
                    }
                    // The whole list is replaced, so the adapter is told about all of it at once.
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // Without a room_id extra, no history is requested and the list stays empty.
        if (intent.hasExtra("room_id")){
            val roomId = intent.getStringExtra("room_id")
            roomId?.let { viewModel.getHistory(it) }

        }

    }

}
