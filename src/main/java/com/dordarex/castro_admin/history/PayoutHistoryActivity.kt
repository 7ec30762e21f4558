/*
 * Shows a payout history list that is loaded from CreditHistoryViewModel. onCreate calls
 * getPayOutHistory, and so does each pull-to-refresh, and the payoutHistoryList observer shows the
 * result. On every non-empty result the observer builds a new PayoutHistoryRecyclerViewAdapter and
 * attaches it. A separate loading observer switches between the progress bar and the empty-state
 * text. The isLoading and isLastPage fields are shared with the scroll listener, which uses them
 * to decide whether loadMoreItems may advance pageNumber.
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
import com.dordarex.castro_admin.history.adaptor.PayoutHistoryRecyclerViewAdapter
import com.dordarex.castro_admin.history.model.CreditHistoryViewModel
import com.dordarex.castro_admin.utils.PaginationScrollListener

class PayoutHistoryActivity : AppCompatActivity() {

    lateinit var payoutRecyclerViewAdapter: PayoutHistoryRecyclerViewAdapter
    lateinit var layoutManager: LinearLayoutManager
    private var pageNumber=1
    lateinit var creditHistoryViewModel:CreditHistoryViewModel

    /**
     * The pagination listener reads these flags through its overrides. loadMoreItems acts only
     * while both are false.
     */
    var isLastPage: Boolean = false
    var isLoading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trans_history)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // enable back button
        supportActionBar?.title="Payout History"
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        val rvTransHistory = findViewById<RecyclerView>(R.id.rv_trans_history)
        val noItem = findViewById<TextView>(R.id.no_item_found_tv)
        val progressBar = findViewById<ProgressBar>(R.id.pb_trans_history)

        layoutManager = LinearLayoutManager(this)
        rvTransHistory.layoutManager= layoutManager

        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // A refresh sends the same arguments as the initial request in onCreate, so it reloads the
        // same first request rather than the current page.
        swipeRefreshLayout.setOnRefreshListener {
            creditHistoryViewModel.getPayOutHistory(0,20)
        }

        // The listener is bound to the same layoutManager as the RecyclerView, so its
        // scroll-position checks refer to this list.
        rvTransHistory.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                if (!isLoading && !isLastPage) {
                    isLoading = true // Set isLoading to true here
                    pageNumber++ // Increment pageNumber
                }
            }
        })

        rvTransHistory.addItemDecoration(DividerItemDecoration(rvTransHistory.context, DividerItemDecoration.VERTICAL))

        // This adapter starts with an empty list and is not attached to the RecyclerView here. The
        // observer below attaches an adapter only when data arrives.
        payoutRecyclerViewAdapter =
            PayoutHistoryRecyclerViewAdapter(ArrayList(), this@PayoutHistoryActivity)
        creditHistoryViewModel = ViewModelProvider(this)[CreditHistoryViewModel::class.java]
        // The observer is registered before the first request below, so the first result is not
        // missed.
        creditHistoryViewModel.payoutHistoryList.observe(this) {it ->
            swipeRefreshLayout.isRefreshing = false
            // An empty result shows the "no item" text but keeps the old adapter, so rows from an
            // earlier load stay visible under it.
            if (it.isEmpty()) {
                noItem.visibility = View.VISIBLE
            } else {
                noItem.visibility = View.GONE
                // Each non-empty emission replaces the adapter with one holding the whole list,
                // instead of appending to the current adapter.
                payoutRecyclerViewAdapter = PayoutHistoryRecyclerViewAdapter(it, this@PayoutHistoryActivity)
                rvTransHistory.adapter = payoutRecyclerViewAdapter
            }
        }

        creditHistoryViewModel.loading.observe(this){
            it.let {
                // The central progress bar appears only for non-swipe loads. The empty-state text
                // is hidden while loading so the two do not overlap.
                if (it&&!swipeRefreshLayout.isRefreshing){
                    noItem.visibility= View.GONE
                    progressBar.visibility = View.VISIBLE}
                else {
                    progressBar.visibility = View.GONE
                }
            }
        }

        // This is the initial load, and it uses the same arguments as the swipe refresh.
        creditHistoryViewModel.getPayOutHistory(0,20)



    }


}
