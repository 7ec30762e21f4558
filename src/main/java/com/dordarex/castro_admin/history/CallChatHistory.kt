/*
 * Shows the chat history in a list with pull-to-refresh, driven by ChatListViewModel. onCreate
 * sets up the toolbar and views, registers observers on the view model's chatList and loading
 * LiveData, and then triggers the first load. A swipe sends the same request again. The list
 * observer ends the refresh gesture and swaps in a new adapter, while the loading observer toggles
 * the progress bar.
 */
package com.dordarex.castro_admin.history

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.history.adaptor.ChatListRecyclerViewAdapter
import com.dordarex.castro_admin.history.data.ChatMainData
import com.dordarex.castro_admin.history.model.ChatListViewModel

class CallChatHistory : AppCompatActivity() {
    lateinit var chatRecyclerViewAdapter: ChatListRecyclerViewAdapter
    lateinit var chatListViewModel: ChatListViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_chat_history)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Chat History"
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val rvTransHistory = findViewById<RecyclerView>(R.id.rv_trans_history)
        val tvNoTransFound = findViewById<TextView>(R.id.no_item_found_tv)
        val pbTransHistory = findViewById<ProgressBar>(R.id.pb_trans_history)
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // The listener reads chatListViewModel only when a swipe happens, and by then the
        // assignment below has run.
        swipeRefreshLayout.setOnRefreshListener { chatListViewModel.getChatHistory(0, 20) }

        rvTransHistory.layoutManager = LinearLayoutManager(this)
        rvTransHistory.addItemDecoration(
            DividerItemDecoration(
                rvTransHistory.getContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // This placeholder adapter is never attached to the RecyclerView, and each non-empty
        // result replaces it.
        chatRecyclerViewAdapter = ChatListRecyclerViewAdapter(ArrayList<ChatMainData>(), this)
        chatListViewModel = ViewModelProvider(this).get(ChatListViewModel::class.java)
        chatListViewModel.chatList.observe(this) { chatList ->
            swipeRefreshLayout.isRefreshing = false

            // An empty list only shows the no-items text and keeps whatever adapter is attached,
            // so rows from an earlier load stay visible.
            if (chatList!!.isNotEmpty()) {
                tvNoTransFound.visibility = View.GONE

                chatRecyclerViewAdapter = ChatListRecyclerViewAdapter(chatList, this)
                rvTransHistory.adapter = chatRecyclerViewAdapter
            } else {
                tvNoTransFound.visibility = View.VISIBLE
            }
        }

        chatListViewModel.loading.observe(this) { isLoading ->
            //Handle visibility based on loader
            if (isLoading && !swipeRefreshLayout.isRefreshing()) {
                tvNoTransFound.visibility = View.GONE
                pbTransHistory.visibility = View.VISIBLE
            } else {
                pbTransHistory.visibility = View.GONE
            }
        }
        // Uses the same arguments as the swipe refresh.
        chatListViewModel.getChatHistory(0, 20)
    }
}
