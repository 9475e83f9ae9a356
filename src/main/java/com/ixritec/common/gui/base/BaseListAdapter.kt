/*
 * Adapter base that lays out an optional header at position 0, then the items, then a progress row
 * at the end while loading is on and the state is PROGRESS. Subclasses supply the view types,
 * holders and binding for the header and the items, and the loading row is built here. Every
 * setter except state's calls notifyDataSetChanged, which redraws the whole list.
 */
package com.ixritec.common.gui.base

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items of one type, with an optional header item first and a loading row last.
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class State { PROGRESS, ITEMS }

    /**
     * Only PROGRESS lets setLoading show the loading row, and changing this value does not notify
     * the list by itself.
     */
    var state = State.PROGRESS

    private var itemList: ArrayList<T> = ArrayList()
    private var header: T? = null
    private var loading = false
    private var loadMoreEnabled = true

    // the setter's JVM name leaves setItems(List) to the subclasses
    @set:JvmName("assignItems")
    var items: List<T>
        get() = itemList
        set(value) = replaceItems(ArrayList(value))

    fun replaceItems(newItems: ArrayList<T>) {
        itemList = newItems
        notifyDataSetChanged()
    }

    fun submitItems(newItems: List<T>) = replaceItems(ArrayList(newItems))

    fun currentItems(): List<T> = itemList

    fun clearItems() = replaceItems(ArrayList())

    fun setHeader(item: T?) {
        header = item
        notifyDataSetChanged()
    }

    fun setLoading(value: Boolean) {
        loading = value
        notifyDataSetChanged()
    }

    fun setLoadMoreEnabled(value: Boolean) {
        loadMoreEnabled = value
    }

    private val headerCount get() = if (header != null) 1 else 0

    private val showsLoadingRow get() = loading && state == State.PROGRESS

    /** The header for position 0 when there is one, else the item at [position]. */
    fun getItemAt(position: Int): T? =
        if (header != null && position == 0) header else itemList.getOrNull(position - headerCount)

    /**
     * Example: a header, 3 items and the loading row give 1 + 3 + 1 = 5 rows.
     */
    override fun getItemCount() = headerCount + itemList.size + if (showsLoadingRow) 1 else 0

    override fun getItemViewType(position: Int) =
        if (showsLoadingRow && position == itemCount - 1) LOADING_VIEW_TYPE else getViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The value -1 is kept for the loading row, so getViewType must never return it.
        if (viewType != LOADING_VIEW_TYPE) return onCreateItemHolder(parent, viewType)
        val row = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(ProgressBar(parent.context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions passed to subclasses include the header offset, so subclasses should use
        // getItemAt to turn a position into its item.
        if (getItemViewType(position) != LOADING_VIEW_TYPE) onBindItemHolder(holder as VH, position)
    }

    abstract fun getViewType(position: Int): Int

    abstract fun onCreateItemHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onBindItemHolder(holder: VH, position: Int)

    companion object {
        const val LOADING_VIEW_TYPE = -1
    }
}
