// Stand-in for NCalendar's date helper (NCalendar is not served here). It has no public-holiday
// calendar, so the lists of holidays and of extra working days (yyyy-MM-dd) are empty.
package com.necer.utils;

import java.util.Collections;
import java.util.List;

public class CalendarUtil {
    public static List<String> getHolidayList() {
        return Collections.emptyList();
    }

    public static List<String> getWorkdayList() {
        return Collections.emptyList();
    }
}
