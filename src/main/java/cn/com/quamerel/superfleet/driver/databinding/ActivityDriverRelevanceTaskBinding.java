/*
 * Holds the refresh layout and task list of the task picker screen, set once by the Impl
 * subclass's constructor and then read as final fields.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Task picker screen: a refresh layout around the task list.
 */
public abstract class ActivityDriverRelevanceTaskBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout srLayoutView;

    /**
     * Views arrive in this parameter order: the list first, the refresh layout second.
     */
    public ActivityDriverRelevanceTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout srLayoutView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.srLayoutView = srLayoutView;
    }
}
