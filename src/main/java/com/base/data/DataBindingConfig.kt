package com.base.data

import android.util.SparseArray

/**
 * The variables a page binds into its layout, keyed by BR id.
 */
class DataBindingConfig {

    val bindingParams: SparseArray<Any> = SparseArray()

    fun addBindingParam(variableId: Int, value: Any): DataBindingConfig {
        // A second value for the same id replaces the first.
        bindingParams.put(variableId, value)
        return this
    }
}
