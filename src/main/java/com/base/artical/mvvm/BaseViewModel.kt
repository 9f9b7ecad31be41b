/*
 * Base view model with LiveData for loading and page data, plus list states that handleResult
 * derives from each loaded page.
 */
package com.base.artical.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.base.data.LoadPageDao

abstract class BaseViewModel : ViewModel(){
    val loading = MutableLiveData<Boolean>()

    val pageData: MutableLiveData<LoadPageDao> = MutableLiveData()

    /**
     * Created on first use; each inner LiveData is also created only when first read.
     */
    val states: ViewStates by lazy {
        ViewStates()
    }

    fun setRefreshing(isRefresh:Boolean){
        states.refreshing.value = isRefresh
    }


    /**
     * 根据返回的数据更新加载状态
     *
     * @param pageSize        每页的条数
     * @param pagedList       返回的数据列表
     * @param isRefresh       是否刷新
     */
    fun <T> handleResult(pagedList: List<T>?, isRefresh: Boolean, pageSize: Short) {
        // With pageSize 20: a refresh returning 0 items sets emptyState true, and a load-more
        // returning 0 sets noMoreState false. A refresh returning 12 items sets dataLoaded and
        // noMoreState true, while a load-more returning 12 sets both false. A full page leaves
        // noMoreState untouched.
        val size: Int = pagedList?.size?:0
        if (pagedList==null||size<= 0) {
            if (isRefresh) {
                states.emptyState.value = true
            } else {
                states.noMoreState.value = false
            }
        } else {
            states.dataLoaded.value = isRefresh

            if (size.toShort() < pageSize) {
                states.noMoreState.value = isRefresh
            }
        }
    }
    class ViewStates{
        // empty state
        val emptyState by lazy{
            MutableLiveData<Boolean>()
        }
        // no more state
        val noMoreState by lazy {
            MutableLiveData<Boolean>()
        }
        // refreshing state
        val refreshing by lazy {
            MutableLiveData<Boolean>()
        }
        // data loaded state
        val dataLoaded by lazy {
            MutableLiveData<Boolean>()
        }

    }
}
