/*
 * Draws the seven weekday labels from days in equal columns across the padded width, each centered
 * horizontally and vertically in its column, in a fixed gray. An integer style attribute read at
 * construction decides whether the labels start at days[0] or are rotated by one place.
 */
package com.dorterio.ruitong.paint;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.necer.R;

public class CalenderDetailWeekBar extends AppCompatTextView {


    public String[] days = {"日", "一", "二", "三", "四", "五", "六"};

    private TextPaint textPaint;
    private int type;

    public CalenderDetailWeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NCalendar);
        // Reads index 23 of the NCalendar attributes, 300 when unset; only 301 changes the label
        // order.
        type = typedArray.getInt(23, 300);
        typedArray.recycle();
        textPaint = getPaint();
        textPaint.setTextAlign(Paint.Align.CENTER);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int width = getMeasuredWidth() - paddingRight - paddingLeft;
        int height = getMeasuredHeight() - paddingTop - paddingBottom;

        for (int i = 0; i < days.length; i++) {
            // Integer division spreads leftover pixels across the columns: width 700 and left
            // padding 10 put column 2 at 210 to 310.
            Rect rect = new Rect(i * width / days.length + paddingLeft, paddingTop, (i + 1) * width / days.length + paddingLeft, height + paddingTop);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;
            float bottom = fontMetrics.bottom;
            // Subtracting the average of top and bottom centers the glyph box; top -40 and bottom
            // 10 place the baseline 15 px below centerY.
            int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2);
            String day;
            if (type ==   301) {
                // With 301, column i shows days[i + 1] and the last column wraps to days[0].
                day = days[(i + 1) > (days.length - 1) ? 0 : (i + 1)];
            } else {
                day = days[i];
            }

            textPaint.setColor(Color.parseColor("#666666"));

            canvas.drawText(day, rect.centerX(), baseLineY, textPaint);

        }

    }


}
