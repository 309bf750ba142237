/*
 * Pages a RecyclerView in from its scroll events, using the subclass's answers about loading
 * state.
 */
package com.fenleren.askhailbusiness.core.utilities

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [loadMoreItems] when the list's last item shows, unless a page is loading or the last page
 * is in.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // With 20 items and item 19 visible, 19 >= 19 loads. This fires on every scroll event, so
        // isLoading must turn true inside loadMoreItems.
        if (!isLoading() && !isLastPage() && lastVisible != RecyclerView.NO_POSITION && lastVisible >= layoutManager.itemCount - 1)
            loadMoreItems()
    }
}
