/*
 * Clips the image's drawing to a circle, an oval or a rounded rectangle chosen by type, with any
 * other type value drawing the rounded rectangle. It can stroke the same outline as a border.
 * onDraw rebuilds the path from the current size each time, inset by half the border width so the
 * centred stroke stays inside the view.
 */
package com.dorterio.ruitong.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dorterio.ruitong.R

/**
 * 圆形 / 圆角 / 椭圆图片，可带描边。type：circle=0，round=1（默认），oval=2
 */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val type: Int
    private val borderWidth: Float
    private val radii: FloatArray
    private val clip = Path()
    private val rect = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        type = a.getInt(R.styleable.RoundImageView_type, TYPE_ROUND)
        borderWidth = a.getDimension(R.styleable.RoundImageView_border_width, 0f)
        borderPaint.color = a.getColor(R.styleable.RoundImageView_border_color, Color.WHITE)
        borderPaint.strokeWidth = borderWidth
        val corner = a.getDimension(R.styleable.RoundImageView_corner_radius, 0f)
        val leftTop = a.getDimension(R.styleable.RoundImageView_leftTop_corner_radius, corner)
        val rightTop = a.getDimension(R.styleable.RoundImageView_rightTop_corner_radius, corner)
        val rightBottom = a.getDimension(R.styleable.RoundImageView_rightBottom_corner_radius, corner)
        val leftBottom = a.getDimension(R.styleable.RoundImageView_leftBottom_corner_radius, corner)
        // Path.addRoundRect takes an x and a y radius per corner, clockwise from top left, so each
        // corner's radius appears twice. A corner without its own attribute falls back to
        // corner_radius, and 0 everywhere gives a square-cornered rectangle.
        radii = floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = borderWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        clip.reset()
        when (type) {
            // The circle is centred in the view and sized by the shorter side of the inset rect:
            // at 200 by 100 px with a 4 px border, the rect is 196 by 96 and the radius is 48.
            TYPE_CIRCLE -> clip.addCircle(width / 2f, height / 2f, minOf(rect.width(), rect.height()) / 2, Path.Direction.CW)
            TYPE_OVAL -> clip.addOval(rect, Path.Direction.CW)
            else -> clip.addRoundRect(rect, radii, Path.Direction.CW)
        }
        // save and restore limit the clip to the image drawing.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        // The border is drawn after restore, so the clip does not cut away the outer half of the
        // stroke.
        if (borderWidth > 0) canvas.drawPath(clip, borderPaint)
    }

    companion object {
        const val TYPE_CIRCLE = 0
        const val TYPE_ROUND = 1
        const val TYPE_OVAL = 2
    }
}
