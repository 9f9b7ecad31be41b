/*
 * Makes the application a ViewModelStoreOwner with one store, created in onCreate.
 */
package com.base.app

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication

open class ViewModelApplication : MultiDexApplication() , ViewModelStoreOwner{

    private var mViewModelStore : ViewModelStore? = null

    /**
     * Throws if called before onCreate, since the store is still null.
     */
    override fun getViewModelStore(): ViewModelStore {
        return mViewModelStore!!
    }

    override fun onCreate() {
        super.onCreate()
        mViewModelStore = ViewModelStore()
    }

}
