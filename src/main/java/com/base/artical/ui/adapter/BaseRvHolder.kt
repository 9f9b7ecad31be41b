package com.base.artical.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 说明: RecyclerView的ViewHolder
 */
open class BaseRvHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
