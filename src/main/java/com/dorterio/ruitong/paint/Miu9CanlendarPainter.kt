/*
 * Paints each day cell of a Miui9Calendar: a selection circle, the day number or 今 for today, an
 * optional price line, status dots, and holiday or workday badges. The calendar calls the onDraw
 * methods per cell, and each one runs the same helper chain with a flag that dims cells from
 * adjacent months. Prices and dot dates live in this object and are replaced through the setters,
 * which ask the calendar to redraw. Holiday and workday dates are read once at construction. All
 * text shares one Paint, so each helper sets its own size, color and alpha before drawing.
 */
package com.dorterio.ruitong.paint

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.necer.calendar.Miui9Calendar
import com.necer.painter.CalendarPainter
import com.necer.utils.Attrs
import com.necer.utils.CalendarUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import org.joda.time.LocalDate

/**
 * Miui9Calendar的日历绘制器
 */
class Miu9CanlendarPainter(
    private val mContext: Context,
    private val mICalendar: Miui9Calendar
) : CalendarPainter {

    protected var noAlphaColor = 0xff
    protected var mAttrs: Attrs = mICalendar.attrs

    protected var mTextPaint = getPaint()
    protected var mBgPaint = getPaint()

    protected var mTodayCheckedPoint: Drawable
    protected var mTodayUnCheckedPoint: Drawable

    private val mCircleRadius: Int
    /**
     * Keyed by date. A missing or empty price both mean no price line and a vertically centered
     * day number.
     */
    private val mPriceMap: MutableMap<LocalDate, String> = mutableMapOf()

    protected var mHolidayList = mutableListOf<LocalDate>()
    protected var mWorkdayList = mutableListOf<LocalDate>()
    /**
     * Dates in this list get a green dot; dates in mFinshPointList get a grey dot at the same
     * spot.
     */
    private val mPointList: MutableList<LocalDate> = mutableListOf()
    private val mFinshPointList = mutableListOf<LocalDate>()

    init {
        mBgPaint.color = Color.parseColor("#0055FF")
        mCircleRadius = DensityUtil.dp2px(mContext, 20f)
        // Uses non-null assertions, so construction throws if the drawables named in the calendar
        // attrs cannot be loaded.
        mTodayCheckedPoint = ContextCompat.getDrawable(mContext, mAttrs.todayCheckedPoint)!!
        mTodayUnCheckedPoint = ContextCompat.getDrawable(mContext, mAttrs.todayUnCheckedPoint)!!
        // Holiday and workday dates are copied here once, so later changes in CalendarUtil are not
        // seen by this painter.
        CalendarUtil.getHolidayList().forEach {
            mHolidayList.add(LocalDate(it))
        }
        CalendarUtil.getWorkdayList().forEach {
            mWorkdayList.add(LocalDate(it))
        }
    }

    private fun getPaint() = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    override fun onDrawToday(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        selectedDateList: List<LocalDate>
    ) {
        // Order matters: the background circle is drawn first so that text, price, dots and badges
        // land on top of it.
        drawSelectBg(canvas, rectF, selectedDateList.contains(localDate), true)
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), true)
        drawPrice(canvas, rectF, localDate, selectedDateList.contains(localDate), true)
        drawPoint(canvas, rectF, localDate, mTodayCheckedPoint, noAlphaColor)
        drawHolidays(canvas, rectF, localDate, selectedDateList.contains(localDate), true)
    }

    override fun onDrawCurrentMonthOrWeek(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        selectedDateList: List<LocalDate>
    ) {
        drawSelectBg(canvas, rectF, selectedDateList.contains(localDate), true)
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), true)
        drawPrice(canvas, rectF, localDate, selectedDateList.contains(localDate), true)
        drawPoint(canvas, rectF, localDate, mTodayCheckedPoint, noAlphaColor)
        drawHolidays(canvas, rectF, localDate, selectedDateList.contains(localDate), true)
    }

    override fun onDrawLastOrNextMonth(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        selectedDateList: List<LocalDate>
    ) {
        // Runs the same chain as current-month cells but passes false, so the text and circle use
        // reduced alpha.
        drawSelectBg(canvas, rectF, selectedDateList.contains(localDate), false)
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), false)
        drawPrice(canvas, rectF, localDate, selectedDateList.contains(localDate), false)

        drawPoint(canvas, rectF, localDate, mTodayCheckedPoint, noAlphaColor)
        drawHolidays(canvas, rectF, localDate, selectedDateList.contains(localDate), false)
    }

    override fun onDrawDisableDate(canvas: Canvas, rectF: RectF, localDate: LocalDate) {
    }

    /**
     * 绘制选择背景
     */
    private fun drawSelectBg(
        canvas: Canvas,
        rectF: RectF,
        isSelected: Boolean,
        isCurrectMonthOrWeek: Boolean
    ) {
        // The circle color is set once in init; only alpha changes here: 255 for the current month
        // or week, 100 for adjacent ones.
        if (isSelected) {
            mBgPaint.alpha = if (isCurrectMonthOrWeek) 255 else 100
            canvas.drawCircle(
                rectF.centerX(),
                rectF.centerY(),
                mCircleRadius.toFloat(),
                mBgPaint
            )
        }
    }

    /**
     * 绘制阳历
     */
    private fun drawSolar(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        isSelected: Boolean,
        isCurrectMonthOrWeek: Boolean
    ) {
        // Text size must be set before getBaseLineY runs, because it reads the font metrics of
        // this same paint.
        mTextPaint.textSize = DensityUtil.dp2px(mContext, 16f).toFloat()
        //阳历字体
        mTextPaint.color = if (isSelected) Color.WHITE else Color.BLACK
        mTextPaint.alpha = if (isCurrectMonthOrWeek) 255 else 100

        val s = SimpleDateFormat("yyyy-MM-dd")
        val instance = Calendar.getInstance()
        val format = s.format(instance.time)

        // Joda LocalDate.toString gives ISO yyyy-MM-dd, so this string match finds the device's
        // current day and labels it 今 instead of a number.
        if (format == localDate.toString()) {
            // With a price, the baseline is the cell center, so the number sits above the price
            // drawn 12 lower. Without a price, getBaseLineY centers the text.
            canvas.drawText(
                "今",
                rectF.centerX(),
                (if (TextUtils.isEmpty(mPriceMap[localDate])) getBaseLineY(
                    rectF
                ) else rectF.centerY()).toFloat(),
                mTextPaint
            )
        } else {
            canvas.drawText(
                localDate.dayOfMonth.toString(),
                rectF.centerX(),
                (if (TextUtils.isEmpty(mPriceMap[localDate])) getBaseLineY(
                    rectF
                ) else rectF.centerY()).toFloat(),
                mTextPaint
            )
        }

    }

    /**
     * 绘制价钱
     */
    private fun drawPrice(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        isSelected: Boolean,
        isCurrectMonthOrWeek: Boolean
    ) {
        val price = mPriceMap[localDate]
        // TextUtils.isEmpty treats null and empty alike, so the later !! cannot fail.
        if (!TextUtils.isEmpty(price)) {
            mTextPaint.textSize = DensityUtil.dp2px(mContext, 10f).toFloat()
            mTextPaint.color = if (isSelected) Color.WHITE else Color.BLACK
            // Adjacent-month prices use alpha 60, which is fainter than the 100 used for day
            // numbers.
            mTextPaint.alpha = if (isCurrectMonthOrWeek) 255 else 60
            canvas.drawText(
                price!!,
                rectF.centerX(),
                rectF.centerY() + DensityUtil.dp2px(mContext, 12f),
                mTextPaint
            )
        }


    }

    private fun drawPoint(
        canvas: Canvas,
        rectF: RectF,
        date: LocalDate,
        drawable: Drawable,
        alphaColor: Int
    ) {
        // Both dots share the same center and a 6-pixel radius; for example, pointDistance 18 puts
        // them 15 below the center. A date in both lists ends up with the grey dot on top.
        if (mPointList.contains(date)) {
            val paint = Paint()
            paint.color = Color.parseColor("#2BC8A0")
            canvas.drawCircle(
                rectF.centerX(),
                rectF.centerY() + mAttrs.pointDistance / 1.2f, 6f, paint
            )
        }
        if (mFinshPointList.contains(date)) {
            val paint = Paint()
            paint.color = Color.parseColor("#C0C7D5")
            canvas.drawCircle(
                rectF.centerX(),
                rectF.centerY() + mAttrs.pointDistance / 1.2f, 6f, paint
            )
        }
    }

    /**
     * 绘制假日
     */
    private fun drawHolidays(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        isSelected: Boolean,
        isCurrectMonthOrWeek: Boolean
    ) {
        mTextPaint.textSize = DensityUtil.dp2px(mContext, 10f).toFloat()

        // The two checks are independent, so a date in both lists gets both badges drawn over each
        // other at the upper right of the cell.
        if (mHolidayList.contains(localDate)) {
            mTextPaint.color = if (isSelected) Color.WHITE else Color.GREEN
            mTextPaint.alpha = if (isCurrectMonthOrWeek) 255 else 100
            canvas.drawText(
                "休",
                rectF.centerX() + DensityUtil.dp2px(mContext, 10f),
                rectF.centerY() - DensityUtil.dp2px(mContext, 5f),
                mTextPaint
            )
        }

        if (mWorkdayList.contains(localDate)) {
            mTextPaint.color = if (isSelected) Color.WHITE else Color.RED
            mTextPaint.alpha = if (isCurrectMonthOrWeek) 255 else 100
            canvas.drawText(
                "班",
                rectF.centerX() + DensityUtil.dp2px(mContext, 10f),
                rectF.centerY() - DensityUtil.dp2px(mContext, 5f),
                mTextPaint
            )
        }
    }

    /**
     * 基线Y
     */
    private fun getBaseLineY(rectF: RectF): Int {
        val fontMetrics = mTextPaint.fontMetrics
        val top = fontMetrics.top
        val bottom = fontMetrics.bottom
        // Font top is negative and bottom positive, so this moves the baseline to center the glyph
        // box. For example, centerY 50, top -20 and bottom 5 give 50 + 10 - 2.5 = 57.5, truncated
        // to 57.
        return (rectF.centerY() - top / 2 - bottom / 2).toInt()
    }

    fun setPriceMap(priceMap: Map<LocalDate, String>?) {
        // A null map is ignored and the old prices stay. Any other map, even an empty one,
        // replaces them all and triggers a redraw.
        priceMap?.let {
            mPriceMap.clear()
            mPriceMap.putAll(it)
            mICalendar.notifyCalendar()
        }
    }

    fun setPointList(list: List<String>) {
        // The list is cleared first, so an unparseable string throws RuntimeException with earlier
        // dates already added and no redraw requested.
        mPointList.clear()
        for (dateStr in list) {
            try {
                val date = LocalDate(dateStr)
                mPointList.add(date)
            } catch (e: Exception) {
                throw RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期")
            }
        }
        mICalendar.notifyCalendar()
    }

    fun setFinishPointList(list: List<String>) {
        // Follows the same parsing and failure rules as setPointList, but fills the grey
        // finished-dot list instead.
        mFinshPointList.clear()
        for (dateStr in list) {
            try {
                val date = LocalDate(dateStr)
                mFinshPointList.add(date)
            } catch (e: Exception) {
                throw RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期")
            }
        }
        mICalendar.notifyCalendar()
    }

}
