/*
 * Holds typed references to the views of a vehicle-condition screen and one bindable click
 * handler. The views are a web view, a scroll container, header/content/footer layouts, seven
 * lists, four text views and a map view. The subclass finds the views and passes them to the
 * constructor, which only stores them. The view fields are final, so the set of views is fixed for
 * the life of the binding; mHandler is not final and can be replaced at any time.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.quamerel.superfleet.driver.ui.vehicle.RealTimeVehicleConditionFragment;
import cn.com.quamerel.superfleet.driver.ui.widgets.BridgeWebView;

import com.baidu.mapapi.map.TextureMapView;

/**
 * Abstract so that the dirty-flag and binding logic lives in the subclass, while callers depend
 * only on these fields.
 */
public abstract class FragmentRealTimeVehicleConditionBinding extends ViewDataBinding {


    @NonNull
    public final BridgeWebView webView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RecyclerView routeList;

    @NonNull
    public final RecyclerView tripList;

    @NonNull
    public final RecyclerView alarmList;

    @NonNull
    public final RecyclerView statusList;

    @NonNull
    public final RecyclerView signalList;

    @NonNull
    public final RecyclerView sensorList;

    @NonNull
    public final RecyclerView eventList;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * When the action text in the layout is clicked, the implementation calls openFaultDiagnosis
     * on this handler, reading it at click time. Changing it needs no view update. A null handler
     * makes the click do nothing.
     */
    @Bindable
    public RealTimeVehicleConditionFragment.FaultDiagnosisAction mHandler;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextureMapView mapView;

    public FragmentRealTimeVehicleConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, BridgeWebView webView, NestedScrollView scrollView, ImageView image, LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout, RecyclerView routeList, RecyclerView tripList, RecyclerView alarmList, RecyclerView statusList, RecyclerView signalList, RecyclerView sensorList, RecyclerView eventList, CoordinatorLayout coordinator, TextView titleText, TextView valueText, TextView timeText, TextView statusText, TextureMapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.scrollView = scrollView;
        this.image = image;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.routeList = routeList;
        this.tripList = tripList;
        this.alarmList = alarmList;
        this.statusList = statusList;
        this.signalList = signalList;
        this.sensorList = sensorList;
        this.eventList = eventList;
        this.coordinator = coordinator;
        this.titleText = titleText;
        this.valueText = valueText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.mapView = mapView;
    }

}
