/*
 * Holds the two section layouts and their lists from the new energy layout, handed in once by a
 * subclass that looks up the views.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNewEnergyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;

    public FragmentNewEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , RecyclerView firstList
        , RecyclerView secondList
    ) {
        // The local field count sets how many observable fields the base class tracks. The
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstList = firstList;
        this.secondList = secondList;
    }

}
