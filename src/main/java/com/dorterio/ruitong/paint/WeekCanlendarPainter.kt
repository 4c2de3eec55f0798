/*
 * Draws each day cell of a week calendar from the com.necer library. Each cell gets a scaled
 * background bitmap (selected or not), the day number or "今" for today, an optional price, a
 * status dot and a holiday or workday mark. The library calls the onDraw methods per cell, and
 * each runs drawSolar, drawPrice, drawPoint and drawHolidays in that order, so later layers paint
 * over the background. The setters replace the price map or dot lists and then call notifyCalendar
 * so the calendar redraws with the new data. mTextPaint is shared by every text step, so each step
 * sets size and color before it draws.
 */
package com.dorterio.ruitong.paint

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.dorterio.ruitong.R
import com.necer.calendar.WeekCalendar
import com.necer.painter.CalendarPainter
import com.necer.utils.Attrs
import com.necer.utils.CalendarUtil

import java.text.SimpleDateFormat
import java.util.Calendar

import org.joda.time.LocalDate

/**
 * Takes the WeekCalendar it paints for, reading its attrs once and later asking it to redraw.
 */
class WeekCanlendarPainter(
    private val mContext: Context,
    iCalendar: WeekCalendar
) : CalendarPainter {
    protected var mAttrs: Attrs
    protected var mTextPaint: Paint
    protected var mBgPaint: Paint
    /**
     * Price text per date; a missing or empty value means no price is drawn and the day number
     * sits lower in the cell.
     */
    private val mPriceMap: MutableMap<LocalDate, String> = HashMap<LocalDate, String>()
    /**
     * Holiday and workday dates are copied once in init from CalendarUtil and never refreshed
     * afterwards.
     */
    protected var mHolidayList: MutableList<LocalDate> = ArrayList<LocalDate>()
    protected var mWorkdayList: MutableList<LocalDate> = ArrayList<LocalDate>()
    /**
     * Dates shown with a green dot, while mFinshPointList gets a grey dot at the same spot, so a
     * date in both lists shows grey.
     */
    private var mPointList: MutableList<LocalDate> = ArrayList<LocalDate>()
    private var mFinshPointList: MutableList<LocalDate> = ArrayList<LocalDate>()
    protected var mTodayCheckedPoint: Drawable
    protected var mTodayUnCheckedPoint: Drawable

    protected var noAlphaColor: Int = 255
    private val mICalendar: WeekCalendar
    private val mCircleRadius: Int

    init {
        mICalendar = iCalendar
        mAttrs = iCalendar.attrs
        mTextPaint = paint
        // Each read of the paint getter builds a new Paint, so the two fields are separate objects
        // and the black set on mBgPaint leaves the text paint untouched.
        mBgPaint = paint
        mBgPaint.setColor(Color.parseColor("#000000"))
        mCircleRadius = DensityUtil.dp2px(mContext, 30f)
        for (date in CalendarUtil.getHolidayList()) {
            mHolidayList.add(LocalDate(date))
        }
        for (date in CalendarUtil.getWorkdayList()) {
            mWorkdayList.add(LocalDate(date))
        }
        // The !! throws in init if the drawable for the attrs resource id comes back null.
        mTodayCheckedPoint = ContextCompat.getDrawable(mContext, mAttrs.todayCheckedPoint)!!
        mTodayUnCheckedPoint = ContextCompat.getDrawable(mContext, mAttrs.todayUnCheckedPoint)!!
    }

    /**
     * A getter with no backing field, so init can call it even though it is declared below init.
     */
    private val paint: Paint
        /**
         * 初始化paint
         */
        get() {
            val paint = Paint()
            paint.setAntiAlias(true) //抗锯齿
            paint.setTextAlign(Paint.Align.CENTER) //文字居中
            return paint
        }

    /**
     * Today uses the same steps and flags as an ordinary current-week cell; selection is a plain
     * contains check on the list.
     */
    override fun onDrawToday(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        selectedDateList: List<LocalDate?>
    ) {
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), true)
        drawPrice(canvas, rectF, localDate, selectedDateList.contains(localDate), true)
        drawPoint(canvas, rectF, localDate, mTodayCheckedPoint, noAlphaColor)
        drawHolidays(canvas, rectF, localDate, selectedDateList.contains(localDate), true)
    }

    override fun onDrawCurrentMonthOrWeek(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        selectedDateList: List<LocalDate?>
    ) {
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), true)
        drawPrice(canvas, rectF, localDate, selectedDateList.contains(localDate), true)
        drawPoint(canvas, rectF, localDate, mTodayCheckedPoint, noAlphaColor)
        drawHolidays(canvas, rectF, localDate, selectedDateList.contains(localDate), true)
    }

    /**
     * Passing false dims the solar, price and holiday text to alpha 100 instead of 255.
     */
    override fun onDrawLastOrNextMonth(
        canvas: Canvas, rectF: RectF, localDate: LocalDate,
        selectedDateList: List<LocalDate>
    ) {
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), false)
        drawPrice(canvas, rectF, localDate, selectedDateList.contains(localDate), false)
        drawPoint(canvas, rectF, localDate, mTodayCheckedPoint, noAlphaColor)
        drawHolidays(canvas, rectF, localDate, selectedDateList.contains(localDate), false)
    }

    /**
     * Disabled dates draw nothing, leaving the cell blank.
     */
    override fun onDrawDisableDate(canvas: Canvas, rectF: RectF, localDate: LocalDate) {
    }

    /**
     * 绘制阳历
     *
     */
    private fun drawSolar(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        isSelected: Boolean,
        isCurrectMonthOrWeek: Boolean
    ) {
        mTextPaint.setTextSize(DensityUtil.dp2px(mContext, 16f).toFloat())
        mTextPaint.setColor(if (isSelected) Color.WHITE else Color.BLACK)
        mTextPaint.setAlpha(if (isCurrectMonthOrWeek) 255 else 100)

        // Today is formatted from the device clock on every cell draw and compared with
        // LocalDate.toString(), which Joda writes as ISO yyyy-MM-dd, so the strings match for the
        // same day.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = Calendar.getInstance()
        val today = simpleDateFormat.format(date.getTime())

        // The background is drawn first at the cell's top-left corner, and changeBitmapSize
        // decodes and scales it anew on each call.
        if (isSelected) {
            canvas.drawBitmap(changeBitmapSize(R.drawable.calendar_select), rectF.left, rectF.top, mBgPaint)
        } else {
            canvas.drawBitmap(changeBitmapSize(R.drawable.calendar_no_select), rectF.left, rectF.top, mBgPaint)
        }

        // getBaseLineY reads the 16dp size set above, so that size must be set before this call.
        // Without a price the text is centered, then shifted down by a third of pointDistance,
        // e.g. 10px for a pointDistance of 30. With a price the baseline is centerY +
        // pointDistance.
        if(today.equals(localDate.toString())){
            canvas.drawText("今",rectF.centerX(),  if (TextUtils.isEmpty(mPriceMap.get(localDate))) getBaseLineY(
                rectF
            ).toFloat() + (mAttrs.pointDistance / 3).toFloat() else rectF.centerY() + mAttrs.pointDistance.toFloat(), mTextPaint)
        }else{
            canvas.drawText(
                "" + localDate.getDayOfMonth(),
                rectF.centerX(),
                if (TextUtils.isEmpty(mPriceMap.get(localDate))) getBaseLineY(
                    rectF
                ).toFloat() + (mAttrs.pointDistance / 3).toFloat() else rectF.centerY() + mAttrs.pointDistance.toFloat(),
                mTextPaint
            )
        }

    }

    /**
     * 绘制价格
     *
     */
    private fun drawPrice(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        isSelected: Boolean,
        isCurrectMonthOrWeek: Boolean
    ) {
        val price: String? = mPriceMap.get(localDate)
        // Null and "" both skip drawing; price!! below cannot be null because isEmpty returned
        // false.
        if (!TextUtils.isEmpty(price)) {
            mTextPaint.setTextSize(DensityUtil.dp2px(mContext, 10f).toFloat())
            mTextPaint.setColor(if (isSelected) Color.WHITE else Color.BLACK)
            mTextPaint.setAlpha(if (isCurrectMonthOrWeek) 255 else 100)
            canvas.drawText(
                price!!,
                rectF.centerX(),
                rectF.centerY() + DensityUtil.dp2px(mContext, 12f),
                mTextPaint
            )
        }
    }

    /**
     * 绘制圆点
     *
     */
    private fun drawPoint(
        canvas: Canvas,
        rectF: RectF,
        date: LocalDate,
        drawable: Drawable,
        alphaColor: Int
    ) {
        // The y value is three quarters of the cell height rather than an offset from rectF.top,
        // e.g. 90 for a 120px cell; the radius is a fixed 5px.
        if (mPointList.contains(date)) {
            val mPointPaint = Paint()
            mPointPaint.setColor(Color.parseColor("#2BC8A0"))
            canvas.drawCircle(rectF.centerX(), rectF.height() / 4 * 3, 5f, mPointPaint)

        }
        // Drawn after the green dot, so it covers the green dot when a date is in both lists.
        if (mFinshPointList.contains(date)) {
            val mPointPaint = Paint()
            mPointPaint.setColor(Color.parseColor("#C0C7D5"))
            canvas.drawCircle(rectF.centerX(), rectF.height() / 4 * 3, 5f, mPointPaint)
        }

    }

    /**
     * 绘制休，班
     *
     */
    private fun drawHolidays(
        canvas: Canvas,
        rectF: RectF,
        localDate: LocalDate,
        isSelected: Boolean,
        isCurrectMonthOrWeek: Boolean
    ) {
        // The size is set before either check. Both marks sit 10dp right of and 5dp above the
        // center, so for a date in both lists 班 is drawn over 休.
        mTextPaint.setTextSize(DensityUtil.dp2px(mContext, 10f).toFloat())
        if (mHolidayList.contains(localDate)) {
            mTextPaint.setColor(if (isSelected) Color.WHITE else Color.GREEN)
            mTextPaint.setAlpha(if (isCurrectMonthOrWeek) 255 else 100)
            canvas.drawText(
                "休",
                rectF.centerX() + DensityUtil.dp2px(mContext, 10f),
                rectF.centerY() - DensityUtil.dp2px(mContext, 5f),
                mTextPaint
            )
        }

        if (mWorkdayList.contains(localDate)) {
            mTextPaint.setColor(if (isSelected) Color.WHITE else Color.RED)
            mTextPaint.setAlpha(if (isCurrectMonthOrWeek) 255 else 100)
            canvas.drawText(
                "班",
                rectF.centerX() + DensityUtil.dp2px(mContext, 10f),
                rectF.centerY() - DensityUtil.dp2px(mContext, 5f),
                mTextPaint
            )
        }
    }

    /**
     * 获取文字baseline的Y值
     *
     */
    private fun getBaseLineY(rectF: RectF): Int {
        val fontMetrics = mTextPaint.getFontMetrics()
        val top = fontMetrics.top
        val bottom = fontMetrics.bottom
        // top is negative and bottom positive, so centerY - (top+bottom)/2 centers the glyph box.
        // For example, top -20 and bottom 5 give centerY + 7.5, truncated to an int.
        return (rectF.centerY() - top / 2 - bottom / 2).toInt() //基线中间点的y轴计算公式
    }

    /**
     * 设置阳历的价格
     *
     */
    fun setPriceMap(priceMap: Map<LocalDate, String>?) {
        // A null map is ignored, keeping the old prices with no redraw, while an empty map clears
        // all prices.
        if (priceMap != null) {
            mPriceMap.clear()
            mPriceMap.putAll(priceMap)
            mICalendar.notifyCalendar()
        }
    }

    /**
     * 设置圆点日期
     *
     */
    fun setPointList(list: List<String>) {
        // Clearing first makes the new list replace the old one. A bad string throws mid-loop,
        // leaving the earlier entries added and skipping notifyCalendar.
        mPointList.clear()
        for (dateString in list) {
            mPointList.add(
                try {
                    LocalDate(dateString)
                } catch (e: Exception) {
                    throw RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期")
                }
            )
        }
        mICalendar.notifyCalendar()
    }

    /**
     * Same replace-and-redraw flow as setPointList, but for the grey finished dots.
     */
    fun setFinishPointList(list: List<String>) {
        mFinshPointList.clear()
        for (dateString in list) {
            mFinshPointList.add(
                try {
                    LocalDate(dateString)
                } catch (e: Exception) {
                    throw RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期")
                }
            )
        }
        mICalendar.notifyCalendar()
    }


    //      将图片缩放到日期格子的大小
    fun changeBitmapSize(picInt: Int): Bitmap {
        var mBitmap = BitmapFactory.decodeResource(mContext.resources, picInt)
        val width = mBitmap.width
        val height = mBitmap.height
        // The cell size comes from screen width and dimens, not from the rect passed to the draw
        // calls. For example, a 1080px screen with dimen_30 at 90px gives (1080-90)/7 ≈ 141.4px
        // wide.
        val w = (mContext.resources.displayMetrics.widthPixels - mContext.resources.getDimension(R.dimen.dimen_30))/7//每个格子的宽度
        val h = mContext.resources.getDimension(R.dimen.dimen_90).toFloat()//格子的高度


        val matrix = Matrix()//取得想要缩放的matrix参数
        // Width and height scale independently, so the bitmap's aspect ratio is not kept.
        val scaleWidth = w / width
        val scaleHeight = h / height
        matrix.postScale(scaleWidth, scaleHeight)
        // 得到新的图片
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, width, height, matrix, true)
        val Bitmapw: Int = mBitmap.width
        val bitmapha: Int = mBitmap.height

        return mBitmap;
    }

}
