/*
 * Application base that installs MultiDex when its base context attaches. In onCreate it stores
 * itself in the companion's context fields and registers loading, empty, error and success status
 * pages with LoadSir, with success as the default. The companion exposes that context and a cached
 * debug flag. These accessors need onCreate to have run first, because reading the lateinit fields
 * earlier throws.
 */
package com.base

import android.content.Context
import android.content.pm.ApplicationInfo

import androidx.annotation.CallSuper
import androidx.multidex.MultiDex

import com.base.app.ViewModelApplication
import com.kingja.loadsir.core.LoadSir

import callback.EmptyCallback
import callback.ErrorCallback
import callback.LoadingCallback
import com.kingja.loadsir.callback.SuccessCallback

open class BaseApplication : ViewModelApplication() {

    companion object{

        lateinit var mAppContext: Context

        /**
         * The same context under the names callers use: getAppContext(), appContext and (from Java)
         * the field context.
         */
        @JvmStatic
        fun getAppContext(): Context = mAppContext

        val appContext: Context
            @JvmName("appContext") get() = mAppContext

        lateinit var context: Context

        /**
         * 判断是否为debug包
         */
        private var debuggable: Boolean? = null

        /**
         * On first call, reads the FLAG_DEBUGGABLE bit of the application info and caches the
         * result; requires mAppContext to be set.
         */
        fun isDebuggable():Boolean{
            if (debuggable==null){
                Companion.initDebuggable()
            }
            return debuggable!!
        }

        fun initDebuggable() {
            if (debuggable == null) {
                debuggable = (mAppContext.applicationInfo != null
                        && mAppContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
            }
        }
    }

    @CallSuper
    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // mAppContext and context hold this same instance.
        mAppContext = this
        context = this
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback()) //添加各种状态页
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback()) //添加各种状态页
            .addCallback(SuccessCallback()) //添加各种状态页
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
    }
}
