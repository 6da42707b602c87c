// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectListener): gets the
// chosen index of each level (0 for a level that the picker does not have) and the submit button.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
