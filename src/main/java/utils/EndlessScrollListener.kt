/*
 * Subclasses report whether a load is running and whether pages remain, and they supply loadMore.
 * onScrolled calls loadMore on downward scrolls that come near the end of a LinearLayoutManager
 * list.
 */
package utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled near its end.
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    abstract fun isLoading(): Boolean
    abstract fun hasMore(): Boolean
    abstract fun loadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward and zero scrolls are ignored, and nothing is requested while isLoading is true or
        // hasMore is false.
        if (dy <= 0 || isLoading() || !hasMore()) return
        // For example, with 20 items and a THRESHOLD of 3, loading starts once position 17 or
        // later is visible.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - THRESHOLD) loadMore()
    }

    private companion object {
        const val THRESHOLD = 3
    }
}
