// Stand-in for NCalendar's check mode (NCalendar is not served here): one date is always checked.
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
