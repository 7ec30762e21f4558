/*
 * Scroll listener that calls loadMoreItems when the last visible item is near the end of the list.
 */
package com.dordarex.castro_admin.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener(var layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener(){

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                // Example: 6 children, last visible 14 and 25 items gives 25 >= 25. isLastPage and
                // isLoading are not checked here, so the subclass must guard against repeat calls.
                if ((visibleItemCount+lastVisibleItemPosition)+5 >= totalItemCount) {
                        loadMoreItems()
                }
        }

        abstract fun loadMoreItems()
        abstract fun isLastPage(): Boolean
        abstract fun isLoading(): Boolean

}
