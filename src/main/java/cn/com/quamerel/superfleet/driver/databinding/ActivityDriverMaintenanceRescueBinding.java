/*
 * Exposes the RecyclerView of the driver maintenance-rescue screen as a final field, set once by
 * the subclass constructor, and declares no bindable variables.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDriverMaintenanceRescueBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityDriverMaintenanceRescueBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
