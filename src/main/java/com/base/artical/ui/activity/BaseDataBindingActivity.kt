/*
 * Binds the subclass layout with data binding instead of plain inflation. createRootView inflates
 * the content, binds it into mBinding and inserts the binding root into the shared container.
 * setContentLayout then calls bindVariables, which sets the lifecycle owner and pushes each
 * id/value pair from getDataBindingConfig into the binding. mBinding is assigned only inside
 * createRootView, so it is usable from onViewReady onward but not in handleExtras or initWindow.
 */
package com.base.artical.ui.activity

import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import utils.StatusBarUtils
import app.util.dpToPx
import com.base.R
import com.base.data.DataBindingConfig

/**
 * Activity基类(使用DataBinding)
 */
abstract class BaseDataBindingActivity<VB : ViewDataBinding> : BaseActivity() {
    /**
     * Reading this before createRootView has run throws an uninitialized-property error.
     */
    lateinit var mBinding: VB

    val binding: VB get() = mBinding

    /**
     * 创建根视图
     * 根据需求不同,可以设置不同的根布局
     */
    override fun createRootView(): View {
        val rootView = View.inflate(this, R.layout.base_layout_root, null)
        //contentView 传递layoutId的情况
        val contentView = View.inflate(this, getLayoutId(), null)
        contentView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        val isFitsSystemWindows = isFitsSystemWindows()
        if (isFitsSystemWindows) {
            rootView.fitsSystemWindows = true
        }
        // bind returns null for a layout that is not a data-binding layout, so getLayoutId must
        // point at one or start-up crashes here.
        mBinding = DataBindingUtil.bind(contentView)!!
        val layContainer: FrameLayout = rootView.findViewById(R.id.layContainer)
        layContainer.addView(mBinding.root)

        //体验模式
        val llExperience: LinearLayout? = rootView.findViewById(R.id.llExperience)
        llExperience?.visibility = if (experienceEnabled) View.VISIBLE else View.GONE
        if (experienceEnabled) {
            // With fitsSystemWindows the content gets 24 dp of padding below the banner; otherwise
            // the banner's top margin is set to the status bar height, which requires FrameLayout
            // layout params on it.
            if (isFitsSystemWindows) {
                layContainer.setPadding(0, 24.dpToPx(), 0, 0)
            } else {
                (llExperience?.layoutParams as FrameLayout.LayoutParams).topMargin =
                    StatusBarUtils.getStatusBarHeight(this)
            }
        }
        return rootView
    }

    /**
     * 设置布局
     */
    override fun setContentLayout() {
        setContentView(createRootView())
        // Runs after setContentView, when mBinding has been assigned.
        bindVariables()
    }

    /**
     * 绑定数据对象
     */
    fun bindVariables() {
        // Lets LiveData used in binding expressions update the views and stop observing with this
        // activity.
        mBinding.lifecycleOwner = this
        val dataBindingConfig: DataBindingConfig? = this.getDataBindingConfig()
        if (dataBindingConfig != null) {
            val bindingParams: SparseArray<Any>? = dataBindingConfig.bindingParams
            var j = 0
            bindingParams?.let {
                val size: Int = bindingParams.size()
                while (j < size) {
                    // Keys are binding variable ids; setVariable ignores an id the layout does not
                    // declare, so unknown entries have no effect.
                    mBinding.setVariable(bindingParams.keyAt(j), bindingParams.valueAt(j))
                    j++
                }
            }
        }
    }

    /**
     * Returning null, or a config without params, binds no variables.
     */
    abstract fun getDataBindingConfig(): DataBindingConfig?
}
