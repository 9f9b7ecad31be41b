/*
 * Base type for a binding over a cell with two text views. Both views are final public fields, set
 * once by the constructor, and the binding declares no bindable data.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Energy analysis cell: the total and average texts, filled by the adapter.
 */
public abstract class ItemEnergyStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final TextView averageView;
    @NonNull
    public final TextView totalView;

    /**
     * Receives the two text views that ItemEnergyStatisticsBindingImpl takes from its bindings
     * array, in average-then-total order.
     */
    public ItemEnergyStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView averageView
        , TextView totalView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.averageView = averageView;
        this.totalView = totalView;
    }
}
