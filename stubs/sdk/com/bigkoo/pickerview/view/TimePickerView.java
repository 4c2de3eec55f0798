// Stand-in for Android-PickerView's time picker (the library is not served here). show() opens the
// system date dialog at the start date, limited to the range; setting a date reports it, with the
// start date's time of day, to the listener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final String title;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, String title, Calendar date, Calendar start, Calendar end,
                          OnTimeSelectListener listener) {
        this.context = context;
        this.title = title;
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        this.start = start;
        this.end = end;
        this.listener = listener;
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar chosen = (Calendar) date.clone();
            chosen.set(year, month, day);
            listener.onTimeSelect(chosen.getTime(), view);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (start != null) dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        if (end != null) dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        if (!TextUtils.isEmpty(title)) dialog.setTitle(title);
        dialog.show();
    }
}
