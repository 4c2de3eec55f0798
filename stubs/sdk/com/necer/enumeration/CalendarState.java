// Stand-in for NCalendar's calendar state (NCalendar is not served here): folded to one week
// (100) or open on the whole month (101).
package com.necer.enumeration;

public enum CalendarState {
    WEEK(100),
    MONTH(101);

    private final int value;

    CalendarState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
