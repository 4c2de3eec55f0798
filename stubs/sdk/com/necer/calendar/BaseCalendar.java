// Stand-in for NCalendar's calendar view (NCalendar is not served here). It keeps one checked
// date (today at first) and draws the page holding it, a week or a month starting on Sunday, as a
// grid of cells that the painter fills. Moving to another date (jumpDate, toToday, the next or last
// page, a tap on a day) redraws and tells the listener; the first date is told once the view is
// attached.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.utils.Attrs;

import org.joda.time.LocalDate;

import java.util.Collections;
import java.util.List;

public abstract class BaseCalendar extends View {
    private final Attrs attrs = new Attrs();
    private final int rowHeight;
    private LocalDate checked = LocalDate.now();
    private CalendarPainter painter;
    private OnCalendarChangedListener onCalendarChangedListener;
    private boolean reported;

    public BaseCalendar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        float density = context.getResources().getDisplayMetrics().density;
        rowHeight = Math.round(50 * density);
        attrs.pointDistance = 12 * density;
        attrs.todayCheckedPoint = android.R.drawable.presence_online;
        attrs.todayUnCheckedPoint = android.R.drawable.presence_invisible;
    }

    /** The number of week rows of a page. */
    abstract int rows();

    /** The first day drawn on the page holding the date. */
    abstract LocalDate firstDay(LocalDate date);

    /** Whether a drawn day belongs to the page of the checked date, rather than an adjacent month. */
    abstract boolean onPage(LocalDate day, LocalDate checked);

    /** The date moved by a number of pages. */
    abstract LocalDate movePages(LocalDate date, int pages);

    static LocalDate sundayOf(LocalDate date) {
        return date.minusDays(date.getDayOfWeek() % 7);
    }

    public Attrs getAttrs() {
        return attrs;
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    public void setCalendarPainter(CalendarPainter painter) {
        this.painter = painter;
        invalidate();
    }

    /** One date is always checked, the only mode there is. */
    public void setCheckMode(CheckModel checkModel) {
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        onCalendarChangedListener = listener;
    }

    /** The date (yyyy-MM-dd) to open on; text that is not such a date leaves today. */
    public void setInitializeDate(String date) {
        LocalDate parsed = parse(date);
        if (parsed != null) checked = parsed;
        invalidate();
    }

    /** Checks a date given as yyyy-MM-dd; text that is not such a date is ignored. */
    public void jumpDate(String date) {
        LocalDate parsed = parse(date);
        if (parsed != null) check(parsed, DateChangeBehavior.API);
    }

    public void toToday() {
        check(LocalDate.now(), DateChangeBehavior.API);
    }

    public void toNextPager() {
        check(movePages(checked, 1), DateChangeBehavior.API);
    }

    public void toLastPager() {
        check(movePages(checked, -1), DateChangeBehavior.API);
    }

    /** Redraws, for example after the painter's marks changed. */
    public void notifyCalendar() {
        invalidate();
    }

    private static LocalDate parse(String date) {
        try {
            return date == null ? null : LocalDate.parse(date);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void check(LocalDate date, DateChangeBehavior behavior) {
        checked = date;
        invalidate();
        report(behavior);
    }

    private void report(DateChangeBehavior behavior) {
        reported = true;
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, checked.getYear(), checked.getMonthOfYear(), checked, behavior);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!reported) post(() -> {
            if (!reported) report(DateChangeBehavior.INITIALIZE);
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(rowHeight * rows(), heightMeasureSpec));
    }

    private RectF cell(int index) {
        float width = getWidth() / 7f;
        float height = getHeight() / (float) rows();
        float left = index % 7 * width;
        float top = index / 7 * height;
        return new RectF(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (painter == null) return;
        LocalDate today = LocalDate.now();
        List<LocalDate> checkedDates = Collections.singletonList(checked);
        LocalDate first = firstDay(checked);
        for (int i = 0; i < rows() * 7; i++) {
            LocalDate day = first.plusDays(i);
            RectF rect = cell(i);
            if (day.equals(today)) {
                painter.onDrawToday(canvas, rect, day, checkedDates);
            } else if (onPage(day, checked)) {
                painter.onDrawCurrentMonthOrWeek(canvas, rect, day, checkedDates);
            } else {
                painter.onDrawLastOrNextMonth(canvas, rect, day, checkedDates);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = (int) Math.min(6, Math.max(0, event.getX() * 7 / getWidth()));
            int row = (int) Math.min(rows() - 1, Math.max(0, event.getY() * rows() / getHeight()));
            check(firstDay(checked).plusDays(row * 7 + column), DateChangeBehavior.CLICK);
            performClick();
        }
        return true;
    }
}
