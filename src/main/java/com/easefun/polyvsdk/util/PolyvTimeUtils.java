/*
 * Formats a millisecond duration as zero-padded clock text.
 */
package com.easefun.polyvsdk.util;

import java.util.Locale;

public class PolyvTimeUtils {
    /** Formats milliseconds as mm:ss, or hh:mm:ss from one hour on. */
    public static String generateTime(long time) {
        // Negative input counts as zero and leftover milliseconds are dropped, so 3,599,999 ms
        // gives 59:59.
        long totalSeconds = Math.max(time, 0) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60 % 60;
        // Hours do not wrap at a day, so 90,000,000 ms prints 25:00:00.
        long hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
