/*
 * Shows the rating and comment history in a list that can be refreshed by swiping, with data
 * loaded through CreditHistoryViewModel. onCreate sets up the views first, then observes
 * ratingsHistoryList and loading, and last makes the first getCommentHistory(0, 20) request. Each
 * non-empty list that arrives replaces the adapter, and an empty list shows the "no item" text
 * instead. The progress bar appears only while no swipe-refresh spinner is already showing.
 */
package com.dordarex.castro_admin.history

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dordarex.castro_admin.R
import com.dordarex.castro_admin.history.adaptor.RatingHistoryRecyclerViewAdapter
import com.dordarex.castro_admin.history.model.CreditHistoryViewModel
import com.dordarex.castro_admin.utils.PaginationScrollListener

import java.util.ArrayList

class RatingHistoryActivity : AppCompatActivity() {
    /**
     * This is kept as a field because the pagination scroll listener below is built on it.
     */
    lateinit var layoutManager: LinearLayoutManager
    /**
     * pageNumber, isLoading and isLastPage are the paging state that the scroll listener reads
     * through its overrides.
     */
    private var pageNumber: Int = 1
    lateinit var ratingRecyclerViewAdapter: RatingHistoryRecyclerViewAdapter
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    lateinit var creditHistoryViewModel: CreditHistoryViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trans_history)
        val toolbar =
            findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Ratings & Comment"
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        val rvChat: RecyclerView = findViewById(R.id.rv_trans_history)
        val noItemFoundTv: TextView = findViewById(R.id.no_item_found_tv)

        val pbRvChat: ProgressBar = findViewById(R.id.pb_trans_history)
        layoutManager = LinearLayoutManager(this@RatingHistoryActivity)
        rvChat.layoutManager = layoutManager

        val swipeRefreshLayout: SwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        // The listener reads creditHistoryViewModel, which is assigned further down. This is safe
        // because it only runs on a user swipe after onCreate. It repeats the initial request with
        // (0, 20).
        swipeRefreshLayout.setOnRefreshListener {
            creditHistoryViewModel.getCommentHistory(0, 20)
        }
        // The overrides pass the activity's own isLoading and isLastPage fields to the listener.
        // loadMoreItems changes only isLoading and pageNumber.
        rvChat.addOnScrollListener(object:PaginationScrollListener(layoutManager){
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                if (!isLoading && !isLastPage) {
                    isLoading=true
                    pageNumber++

                }
            }

        })
        rvChat.addItemDecoration(DividerItemDecoration(rvChat.context, DividerItemDecoration.VERTICAL))
        // This adapter has an empty list and is not attached to rvChat, so the list shows nothing
        // until the first result is observed.
        ratingRecyclerViewAdapter=RatingHistoryRecyclerViewAdapter(ArrayList(),
            this@RatingHistoryActivity
        )

        // This must be assigned before the observers below, and before any swipe can run the
        // refresh listener that calls it.
        creditHistoryViewModel = ViewModelProvider(this).get(CreditHistoryViewModel::class.java)
        creditHistoryViewModel.ratingsHistoryList.observe(this@RatingHistoryActivity) { commentHistroyList ->
            swipeRefreshLayout.isRefreshing=false

            if (commentHistroyList.isNotEmpty()) {
                noItemFoundTv.visibility = View.GONE

                // The whole adapter is rebuilt from the latest list, not appended to, so the rows
                // always match exactly what the view model last sent.
                ratingRecyclerViewAdapter =
                    RatingHistoryRecyclerViewAdapter(commentHistroyList, this@RatingHistoryActivity)
                rvChat.adapter = ratingRecyclerViewAdapter
            } else {
                // The adapter already attached is left in place, so rows from an earlier result
                // are not cleared here.
                noItemFoundTv.visibility = View.VISIBLE
            }
        }
        creditHistoryViewModel.loading.observe(this@RatingHistoryActivity) {
            // For example, during a swipe refresh loading is true and isRefreshing is true, so the
            // bar stays hidden and only the swipe spinner shows. While loading, the empty-state
            // text is hidden.
            if (it&&!swipeRefreshLayout.isRefreshing) {
                noItemFoundTv.visibility = View.GONE
                pbRvChat.visibility = View.VISIBLE
            } else {
                pbRvChat.visibility = View.GONE
            }
        }

        // This is the first fetch, made after both observers exist so its result is not missed. It
        // uses the same (0, 20) arguments as the refresh.
        creditHistoryViewModel.getCommentHistory(0,20)

    }
}
