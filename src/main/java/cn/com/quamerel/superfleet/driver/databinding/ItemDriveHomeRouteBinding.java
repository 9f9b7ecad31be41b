/*
 * Holds the three text views of a route row: start, end and distance. The subclass passes them in
 * and they are stored unchanged. The binding has no bindable variables, so any text in these views
 * is set by code outside the binding.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDriveHomeRouteBinding extends ViewDataBinding {


    @NonNull
    public final TextView routeStart;

    @NonNull
    public final TextView routeEnd;

    @NonNull
    public final TextView routeDistance;

    public ItemDriveHomeRouteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView routeStart, TextView routeEnd, TextView routeDistance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.routeStart = routeStart;
        this.routeEnd = routeEnd;
        this.routeDistance = routeDistance;
    }

}
