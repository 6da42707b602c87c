/*
 * Stand-in for Android-PickerView's interface com.contrarywind.interfaces.IPickerViewData
 * (com.contrarywind:Android-PickerView, not served by any registry here). An item of a picker
 * list gives the text that the picker shows for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
