/*
 * Draws an arbitrary View inline inside text as a replacement span. getSize measures and lays out
 * the view at its natural size, then reports its width. draw paints it at the span's x, vertically
 * centered on the text. draw relies on the measurement from getSize.
 */
package com.dorterio.ruitong.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import android.view.View
import android.view.ViewGroup

/**
 * 动态显示 View
 *
 */
class ViewSpan(private var view: View) : ReplacementSpan() {

    init {
        // Replaces any existing params so measuring wraps the content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getSize(
        paint: Paint,
        charSequence: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(w, h)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // Centers the line box on zero: a 41 px view gives top -20 and bottom 20, since integer
        // division drops a pixel.
        fm?.apply {
            val tempHeight = view.measuredHeight
            top = -tempHeight / 2
            ascent = top
            bottom = tempHeight / 2
            descent = bottom
        }
        // Equals measuredWidth because layout started at 0.
        return view.right
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val fontMetricsInt = paint.fontMetricsInt
        // 让 view 的竖直中心对齐文字基线附近的中心
        val transY =
            (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2 - view.measuredHeight / 2
        // save and restore keep the translation from affecting later drawing.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        view.draw(canvas)
        canvas.restore()
    }
}
