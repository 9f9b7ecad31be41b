/*
 * Holds the views of the fuel consumption layout: a chart, top and bottom sections, a list, and
 * title and value text. A subclass resolves them once and passes them to the constructor. The
 * fields are final, so each reference is fixed after construction.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.ui.widgets.ChartView;

public abstract class FragmentOilConsumptionBinding extends ViewDataBinding {
    @NonNull
    public final ChartView chartView;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    public FragmentOilConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChartView chartView
        , LinearLayout topLayout
        , LinearLayout bottomLayout
        , RecyclerView recyclerView
        , TextView titleText
        , TextView valueText
    ) {
        // The local field count sets how many observable fields the base class tracks. The
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
