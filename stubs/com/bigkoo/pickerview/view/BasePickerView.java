/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.BasePickerView: the dialog that holds a
 * picker's layout and wheels.
 *
 * Wheels: a picker with setLayoutRes takes its wheels from that layout, found by the android:id names its
 * subclass gives (year, month, day, hour, min, second / options1), which must be android.widget.NumberPicker
 * views. Wheels the layout lacks are built as NumberPickers and put in a row: into the ViewGroup with id
 * "timepicker" / "optionspicker" if the layout has one, else below the layout. Without a layout the dialog
 * holds that row only.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {

    protected final PickerOptions options;
    private final Dialog dialog;
    private final View layout;
    private final LinearLayout dialogView;
    private LinearLayout builtRow;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        dialog = new Dialog(context);
        dialogView = new LinearLayout(context);
        dialogView.setOrientation(LinearLayout.VERTICAL);
        layout = options.layoutRes == 0 ? null
                : LayoutInflater.from(context).inflate(options.layoutRes, dialogView, false);
        if (layout != null) {
            dialogView.addView(layout);
        }
        if (options.bgColor != 0) {
            dialogView.setBackgroundColor(options.bgColor);
        }
        dialog.setContentView(dialogView);
    }

    /** Calls the builder's CustomListener with the layout; subclasses call it once their wheels are set. */
    protected void onLayoutReady() {
        if (layout != null && options.customListener != null) {
            options.customListener.customLayout(layout);
        }
    }

    /**
     * The wheel with this id name in the layout, or a new one in the built row. A wheel in the layout that is
     * not shown is hidden, and null is returned.
     */
    protected NumberPicker wheel(String idName, String containerIdName, boolean shown) {
        View found = find(idName);
        if (!shown) {
            if (found != null) {
                found.setVisibility(View.GONE);
            }
            return null;
        }
        NumberPicker picker;
        if (found instanceof NumberPicker) {
            picker = (NumberPicker) found;
        } else {
            picker = new NumberPicker(options.context);
            builtRow(containerIdName).addView(picker,
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (options.textSizeContent > 0) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                    options.context.getResources().getDisplayMetrics()));
        }
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    private View find(String idName) {
        if (layout == null) {
            return null;
        }
        Context context = options.context;
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : layout.findViewById(id);
    }

    private LinearLayout builtRow(String containerIdName) {
        if (builtRow == null) {
            builtRow = new LinearLayout(options.context);
            builtRow.setOrientation(LinearLayout.HORIZONTAL);
            View container = find(containerIdName);
            ViewGroup parent = container instanceof ViewGroup ? (ViewGroup) container : dialogView;
            parent.addView(builtRow, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return builtRow;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
