/*
 * Shows either chat-order or call-order history in one list that can be refreshed by swiping. The
 * mode is fixed once from the "from" extra. When it equals "Chat Order", the screen uses
 * getCreditHistory and adapter flag 0. Any other value uses getCallOrderHistory and flag 1. Both
 * requests publish into the same creditHistroyList, so a single observer handles either mode. The
 * flow from observers to the first (0, 20) request matches the rating history screen.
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
import com.dordarex.castro_admin.history.adaptor.OrderListRecyclerViewAdapter
import com.dordarex.castro_admin.history.model.CreditHistoryViewModel
import com.dordarex.castro_admin.utils.PaginationScrollListener

import java.util.ArrayList

/**
 * used to show the chat order or call order history
 */
@Suppress("NAME_SHADOWING")
class TransHistoryActivity : AppCompatActivity() {
    lateinit var layoutManager: LinearLayoutManager
    private var pageNumber: Int = 1
    lateinit var orderRecyclerViewAdapter: OrderListRecyclerViewAdapter
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    lateinit var creditHistoryViewModel: CreditHistoryViewModel
    /**
     * Without the extra, this defaults to chat-order mode. If the extra is present but
     * getStringExtra returns null, toString() makes it "null", which selects call-order mode and
     * also sets the title to "null".
     */
    var from="Chat Order"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trans_history)
        val toolbar =
            findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Both branches set the title to from, so the toolbar shows exactly the text that chose
        // the mode.
        if (intent.hasExtra("from")){
            from=intent.getStringExtra("from").toString()
            supportActionBar?.title = from
        }else{
            supportActionBar?.title = from

        }
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        val rvChat: RecyclerView = findViewById(R.id.rv_trans_history)
        val noItemFoundTv: TextView = findViewById(R.id.no_item_found_tv)

        val pbRvChat: ProgressBar = findViewById(R.id.pb_trans_history)
        layoutManager = LinearLayoutManager(this@TransHistoryActivity)
        rvChat.layoutManager = layoutManager

        val swipeRefreshLayout: SwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener {
            // A refresh repeats the request for the current mode with the same (0, 20) arguments
            // as the first load.
            if (from=="Chat Order"){
                creditHistoryViewModel.getCreditHistory(0, 20)
            }else{
                creditHistoryViewModel.getCallOrderHistory(0, 20)

            }
        }
        // The overrides pass the activity's isLoading and isLastPage to the listener.
        // loadMoreItems changes only isLoading and pageNumber.
        rvChat.addOnScrollListener(object:
            PaginationScrollListener(layoutManager){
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
        // The mode flag passed here must match the one used in the observer below, because both
        // build adapters for the same list.
        if (from=="Chat Order") {
            orderRecyclerViewAdapter = OrderListRecyclerViewAdapter(
                ArrayList(),
                this@TransHistoryActivity, 0
            )
        }else{
            orderRecyclerViewAdapter = OrderListRecyclerViewAdapter(
                ArrayList(),
                this@TransHistoryActivity,1
            )
        }

        // This must be assigned before the observers and before any swipe runs the refresh
        // listener that calls it.
        creditHistoryViewModel = ViewModelProvider(this).get(CreditHistoryViewModel::class.java)
        creditHistoryViewModel.creditHistroyList.observe(this@TransHistoryActivity) { creditHistroyList ->
            swipeRefreshLayout.isRefreshing=false

            if (creditHistroyList.isNotEmpty()) {
                noItemFoundTv.visibility = View.GONE

                // Each non-empty result rebuilds the adapter with the same flag chosen from from,
                // replacing the rows instead of adding to them.
                if (from=="Chat Order") {
                orderRecyclerViewAdapter =
                    OrderListRecyclerViewAdapter(creditHistroyList, this@TransHistoryActivity,0)
                }else{
                    orderRecyclerViewAdapter =
                        OrderListRecyclerViewAdapter(creditHistroyList, this@TransHistoryActivity,1)
                }
                rvChat.adapter = orderRecyclerViewAdapter
            } else {
                // The adapter already attached is left in place, so earlier rows are not cleared
                // here.
                noItemFoundTv.visibility = View.VISIBLE
            }
        }
        creditHistoryViewModel.loading.observe(this@TransHistoryActivity) {
            // While a swipe refresh is showing its own spinner, the progress bar stays hidden even
            // though loading is true.
            if (it&&!swipeRefreshLayout.isRefreshing) {
                noItemFoundTv.visibility = View.GONE
                pbRvChat.visibility = View.VISIBLE
            } else {
                pbRvChat.visibility = View.GONE
            }
        }

        // This is the first fetch, made after the observers are registered. Which method is called
        // depends only on from.
        if (from=="Chat Order"){
            creditHistoryViewModel.getCreditHistory(0,20)
        }else{
            creditHistoryViewModel.getCallOrderHistory(0,20)

        }

    }
}
