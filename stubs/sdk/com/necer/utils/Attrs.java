// Stand-in for NCalendar's settings (NCalendar is not served here): the distance of a day's mark
// below the cell centre, in pixels, and the drawables for today's mark.
package com.necer.utils;

public class Attrs {
    public float pointDistance;
    public int todayCheckedPoint;
    public int todayUnCheckedPoint;
}
