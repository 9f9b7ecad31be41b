/*
 * Creates the presenter in initWindow, before the content view and hooks, and attaches this
 * activity as its view through a weak reference. The cast requires the subclass to implement V.
 * The presenter is detached after the base onDestroy has run.
 */
package com.base.artical.ui.activity

import androidx.databinding.ViewDataBinding
import java.lang.ref.WeakReference
import presenter.BasePresenter

/**
 * Activity基类(使用DataBinding)
 */
abstract class BaseMvpActivity<P : BasePresenter<V>,V,BD:ViewDataBinding> : BaseDataBindingActivity<BD>() {
    lateinit var mPresenter: P


    override fun initWindow() {
        super.initWindow()
        mPresenter = createPresenter()
        if(mPresenter!=null){
            mPresenter.attach(WeakReference(this as V))
        }
    }

    /**
     * 创建Presenter
     */
    protected abstract fun createPresenter(): P

    /**
     * 结束
     */
    override fun onDestroy() {
        super.onDestroy()
        if(mPresenter!=null) {
            mPresenter.detach()
        }
    }

}
