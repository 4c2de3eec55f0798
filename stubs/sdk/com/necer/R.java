// Stand-in for NCalendar's resource ids (NCalendar is not served here). The app's week bars read
// the NCalendar attribute set to find the first day of the week (index 23). No NCalendar
// attributes exist here, so the set holds 24 framework attributes, sorted as attribute sets must
// be, that nothing sets on these views: reading it gives the caller's default.
package com.necer;

public final class R {
    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] NCalendar = {
                android.R.attr.startYear,
                android.R.attr.endYear,
                android.R.attr.firstDayOfWeek,
                android.R.attr.showWeekNumber,
                android.R.attr.minDate,
                android.R.attr.maxDate,
                android.R.attr.shownWeekCount,
                android.R.attr.selectedWeekBackgroundColor,
                android.R.attr.focusedMonthDateColor,
                android.R.attr.unfocusedMonthDateColor,
                android.R.attr.weekNumberColor,
                android.R.attr.weekSeparatorLineColor,
                android.R.attr.selectedDateVerticalBar,
                android.R.attr.weekDayTextAppearance,
                android.R.attr.dateTextAppearance,
                android.R.attr.spinnersShown,
                android.R.attr.calendarViewShown,
                android.R.attr.dayOfWeekBackground,
                android.R.attr.dayOfWeekTextAppearance,
                android.R.attr.headerMonthTextAppearance,
                android.R.attr.headerDayOfMonthTextAppearance,
                android.R.attr.headerYearTextAppearance,
                android.R.attr.yearListItemTextAppearance,
                android.R.attr.yearListSelectorColor,
        };
    }
}
