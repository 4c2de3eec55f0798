// Stand-in for NCalendar's week calendar (NCalendar is not served here): one week, Sunday first,
// holding the checked date; a page is a week.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

public class WeekCalendar extends BaseCalendar {
    public WeekCalendar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    int rows() {
        return 1;
    }

    @Override
    LocalDate firstDay(LocalDate date) {
        return sundayOf(date);
    }

    @Override
    boolean onPage(LocalDate day, LocalDate checked) {
        return true;
    }

    @Override
    LocalDate movePages(LocalDate date, int pages) {
        return date.plusWeeks(pages);
    }
}
