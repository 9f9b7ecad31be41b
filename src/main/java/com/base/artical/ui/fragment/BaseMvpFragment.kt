/*
 * Adds an MVP presenter to the data binding fragment: onInit, run from onCreate, creates it with
 * createPresenter() and attaches this fragment, cast to V, through a WeakReference, and
 * onDestroyView detaches it.
 */
package com.base.artical.ui.fragment

import androidx.databinding.ViewDataBinding
import java.lang.ref.WeakReference
import presenter.BasePresenter

/**
 * mvp
 */
abstract class BaseMvpFragment<P : BasePresenter<V>, V, VB : ViewDataBinding> : BaseDataBindingFragment<VB>() {

    // mvp
    lateinit var mPresenter: P

    abstract fun createPresenter():P

    override fun onInit() {
        super.onInit()
        mPresenter = createPresenter()
        mPresenter.attach(WeakReference(this as V ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detach()
    }

}
