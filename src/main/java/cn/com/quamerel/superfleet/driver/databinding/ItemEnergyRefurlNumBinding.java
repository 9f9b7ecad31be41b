/*
 * Declares the thirteen views of a refuel or charging record layout, with no bound data. The
 * generated subclass fills every field from its binding slots, and no setter or bindable variable
 * exists here.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Refuel or charging record: five label and value rows, the extra block holding the last row,
 * and the top and bottom rows shown on the first record only. The adapters fill every text.
 */
public abstract class ItemEnergyRefurlNumBinding extends ViewDataBinding {
    /**
     * A plain View rather than a TextView, filled from the layout's bottom_row in slot 13.
     */
    @NonNull
    public final View bottomRow;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final TextView row1Label;
    @NonNull
    public final TextView row1Value;
    @NonNull
    public final TextView row2Label;
    @NonNull
    public final TextView row2Value;
    @NonNull
    public final TextView row3Label;
    @NonNull
    public final TextView row3Value;
    @NonNull
    public final TextView row4Label;
    @NonNull
    public final TextView row4Value;
    @NonNull
    public final TextView row5Label;
    @NonNull
    public final TextView row5Value;
    /**
     * Also a plain View, filled from slot 1, so it offers no text to set.
     */
    @NonNull
    public final View topRow;

    /**
     * Parameters follow the fields' alphabetical order rather than layout order, so the subclass
     * passes slot 13 first and slot 1 last. A mismatch would put the wrong view in a field or fail
     * a cast.
     */
    public ItemEnergyRefurlNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomRow
        , LinearLayout extraLayout
        , TextView row1Label
        , TextView row1Value
        , TextView row2Label
        , TextView row2Value
        , TextView row3Label
        , TextView row3Value
        , TextView row4Label
        , TextView row4Value
        , TextView row5Label
        , TextView row5Value
        , View topRow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRow = bottomRow;
        this.extraLayout = extraLayout;
        this.row1Label = row1Label;
        this.row1Value = row1Value;
        this.row2Label = row2Label;
        this.row2Value = row2Value;
        this.row3Label = row3Label;
        this.row3Value = row3Value;
        this.row4Label = row4Label;
        this.row4Value = row4Value;
        this.row5Label = row5Label;
        this.row5Value = row5Value;
        this.topRow = topRow;
    }
}
