/*
 * Puts fixed header views above and footer views below the data rows. Positions from 0 up to
 * headerCount are headers, the next positions are data items, and the rest are footers. A header's
 * or footer's view type is its key in its SparseArrayCompat, and onCreateViewHolder checks those
 * keys before calling createView, so the keys must not match any type returned by
 * getRealItemViewType. Data rows are bound by subtracting the header count and handing the result
 * to the base adapter. Headers and footers take a full row in grid and staggered layouts.
 */
package com.base.artical.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.ReplaceWith

/**
 * 说明: 支持多种 + 多数据类型
 * 注意,我们一般要根据itemViewType动态加载对应view布局
 */
abstract class BaseRvMultiItemAdapter<T> : BaseRvAdapter<T>() {

    companion object {
        private const val BASE_ITEM_TYPE: Int = 0
    }

    /**
     * The key is the view type reported for that header. SparseArrayCompat keeps its keys in
     * ascending order, so keyAt, and therefore screen order, follows the key values rather than
     * the order the views were added.
     */
    @JvmField
    val headerViews: SparseArrayCompat<View> = SparseArrayCompat()

    @JvmField
    val footerViews: SparseArrayCompat<View> = SparseArrayCompat()

    fun getHeaderViews(): SparseArrayCompat<View> {
        return headerViews
    }

    fun getFooterViews(): SparseArrayCompat<View> {
        return footerViews
    }

    fun getHeaderCount(): Int {
        return headerViews.size()
    }

    fun getFooterCount(): Int {
        return footerViews.size()
    }

    fun isHeaderPosition(position: Int): Boolean {
        return position < getHeaderCount()
    }

    fun isFooterPosition(position: Int): Boolean {
        // With 2 headers and 5 items, positions 0–1 are headers, 2–6 are data and 7 onward are
        // footers.
        val dataSize = getDataList()?.size ?: 0
        return position >= getHeaderCount() + dataSize
    }

    /**
     * 瀑布流布局时头部和尾部占满整行
     */
    override fun onViewAttachedToWindow(holder: BaseRvHolder) {
        val position = holder.layoutPosition
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            // Only staggered-grid layout params are changed; in other layouts this does nothing.
            XRvWrapperUtils.setFullSpan(holder)
        }
    }

    override fun getItemCount(): Int {
        val dataSize = (getDataList()?.size ?: 0)
        return getHeaderCount() + dataSize + getFooterCount()
    }

    override fun getItemViewType(position: Int): Int {
        if (isHeaderPosition(position)) return headerViews.keyAt(position)
        if (isFooterPosition(position)) {
            // With 2 headers and 5 items, position 8 gives index 1, which is the second footer.
            val index = position - getHeaderCount() - (getDataList()?.size ?: 0)
            return footerViews.keyAt(index)
        }
        return getRealItemViewType(position - getHeaderCount())
    }

    /**
     * 特殊不用重写
     */
    @Deprecated("unused in MultiItemAdapter", ReplaceWith("createView()"))
    override fun getItemLayoutId(): Int {
        return -1
    }

    /**
     * 子类创建多种View
     */
    abstract fun createView(parent: ViewGroup, viewType: Int): View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvHolder {
        // The same View instance is wrapped each time, so each header or footer can appear only
        // once on screen.
        return headerViews.get(viewType)?.let { BaseRvHolder(it) } ?: footerViews.get(viewType)?.let { BaseRvHolder(it) } ?: BaseRvHolder(createView(parent, viewType))
    }

    override fun onBindViewHolder(holder: BaseRvHolder, position: Int) {
        if (isHeaderPosition(position)) {
            // Header and footer views are built in advance, so there is nothing to bind.
            return
        }
        if (isFooterPosition(position)) {
            return
        }
        // With 2 headers, position 3 becomes data index 1; this shifted index is also what the
        // base click listener receives.
        val current = position - getHeaderCount()
        super.onBindViewHolder(holder, current)
    }

    /**
     * 针对Item进行分别处理
     */
    open fun getRealItemViewType(position: Int): Int {
        // The type used for data rows; by default every data row gets 0.
        return BASE_ITEM_TYPE;
    }

    /**
     * 已经与RecyclerView 建立联系
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The helper reads the layout manager at the moment the adapter is attached, so the
        // manager has to be set on the RecyclerView before this adapter.
        XRvWrapperUtils.onAttachedToRecyclerView(recyclerView, object : XRvWrapperUtils.SpanSizeCallback {
            override fun getSpanSize(layoutManager: GridLayoutManager?, oldLookup: GridLayoutManager.SpanSizeLookup?, position: Int): Int {
                val itemViewType = getItemViewType(position)
                if (getHeaderViews().get(itemViewType) != null) {
                    // Headers span the whole row, or 1 when there is no manager.
                    return layoutManager?.spanCount ?: 1
                }
                if (getFooterViews().get(itemViewType) != null) {
                    return layoutManager?.spanCount ?: 1
                }
                // Data rows keep the span sizes from the lookup that was installed before, or 1
                // when there was none.
                return oldLookup?.getSpanSize(position) ?: 1
            }
        })
    }

}
