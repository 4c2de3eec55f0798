// Stand-in for Android-PickerView's time listener (the library is not served here): the chosen
// date and the view that confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
