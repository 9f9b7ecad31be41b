/*
 * Inflates the fragment's layout through data binding, keeps the generated binding in mBinding and
 * fills its layout variables from an optional DataBindingConfig. A layoutId() of 0 falls back to
 * the plain BaseFragment path and leaves mBinding unset.
 */
package com.base.artical.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.base.data.DataBindingConfig

/**
 *
 * 描述:继承DataBinding，渲染视图
 */
abstract class BaseDataBindingFragment<DB : ViewDataBinding> : BaseFragment() {

    /**
     * Assigned only in onCreateView when layoutId() is nonzero, so reading it earlier, or at all
     * when layoutId() is 0, throws.
     */
    lateinit var mBinding : DB

    val binding: DB get() = mBinding

    abstract fun getDataBindingConfig(): DataBindingConfig?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBindingConfig = getDataBindingConfig()
        return if (layoutId() == 0) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            mBinding = DataBindingUtil.inflate<DB>(inflater,layoutId(),container,false)
            // Lets LiveData bound in the layout update the views while this fragment's view is active.
            mBinding.lifecycleOwner = viewLifecycleOwner
            // Each entry's key is passed to setVariable as the layout variable id and its value as
            // the bound object; a null config or null params binds nothing.
            dataBindingConfig?.bindingParams?.let {
                for (i in 0 until it.size()) {
                    mBinding.setVariable(it.keyAt(i), it.valueAt(i))
                }
            }
            mBinding.root
        }
    }


}
