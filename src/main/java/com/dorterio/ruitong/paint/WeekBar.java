/*
 * Draws seven weekday labels in equal columns and highlights selected days: selected labels are
 * drawn white and the rest gray. setWeekColor selects a day by its label text, clears earlier
 * selections and requests a redraw. onDraw maps each column back to its index in days, so the
 * highlight follows the label when the style attribute value 301 rotates the order.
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

public class WeekBar extends AppCompatTextView {


    public String[] days = {"日", "一", "二", "三", "四", "五", "六"};

    private TextPaint textPaint;
    private int type;

    public WeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NCalendar);
        // Index 23 of the NCalendar attributes, 300 when unset; 301 rotates the label order by
        // one.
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
            Rect rect = new Rect(i * width / days.length + paddingLeft, paddingTop, (i + 1) * width / days.length + paddingLeft, height + paddingTop);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;
            float bottom = fontMetrics.bottom;
            // Centers the text box in the column: baseline = centerY - (top + bottom) / 2.
            int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2);
            String day;
            if (type ==   301) {
                day = days[(i + 1) > (days.length - 1) ? 0 : (i + 1)];
            } else {
                day = days[i];
            }


            // Uses the same index as the label chosen above: with 301, column 6 checks
            // day_isSelect[0], which matches days[0].
            if (day_isSelect[type == 301 ? (i + 1) % days.length : i]) {
                textPaint.setColor(Color.WHITE);
            } else {
                textPaint.setColor(Color.parseColor("#999999"));
            }

            canvas.drawText(day, rect.centerX(), baseLineY, textPaint);

        }

    }

    /**
     * Indexed like days, not by column; as a field initializer it is set before the constructor
     * body runs and before the first draw.
     */
    private boolean[] day_isSelect = new boolean[]{false, false, false, false, false, false, false};


    /**
     * Marks every entry of days equal to day; a string matching none leaves nothing highlighted.
     */
    public void setWeekColor(String day) {
        resetSelect();
        for (int i = 0 ; i < days.length ; i ++) {
            if (days[i].equals(day)) {
                day_isSelect[i] = true;
            }
        }
        // Triggers a redraw so the new highlight appears.
        invalidate();
    }

    private void resetSelect() {
        for (int i = 0 ; i < day_isSelect.length ; i ++) {
            day_isSelect[i] = false;
        }
    }



}
