/*
 * Builds a shared root layout around each subclass's own layout, sets up the window and status
 * bar, and runs a fixed start-up sequence. onCreate hands intent extras to handleExtras, then
 * calls initWindow, which registers the activity in the activity stack. It then builds the
 * content, sets the status bar, wires the experience banner click, and calls the onViewReady,
 * initListener and onSetupComplete hooks. initData runs once, either at the end of onCreate or, by
 * default, after the enter animation; dataRequested and dataInitialized track this. The class also
 * owns one reusable loading dialog, reports the page name on each resume, and calls
 * onReturnToForeground after the app comes back from the background.
 */
package com.base.artical.ui.activity

import android.app.ActivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import utils.KeyboardUtils
import app.deviceid.ResourceUtils
import utils.StatusBarUtils
import app.dialog.LoadingDialog
import app.util.dpToPx
import app.AppManager as ActivityStackManager
import com.base.R
import com.base.network.model.BuriedPointViewModel

/**
 * Activity基类,所有activity都应该继承该类
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * 数据是否已经请求
     */
    private var dataRequested = false

    /**
     * 数据是否已经初始化
     */
    protected var dataInitialized = false

    /**
     * 对话框对象
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * 体验模式
     */
    private var experienceLayout: LinearLayout? = null

    /**
     * 体验模式退出点击事件
     */
    lateinit var mExitExperience: () -> Unit

    /**
     * 体验模式
     */
    var experienceEnabled: Boolean = false

    /**
     * 应用是否在前台
     */
    private var isAppForeground = true

    /**
     * 是否在Enter Animation后触发Data加载操作
     */
    protected open fun shouldLoadOnEnterAnimation(): Boolean {
        // By default initData waits for onEnterAnimationComplete; a subclass returning false makes
        // onCreate call initData directly instead.
        return true
    }

    /**
     * 延迟执行数据加载操作
     */
    private fun deferInitData() {
        // Runs from the Handler message posted in onEnterAnimationComplete, so initData executes
        // after that callback has returned; dataInitialized becomes true only once initData
        // returns without throwing.
        initData()
        dataInitialized = true

    }

    /**
     * 提供Intent/Bundle相关的信息, 方便子类初始化相关数据
     */
    protected open fun handleExtras(extras: Bundle) {}

    /**
     * 获取当前页面的名称
     */
    fun getPageName(): String {
        // Used as the event name in onResume; an activity class named LoginActivity yields
        // "LoginActivity".
        return javaClass.simpleName
    }

    /**
     * 初始化窗口
     */
    @CallSuper
    protected open fun initWindow() {
        // Window features must be requested before content is set, which is why onCreate calls
        // initWindow ahead of setContentLayout.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        //添加到Activity栈
        ActivityStackManager.getInstance().add(this)
    }

    /**
     * 创建根视图
     */
    protected open fun createRootView(): View {
        // The subclass layout from getLayoutId is inflated separately and then placed inside
        // layContainer of the shared root.
        val rootView = View.inflate(this, R.layout.base_layout_root, null)
        //contentView 传递layoutId的情况
        val contentView = View.inflate(this, getLayoutId(), null)
        contentView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // With the default isFitsSystemWindows of true, the system insets the whole root,
        // including the banner, away from the status bar.
        if (isFitsSystemWindows()) {
            rootView.fitsSystemWindows = true
        }
        val layContainer: FrameLayout = rootView.findViewById(R.id.layContainer)
        layContainer.addView(contentView)

        // experienceEnabled is read only here, during onCreate, so it must be set before the
        // activity is created to take effect.
        val llExperience: LinearLayout? = rootView.findViewById(R.id.llExperience)
        llExperience?.visibility = if (experienceEnabled) View.VISIBLE else View.GONE
        if (experienceEnabled) {
            // Pushes the content 24 dp down so the visible experience banner does not cover its
            // top edge.
            layContainer.setPadding(0, 24.dpToPx(), 0, 0)
        }

        return rootView
    }

    /**
     * 根布局是否适配系统窗口
     */
    /**
     * Moves the view's content below the status bar, for screens that draw behind it.
     */
    fun applyPadding(view: View) {
        // Adds the status bar height to the existing top padding, so calling this twice on one
        // view adds it twice.
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + StatusBarUtils.getStatusBarHeight(this),
            view.paddingRight,
            view.paddingBottom
        )
    }

    protected open fun isFitsSystemWindows() = true

    /**
     * 隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each press, if an EditText has focus and KeyboardUtils reports that this touch should
        // close it, the soft keyboard is hidden before normal dispatch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val needHideKeyboard = KeyboardUtils.isShouldHideInput(v, ev)
                if (needHideKeyboard) {
                    val manager =
                        application.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0)
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        // Other actions go to the window's view tree first; onTouchEvent runs only if no view
        // consumed the event.
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    /**
     * 销毁对话框
     *
     */
    @Synchronized
    protected fun dismissLoadingDialog() {
        // Does nothing when no dialog was created or it is already hidden; the instance is kept
        // for the next show.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * 显示加载对话框
     *
     * @param msg 提示文字
     */
    @Synchronized
    protected fun showLoadingDialog(msg: String = "") {
        // Created once and reused, so later calls only change the message; back press and outside
        // taps can cancel it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, "")
            loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            loadingDialog!!.setCanceledOnTouchOutside(true)
            loadingDialog!!.setCancelable(true)
        }
        if (loadingDialog != null) {
            // Skips showing on a finishing or destroyed activity, where a dialog has no valid
            // window to attach to.
            if (!loadingDialog!!.isShowing && !isDestroyed && !isFinishing) {
                loadingDialog!!.setMessage(msg)
                loadingDialog!!.show()
            }
        }
    }

    /**
     * 初始化数据
     */
    protected abstract fun initData()

    /**
     * 获取布局文件
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * 设置布局文件
     */
    protected open fun setContentLayout() {
        /**创建的根view*/
        val rootView = createRootView()
        setContentView(rootView)
    }

    protected open fun onViewReady() {
    }

    protected open fun initListener() {
    }

    protected open fun onSetupComplete() {
    }

    /**
     * 初始化状态栏
     */
    open fun initStatusBar() {
        // Applies the resource status bar colour and then makes the bar translucent; subclasses
        // override this to change the look.
        StatusBarUtils.setStatusBarColor(
            this,
            ResourceUtils.getColor(R.color.base_color_status_bar),
            0
        )
        StatusBarUtils.setTranslucentStatusBar(this)

    }

    /**
     * 生命周期onCreate
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //传递信息初始化相关对象
        val extras = intent?.extras
        // Runs before the window and views exist, so handleExtras can only store values, not touch
        // views.
        extras?.let { handleExtras(extras) }

        initWindow()
        setContentLayout()
        initStatusBar()
        // The non-null assertion requires the root layout to contain llExperience, or onCreate
        // throws here.
        experienceLayout = findViewById(R.id.llExperience)
        experienceLayout!!.setOnClickListener {
            onExperienceClick(it)
        }
        // These hooks run in this order, after the content view exists and before any data
        // loading.
        onViewReady()
        initListener()
        onSetupComplete()
        //不等待进入动画,直接加载数据
        if (!shouldLoadOnEnterAnimation()) {
            initData()
            dataInitialized = true
        }
    }

    /**
     * 体验点击事件
     */
    private fun onExperienceClick(it: View) {
        // Assigning mExitExperience is optional; clicks on the banner before it is set do nothing.
        if (this::mExitExperience.isInitialized) {
            mExitExperience.invoke()
        }
    }

    /**
     * 生命周期onDestroy
     */
    override fun onDestroy() {
        // Resetting both flags and closing the dialog ensures a destroyed instance leaves no
        // dialog window or pending load state behind.
        super.onDestroy()
        //从Activity栈移除
        ActivityStackManager.getInstance().remove(this)
        //已经请求数据
        dataRequested = false
        //数据已经初始化
        dataInitialized = false
        //关闭加载对话框
        dismissLoadingDialog()
    }

    /**
     * 在Enter Animation完成后
     */
    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // dataRequested stops a later enter animation, such as when returning from another screen,
        // from loading data again.
        if (!dataRequested && shouldLoadOnEnterAnimation()) {
            val currentLooper = Looper.myLooper()
            // If the thread has no Looper, nothing is posted and dataRequested stays false, so a
            // later animation callback can try again.
            if (currentLooper != null) {
                Handler(currentLooper).post { deferInitData() }
                dataRequested = true
            }
        }
    }

    /**
     * 生命周期onResume
     */
    override fun onResume() {
        // Fires on every resume, including returns from other screens, so one visit can report
        // several events.
        super.onResume()
        //埋点上报
        BuriedPointViewModel.getInstance().reportEvent(getPageName())
    }

    /**
     * 生命周期onStart
     */
    override fun onStart() {
        super.onStart()
        //从后台切换到前台
        if (isAppForeground.not()) {
            // isAppForeground starts as true, so the first start skips this; it is false only when
            // the last onStop found the app out of the foreground.
            onReturnToForeground()
        }
    }

    /**
     * 生命周期onStop
     */
    override fun onStop() {
        super.onStop()
        //是否在前台
        isAppForeground = isAppInForeground()
    }

    /**
     * App切换到前台时的逻辑处理，由子类复写
     */
    protected open fun onReturnToForeground() {
    }

    /**
     * App是否在前台
     */
    protected open fun isAppInForeground(): Boolean {
        // Looks for a running process with this app's process name and IMPORTANCE_FOREGROUND; a
        // null process list counts as background.
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses ?: return false
        for (runningAppProcessInfo in runningAppProcesses) {
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && runningAppProcessInfo.processName == applicationInfo.processName) {
                return true
            }
        }
        return false
    }
}
