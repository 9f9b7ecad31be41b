/*
 * Adds a primary view model and LoadSir page states on top of the data-binding base. onCreate
 * builds mViewModel through initViewModel before calling super, so the model exists throughout the
 * base setup. Afterwards, each model created through createViewModel has its loading LiveData
 * mapped to the base loading dialog. mViewModel's pageData chooses whether the loading, empty,
 * error or content view is shown. Subclasses opt in by calling openPageManager with their content
 * view, and the Transport hooks capture the callback views' text and image fields.
 */
package com.base.artical.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.RequestState
import com.base.R
import com.base.artical.mvvm.BaseViewModel
import com.base.data.LoadPageDao
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport
import callback.EmptyCallback
import callback.ErrorCallback
import callback.LoadingCallback

/**
 * Activity基类(使用DataBinding)
 */
abstract class  BaseMvvmActivity <VB : ViewDataBinding,VM : BaseViewModel> : BaseDataBindingActivity<VB>() {
    /**
     * Holds only models obtained from createViewModel; loading observers are attached once in
     * onCreate, so models created after that get no dialog handling.
     */
    private val viewModels:MutableList<BaseViewModel> = mutableListOf()

    private var viewModelProvider:ViewModelProvider? = null

    /**ViewModel*/
    lateinit var mViewModel:VM

    val viewModel: VM get() = mViewModel

    /**加载缺省页*/
    private var loadService: LoadService<Callback>? = null

    protected var loadingText: TextView? = null

    protected var emptyText: TextView? = null
    protected var reloadText: TextView? = null
    protected var emptyImage:ImageView? = null

    protected var errorText: TextView? = null
    protected var errorImage:ImageView? = null

    abstract fun initViewModel():VM

    /**
     * true shows the loading dialog and false dismisses it.
     */
    private val loadingObserver = Observer<Boolean> {
        onLoadingChanged(it)
    }

    private fun onLoadingChanged(it: Boolean) {
        if (it){
            showLoadingDialog()
        }else {
            dismissLoadingDialog()
        }
    }

    /**
     * A single provider scoped to this activity, so repeated calls with the same class return the
     * same instance.
     */
    protected fun <T : ViewModel> createViewModel(modelClass: Class<T>): T {
        if (viewModelProvider==null){
            viewModelProvider = ViewModelProvider(this)
        }
        viewModelProvider?.let {
            val viewModel: T = it.get(modelClass)
            if (viewModel is BaseViewModel){
                viewModels.add(viewModel)
            }
            return viewModel
        }
        return null!!
    }

    protected open fun onRetry(){

    }

    private fun onRetryClick(emptyClickable: Boolean, v: View?) {
        // While the empty or error page is shown, taps are ignored unless emptyClickable is true;
        // otherwise the loading page is shown and onRetry runs.
        if (loadService?.currentCallback == EmptyCallback::class.java || loadService?.currentCallback == ErrorCallback::class.java) {
            if (!emptyClickable) {
                return
            }
        }
        loadService?.showCallback(LoadingCallback::class.java)
        onRetry()
    }

    private fun bindLoadingView(context: Context, view: View) {
        loadingText = view.findViewById(R.id.tv_page_loading)
    }
    private fun bindEmptyView(context:Context, view: View) {
        emptyText = view.findViewById(R.id.tv_page_empty)
        reloadText = view.findViewById(R.id.tvReload)
        emptyImage = view.findViewById(R.id.iv_page_empty)
    }
    private fun bindErrorView(context: Context, view: View) {
        errorText = view.findViewById(R.id.tv_page_error)
        errorImage = view.findViewById(R.id.iv_page_error)
    }
    protected fun setupLoadSir(contentView: View, emptyClickable: Boolean) {
        // The Transport hooks store views from each callback layout into the fields that the
        // pageData observer fills in.
        val builder = LoadSir.getDefault().register(contentView
        ) { v: View? -> onRetryClick(emptyClickable, v)}
            .setCallBack(LoadingCallback::class.java, Transport { context, view -> bindLoadingView(context, view)})
            .setCallBack(EmptyCallback::class.java, Transport { context, view -> bindEmptyView(context, view)})
            .setCallBack(ErrorCallback::class.java, Transport { context, view -> bindErrorView(context, view)})
        loadService = builder as LoadService<Callback>
    }

    protected fun openPageManager(contentView: View, emptyClickable: Boolean = false) {
        // Only the first call registers; later calls with another view or flag are ignored.
        if (loadService == null){
            setupLoadSir(contentView,emptyClickable)
        }
    }




    /**初始化ViewModel并订阅加载状态*/
    override fun onCreate(savedInstanceState: Bundle?) {
        //初始化ViewModel
        mViewModel = initViewModel()
        // mViewModel is assigned before super.onCreate, so onViewReady, initListener and a
        // non-deferred initData can already use it.
        super.onCreate(savedInstanceState)
        viewModels.forEach {
            it.loading.observe(this@BaseMvvmActivity,loadingObserver)
        }
        // A null msg or imgId falls back to the default string or image; if openPageManager was
        // never called, loadService and the view fields are null and nothing changes.
        mViewModel.pageData.observe(this, Observer { it: LoadPageDao ->
            when (it.state) {
                RequestState.Loading -> {
                    loadingText?.let { view ->
                        view.text = it.msg ?: getString(R.string.base_page_loading)
                    }
                    loadService?.showCallback(LoadingCallback::class.java)
                }
                RequestState.Empty -> {
                    emptyImage?.let { view ->
                        view.setImageResource(it.imgId ?: R.drawable.base_page_empty_or_error)
                    }
                    emptyText?.let { view ->
                        view.text = it.msg ?: getString(R.string.base_page_empty)
                    }
                    // isShowReload controls only whether the reload label is visible on the empty
                    // page.
                    if (!it.isShowReload) {
                        reloadText?.let { view ->
                            view.visibility = View.GONE
                        }
                    } else {
                        reloadText?.let { view ->
                            view.visibility = View.VISIBLE
                        }
                    }
                    loadService?.showCallback(EmptyCallback::class.java)
                }
                RequestState.Failure -> {
                    errorImage?.let { view ->
                        view.setImageResource(it.imgId ?: R.drawable.base_page_empty_or_error)
                    }
                    errorText?.let { view ->
                        view.text = it.msg ?: getString(R.string.base_page_error)
                    }
                    loadService?.showCallback(ErrorCallback::class.java)
                }
                RequestState.Success -> {
                    loadService?.showSuccess()
                }
                else -> {
                    // Any state not listed above also shows the content.
                    loadService?.showSuccess()
                }
            }
        })

    }

}
