// Stand-in for RoundedProgressBar, which is not served here: a horizontal ProgressBar with the
// progress text drawn by its formatter (by default a whole percent, such as "35%") beside it.
package com.mackhartley.roundedprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class RoundedProgressBar extends FrameLayout {
    private static final int MAX = 10000;

    private final ProgressBar bar;
    private final TextView text;
    private double percentage;
    private ProgressTextFormatter formatter = progress -> Math.round(progress * 100) + "%";

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(MAX);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        setProgressPercentage(0.0);
    }

    /** Progress in percent, from 0 to 100. */
    public void setProgressPercentage(double percentage) {
        this.percentage = Math.max(0, Math.min(100, percentage));
        bar.setProgress((int) Math.round(this.percentage * MAX / 100));
        updateText();
    }

    public void setProgressPercentage(int percentage) {
        setProgressPercentage((double) percentage);
    }

    public void setProgressTextFormatter(ProgressTextFormatter formatter) {
        this.formatter = formatter;
        updateText();
    }

    private void updateText() {
        String widest = formatter.getMinWidthString();
        text.setMinWidth(widest == null ? 0 : (int) Math.ceil(text.getPaint().measureText(widest)));
        text.setText(formatter.getProgressText((float) (percentage / 100)));
    }
}
