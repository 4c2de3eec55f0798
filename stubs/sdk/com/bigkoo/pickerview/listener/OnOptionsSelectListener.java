// Stand-in for Android-PickerView's option listener (the library is not served here): the chosen
// position at each level (0 where a level has no items) and the view that confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
