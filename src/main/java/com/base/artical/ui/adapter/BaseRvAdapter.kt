/*
 * Shows a list of one item type in a RecyclerView: every row is inflated from the single layout
 * given by getItemLayoutId, and each element is handed to the subclass's convertItem along with
 * its holder and index. The list lives in the nullable data field; setData replaces its contents,
 * addData appends to it and removePosition deletes one entry. Each of these calls
 * notifyDataSetChanged only when isRefresh is true, so a caller passing false must notify the
 * adapter itself. A tap on a row is sent to itemClickListener, which setFunctionListener can build
 * from a lambda.
 */
package com.base.artical.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * 说明:主要用于单一type数据集合
 */
abstract class BaseRvAdapter<T> : RecyclerView.Adapter<BaseRvHolder>() {

    /**
     * Stays null until the first setData or addData, and getItemCount reports 0 while it is null;
     * because it is a public field, assigning it directly skips any notify call.
     */
    @JvmField
    var data: MutableList<T>? = null

    /**
     * Item 的点击事件接口Listener
     */
    @JvmField
    var itemClickListener: ItemClickListener<T>? = null

    /**
     * Item 的点击事件接口Listener (未实现)
     */
    @JvmField
    var typedItemClickListener: TypedItemClickListener<T>? = null

    /**
     * 设置布局id
     */
    @LayoutRes
    abstract fun getItemLayoutId(): Int

    /**
     * 将转成当前数据类型
     * 转为对应的View
     */
    abstract fun convertItem(holder: BaseRvHolder, data: T, position: Int)

    /**
     * 设置数据Item的点击事件接口的监听器
     */
    fun setFunctionListener(action: (position: Int, data: T) -> Unit) {
        // Replaces any listener set earlier, so only the latest lambda receives clicks.
        itemClickListener = object : ItemClickListener<T> {
            override fun onItemClick(position: Int, data: T) {
                action(position, data)
            }
        }
    }

    /**
     * 设置数据Item的点击事件接口的监听器
     */
    fun setTypedItemClickListener(onItemClickListener: TypedItemClickListener<T>) {
        typedItemClickListener = onItemClickListener
    }

    /**
     * 数据Item的点击事件接口
     */
    interface ItemClickListener<T> {
        fun onItemClick(position: Int, data: T)
    }

    /**
     * 数据Item的点击事件接口
     */
    interface TypedItemClickListener<T> {
        fun onTypedItemClick(type: Int, position: Int, data: T)
    }

    override fun onBindViewHolder(holder: BaseRvHolder, position: Int) {
        // If the list is null, or the element itself is null, binding is skipped and the holder
        // keeps whatever it showed before.
        val itemData = data?.get(position) ?: return
        convertItem(holder, itemData, position)
        // The click handler is set again on every bind, so a recycled view reports the index and
        // element it was last bound to. itemClickListener is read at click time, so a listener set
        // after binding still gets clicks.
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(position, itemData) }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * 添加数据到集合中 方便更新
     */
    fun addData(data: List<T>?, isRefresh: Boolean = true) {
        if (data == null) {
            return
        }
        if (this.data == null) {
            // The items are copied into a new ArrayList, so later appends never change the list
            // the caller passed in.
            this.data = ArrayList<T>().also { it.addAll(data) }
            if (isRefresh) {
                notifyDataSetChanged()
            }
        } else {
            // New items go after the existing ones, and duplicates are kept.
            this.data?.addAll(data)
            if (isRefresh) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 创建View + 刷新View
     *
     * @param data      添加的数据
     * @param isRefresh 是否刷新数据集合
     */
    fun setData(data: List<T>?, isRefresh: Boolean = true) {
        // A null argument leaves the current contents untouched, while an empty list clears them.
        if (data == null) {
            return
        }
        if (this.data == null) {
            this.data = ArrayList()
        } else {
            // The list is cleared in place, so a reference obtained earlier from getData or
            // getDataList sees the new contents.
            this.data?.clear()
        }
        this.data?.addAll(data)
        if (isRefresh) {
            notifyDataSetChanged()
        }
    }

    /**
     * 获取集合数据
     */
    fun getDataList(): MutableList<T>? {
        return data
    }

    /**
     * 获取集合数据
     */
    fun getData(): MutableList<T>? {
        return data
    }

    /**
     * 删掉某个索引的数据
     */
    fun removePosition(position: Int, isRefresh: Boolean = true) {
        // An index equal to or larger than the current size is ignored; for a size of 3, index 3
        // does nothing.
        if (this.data == null || this.data!!.size <= position) {
            return
        }
        this.data!!.removeAt(position)
        if (isRefresh) {
            notifyDataSetChanged()
        }
    }


    fun getTypedItemClickListener(): TypedItemClickListener<T>? {
        return typedItemClickListener;
    }

    /**
     * 创建View
     */
    fun createItemView(parent: ViewGroup, @LayoutRes layoutId: Int): View {
        // Passing false for attachToRoot means the parent only supplies layout params;
        // RecyclerView adds the view to itself.
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvHolder {
        // viewType is ignored here, so every row uses the same layout.
        return BaseRvHolder(createItemView(parent, getItemLayoutId()))
    }

}
