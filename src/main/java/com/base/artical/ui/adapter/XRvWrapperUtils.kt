/*
 * Helps rows stretch across a full row in grid layouts. For a GridLayoutManager it swaps in a new
 * SpanSizeLookup that sends every position to a callback, which also receives the manager and the
 * lookup that was replaced, so it can fall back to that lookup. For a staggered grid it sets the
 * full-span flag on a holder's layout params. Other layout managers are left alone.
 */
package com.base.artical.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 说明: 对应BaseRvHolder HelperUtils
 */
object XRvWrapperUtils {

    interface SpanSizeCallback {

        /**
         * 返回 spanSize
         *
         * @param position 未包含自身的 position
         * @return ${@link  GridLayoutManager.SpanSizeLookup}}.
         */
        fun getSpanSize(
            layoutManager: GridLayoutManager?, oldLookup: GridLayoutManager.SpanSizeLookup?,
            position: Int
        ): Int
    }

    fun onAttachedToRecyclerView(
        recyclerView: RecyclerView,
        callback: SpanSizeCallback
    ) {
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            val layoutManager: GridLayoutManager = manager
            // The old lookup is saved before it is replaced, so the callback can delegate to it;
            // calling this again wraps the previous wrapper.
            val oldLookup: GridLayoutManager.SpanSizeLookup? = layoutManager.spanSizeLookup
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return callback.getSpanSize(layoutManager, oldLookup, position)
                }
            }
            layoutManager.setSpanCount(layoutManager.getSpanCount())
        }
    }

    fun setFullSpan(holder: RecyclerView.ViewHolder) {
        val lp = holder.itemView.layoutParams
        // Only staggered-grid params support full span; any other kind is left unchanged.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.setFullSpan(true)
        }
    }

}
