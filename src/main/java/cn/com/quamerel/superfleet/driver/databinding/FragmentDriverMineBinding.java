/*
 * Holds final references to seven views of one layout on top of the ViewDataBinding base: an
 * avatar image, a content container, a name label, a header, a list and two more labels. The
 * subclass constructor passes each in once, and they are never reassigned. The base declares no
 * separate root field, so any of these may itself be the layout's root.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDriverMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;

    public FragmentDriverMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, LinearLayout contentLayout, TextView nameText, RelativeLayout headerLayout, RecyclerView recyclerView, TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
