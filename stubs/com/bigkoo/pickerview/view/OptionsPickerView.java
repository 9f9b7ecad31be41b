/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (the library is not served by
 * any registry), with one level of options: a dialog with one wheel (layout id "options1", see
 * BasePickerView) over the items of setPicker, each shown by its IPickerViewData text or else its toString().
 * returnData() hands the picked position to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel;
    private int itemCount;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = wheel("options1", "optionspicker", true);
        wheel("options2", "optionspicker", false);
        wheel("options3", "optionspicker", false);
        onLayoutReady();
    }

    public void setPicker(List<T> items) {
        itemCount = items == null ? 0 : items.size();
        String[] texts = new String[itemCount];
        for (int i = 0; i < itemCount; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(itemCount - 1, 0));
        wheel.setValue(0);
        wheel.setDisplayedValues(itemCount > 0 ? texts : null);
    }

    /** Hands the picked position to the OnOptionsSelectListener; does nothing while there are no items. */
    public void returnData() {
        if (options.optionsSelectListener != null && itemCount > 0) {
            options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, null);
        }
    }
}
