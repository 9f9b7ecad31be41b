/*
 * Adds a view model and page state handling on top of the data binding fragment. onInit, run from
 * onCreate, gets the main view model from provideViewModel(). It links the loading flag of each
 * BaseViewModel obtained through obtainViewModel so far to the loading dialog, and maps the main
 * model's pageData states onto LoadSir loading, empty, error or content pages. Those pages switch
 * only after initLoadService or ensureLoadService has registered a content view, and their text
 * and image views are captured during registration. Each resume reports the class's simple name
 * through BuriedPointViewModel.
 */
package com.base.artical.ui.fragment

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.deviceid.ResourceUtils
import app.network.RequestState
import com.base.R
import com.base.artical.mvvm.BaseViewModel
import com.base.network.model.BuriedPointViewModel
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import androidx.databinding.ViewDataBinding
import callback.EmptyCallback
import callback.ErrorCallback
import callback.LoadingCallback

abstract class BaseMvvmFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseDataBindingFragment<VB>() {

    /**
     * Created on the first obtainViewModel call with this fragment as owner, so repeated requests
     * for one class return the same instance.
     */
    protected var viewModelProvider: ViewModelProvider? = null
    lateinit var mViewModel: VM
    val viewModel: VM get() = mViewModel
    private var loadService: LoadService<Callback>? = null
    private var loadingTextView: TextView? = null
    private var emptyTextView: TextView? = null
    private var emptyImageView: ImageView? = null
    private var reloadTextView: TextView? = null

    private var errorTextView: TextView? = null
    private var errorImageView: ImageView? = null

    abstract fun provideViewModel(): VM

    /**
     * Only models obtained before onInit's loop runs, such as inside provideViewModel, have their
     * loading flag observed.
     */
    private val viewModels: MutableList<BaseViewModel> = ArrayList()

    val pageName: String
        get() = javaClass.simpleName

    fun <T : ViewModel> obtainViewModel(modelClass: Class<T>): T {
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this, defaultViewModelProviderFactory)
        }
        val model = viewModelProvider!!.get(modelClass)
        if (model is BaseViewModel) {
            viewModels.add(model)
        }
        return model
    }

    open fun bindLoadSir(contentView: View): LoadService<Callback> {
        // The setCallBack blocks keep references to the text and image views inside each state
        // layout so pageData can change them; they stay null until those blocks run, which is why
        // the observer checks each one.
        return LoadSir.getDefault().register(contentView) {
                    // Tapping retry shows the loading page before calling onReload, so an override
                    // only has to start the request.
                    loadService?.showCallback(LoadingCallback::class.java)
                    onReload()
                }
                .setCallBack(LoadingCallback::class.java) { context, view ->
                    loadingTextView = view.findViewById(R.id.tv_page_loading)
                }
                .setCallBack(EmptyCallback::class.java) { context, view ->
                    emptyTextView = view.findViewById(R.id.tv_page_empty)
                    emptyImageView = view.findViewById(R.id.iv_page_empty)
                    reloadTextView = view.findViewById(R.id.tvReload)
                }
                .setCallBack(ErrorCallback::class.java) { context, view ->
                    errorTextView = view.findViewById(R.id.tv_page_error)
                    errorImageView = view.findViewById(R.id.iv_page_error)
                } as LoadService<Callback>
    }

    fun initLoadService(contentView: View) {
        loadService = bindLoadSir(contentView)
    }

    fun ensureLoadService(contentView: View) {
        // Registers only once, whereas initLoadService always registers again and replaces the
        // stored service.
        if (loadService == null) {
            initLoadService(contentView)
        }
    }

    open fun onReload() {}

    override fun onInit() {
        super.onInit()
        mViewModel = provideViewModel()
        //页面数据加载变化监听
        for (p in viewModels) {
            // Observed with the fragment as owner, because onInit runs in onCreate before a view
            // lifecycle exists.
            p.loading.observe(this, dialogObserver)
        }
        //页面数据加载变化监听
        mViewModel.pageData.observe(this) { dao ->
            if (dao.state == RequestState.Empty) {
                //页面状态为空，默认显示loading
                if (loadingTextView != null) {
                    // A message carried by the state takes priority over the default string
                    // resource.
                    loadingTextView!!.text = if (dao.msg != null) dao.msg else getString(R.string.base_page_loading)
                }
                loadService?.showCallback(LoadingCallback::class.java)
            } else if (dao.state == RequestState.Failure) {
                //页面状态为Failure，显示空页面
                if (emptyImageView != null) {
                    // A non-null dao.imgId replaces the default empty image.
                    emptyImageView!!.setImageResource(dao.imgId ?: R.drawable.base_page_empty_or_error)
                }
                if (emptyTextView != null) {
                    emptyTextView!!.text = if (dao.msg != null) dao.msg else getString(R.string.base_page_empty)
                }
                loadService?.showCallback(EmptyCallback::class.java)
                // With reload hidden, the empty message is set to 14sp in the base_page_tips2
                // color and the reload view is removed from layout.
                if (dao.isShowReload) {
                    //显示重新加载
                    if (reloadTextView != null) {
                        reloadTextView!!.visibility = View.VISIBLE
                    }
                } else {
                    //不显示重新加载
                    if (emptyTextView != null) {
                        emptyTextView!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                    if (emptyTextView != null) {
                        emptyTextView!!.setTextColor(ResourceUtils.getColor(R.color.base_page_tips2))
                    }
                    if (reloadTextView != null) {
                        reloadTextView!!.visibility = View.GONE
                    }
                }
            } else if (dao.state == RequestState.Success) {
                //页面状态为Success，显示错误页面
                if (errorImageView != null) {
                    errorImageView!!.setImageResource(dao.imgId ?: R.drawable.base_page_empty_or_error)
                }
                if (errorTextView != null) {
                    errorTextView!!.text = if (dao.msg != null) dao.msg else getString(R.string.base_page_error)
                }
                loadService?.showCallback(ErrorCallback::class.java)
            } else if (dao.state == RequestState.Loading) {
                //页面状态为Loading，默认隐藏
                loadService?.showSuccess()
            } else {
                //其他状态，显示页面正文
                loadService?.showSuccess()
            }
        }
    }

    //页面数据加载观察监听
    private val dialogObserver = Observer { b: Boolean ->
        if (b) {
            // Runs on each loading change of an observed model: true opens BaseFragment's shared
            // dialog with an empty message, and false dismisses it.
            show()
        } else {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only the first.
        BuriedPointViewModel.getInstance().reportEvent(pageName)
    }
}
