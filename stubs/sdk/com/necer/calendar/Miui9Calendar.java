// Stand-in for NCalendar's month calendar that folds to a week (NCalendar is not served here): the
// month of the checked date in six Sunday-first weeks, days of the adjacent months drawn as such; a
// page is a month. It has no fold gesture, so it stays open on the month and its state never
// changes.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.listener.OnCalendarStateChangedListener;

import org.joda.time.LocalDate;

public class Miui9Calendar extends BaseCalendar {
    public Miui9Calendar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** The state never changes here, so the listener is never called. */
    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
    }

    @Override
    int rows() {
        return 6;
    }

    @Override
    LocalDate firstDay(LocalDate date) {
        return sundayOf(date.withDayOfMonth(1));
    }

    @Override
    boolean onPage(LocalDate day, LocalDate checked) {
        return day.getYear() == checked.getYear() && day.getMonthOfYear() == checked.getMonthOfYear();
    }

    @Override
    LocalDate movePages(LocalDate date, int pages) {
        return date.plusMonths(pages);
    }
}
