/*
 * Stand-in for Android-PickerView's com.contrarywind.interfaces.IPickerViewData (the library is not served by
 * any registry): an option item that gives the text an OptionsPickerView shows for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
