// Stand-in for RoundedProgressBar's text formatter (the library is not served here): the text
// shown for a progress between 0 and 1, and the widest text to make room for.
package com.mackhartley.roundedprogressbar;

public interface ProgressTextFormatter {
    String getProgressText(float progressValue);

    default String getMinWidthString() {
        return "100%";
    }
}
