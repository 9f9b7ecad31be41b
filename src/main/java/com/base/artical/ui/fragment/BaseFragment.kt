/*
 * Base fragment that runs setup in a fixed order across the lifecycle: onAttach stores the
 * context, onCreate runs onInit and then handleArguments, onCreateView inflates layoutId(), and
 * onActivityCreated runs initView and initListener before loading. Data loads once the view exists
 * or, when needLazyLoad() is true, on the first resume. The load flags are reset in onDestroyView
 * so a recreated view loads again. It also tracks whether the app left the foreground between
 * onStop and onStart, and offers a shared loading dialog and a status bar padding helper.
 */
package com.base.artical.ui.fragment

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.dialog.LoadingDialog

abstract class BaseFragment : Fragment() {

    @LayoutRes
    abstract fun layoutId(): Int

    /**
     * Makes lazy loading run loadData only on the first resume for each view; onDestroyView clears
     * it.
     */
    var isResumeLoaded = false
    var isDataLoaded = false

    lateinit var mContext: Context
    @CallSuper
    open fun onInit() {}
    open fun needLazyLoad(): Boolean = false
    abstract fun loadData()
    open fun onVisibleAgain() {}
    var loadingDialog: LoadingDialog? = null

    /**
     * Set in onStop from checkAppForeground and read in the next onStart; it starts true, so the
     * first start does not count as a return.
     */
    var isInForeground = true

    /**
     * 检查Fragment所在的应用是否位于前台界面
     */
    open fun checkAppForeground(): Boolean {
        val activityManager = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list is treated as background.
        val appProcesses = activityManager.runningAppProcesses ?: return false

        for (appProcess in appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == mContext.applicationInfo.processName
            ) {
                return true
            }
        }
        return false
    }

    open fun initView() {}

    open fun initListener() {}

    open fun handleArguments(bundle: Bundle) {}

    fun applyStatusBarPadding(view : View) {
        // Adds to the existing top padding, so calling it twice adds the height twice; for
        // example, 8px top padding and a 63px status bar give 71px.
        view.setPadding(
                view.paddingLeft,
                view.paddingTop + getStatusBarHeight(requireActivity()),
                view.paddingRight,
                view.paddingBottom
        )
    }

    fun getStatusBarHeight(activity: Activity): Int {
        var result = 0
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // An identifier of 0 means the platform dimension was not found, and the height stays 0.
        if (resourceId > 0) {
            result = activity.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    @Synchronized
    fun show( msg: String  = "") {
        if(loadingDialog == null){
            // The dialog is built once and reused; with no attached activity nothing is created or
            // shown.
            loadingDialog = LoadingDialog(activity ?: return, "")
            loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            loadingDialog!!.setCanceledOnTouchOutside(true)
            loadingDialog!!.setCancelable(true)
        }
        loadingDialog?.let {
            // A null activity makes both checks false, so the dialog opens only while its activity
            // is alive and the dialog is not already showing.
            if (!it.isShowing && activity?.isDestroyed == false && activity?.isFinishing == false) {
                it.setMessage(msg)
                it.show()
            }
        }
    }

    @Synchronized
    fun dismiss() {
        if (activity?.isFinishing == true) {
            return
        }
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit()
        arguments?.let { it ->
            handleArguments(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (layoutId() == 0) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            inflater.inflate(layoutId(), container, false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initListener()
        if (!needLazyLoad()) {
            // Posting defers loadFirstTime until the current lifecycle callback returns; on a
            // thread without a Looper nothing loads.
            Looper.myLooper()?.let {
                Handler(it).post { loadFirstTime(this) }
            }
        }
    }

    companion object {
        fun loadFirstTime(fragment: BaseFragment) {
            fragment.loadData()
            fragment.isDataLoaded = true
        }

        fun loadWhenResumed(fragment: BaseFragment) {
            fragment.loadData()
            fragment.isResumeLoaded = true
            fragment.isDataLoaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isResumeLoaded = false
        isDataLoaded = false
    }

    override fun onResume() {
        super.onResume()
        // Loads on the first resume after the view is created, and not on later resumes until
        // onDestroyView clears the flag.
        if (needLazyLoad() && !isResumeLoaded) {
            Looper.myLooper()?.let {
                Handler(it).post { loadWhenResumed(this) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!isInForeground){
            onVisibleAgain()
        }
    }

    override fun onStop() {
        super.onStop()
        isInForeground = checkAppForeground()
    }
}
