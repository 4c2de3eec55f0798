// Stand-in for NCalendar's reason for a date change (NCalendar is not served here): the first
// date shown, a call from the app, or a tap on a day.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE,
    API,
    CLICK
}
