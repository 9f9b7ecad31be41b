package com.base.view.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid for lists that show all their items inside a scrolling page. GridLayoutManager measures
 * itself from its children (auto-measure), so a wrap_content RecyclerView under an unbounded
 * parent lays out every row.
 */
class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout)
