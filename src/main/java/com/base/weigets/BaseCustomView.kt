/*
 * Base FrameLayout for views backed by a data-binding layout. Construction inflates the subclass
 * layout, adds its root as a child, then runs onViewInflated and onPostInflate in that order.
 * setData stores the value, lets the subclass bind it, and flushes pending bindings at once. Root
 * clicks reach onViewClicked only when isClickEnabled returns true.
 */
package com.base.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseCustomView<VB : ViewDataBinding, T : Any> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var mBinding: VB

    lateinit var mData: T

    /**
     * Runs during the base constructor, so subclass overrides of getLayoutId, isClickEnabled and
     * the hooks execute before the subclass's own properties are initialized.
     */
    init {
        inflateBinding()
    }

    open fun isClickEnabled(): Boolean = false

    abstract fun getLayoutId(): Int

    fun inflateBinding() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getLayoutId(),
            this,
            false
        )

        if (isClickEnabled()) {
            mBinding.root.setOnClickListener { onViewClicked(it) }
        }

        addView(mBinding.root)
        onViewInflated()
        onPostInflate()
    }

    open fun onViewInflated() {}

    open fun onViewClicked(view: View) {}

    open fun onPostInflate() {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the binding when the view leaves the window.
        mBinding.unbind()
    }

    open fun setData(data: T) {
        mData = data
        bindData(data)
        mBinding.executePendingBindings()
    }

    abstract fun bindData(data: T)
}
