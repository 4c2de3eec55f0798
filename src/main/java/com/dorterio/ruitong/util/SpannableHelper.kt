/*
 * One SpannableStringBuilder grows as segments are appended, and start marks the first index of
 * the latest segment. Every styling call passes its span to span(), which covers start up to the
 * current end.
 */
package com.dorterio.ruitong.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

/**
 * 拼接富文本：每次 text() 追加一段文字，其后的样式调用作用于最近追加的那一段
 */
class SpannableHelper {

    class Builder {
        private val builder = SpannableStringBuilder()
        private var start = 0

        fun text(text: CharSequence?): Builder {
            start = builder.length
            builder.append(text ?: "")
            return this
        }

        fun color(color: String): Builder = color(Color.parseColor(color))

        fun color(color: Int): Builder = span(ForegroundColorSpan(color))

        /** 字号，默认单位 dp（应用内字体缩放固定为 1，与 sp 等同）；dip 为 false 时单位是 px */
        fun size(size: Int, dip: Boolean = true): Builder = span(AbsoluteSizeSpan(size, dip))

        fun bold(bold: Boolean): Builder = if (bold) span(StyleSpan(Typeface.BOLD)) else this

        fun underline(): Builder = span(UnderlineSpan())

        /** 点击最近一段文字；TextView 需设置 LinkMovementMethod。颜色由 color() 决定 */
        fun click(onClick: () -> Unit): Builder = span(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            // Leaving this empty drops ClickableSpan's default link colour and underline, so the
            // segment looks as its other spans make it.
            override fun updateDrawState(ds: TextPaint) {}
        })

        fun span(span: Any): Builder {
            // EXCLUSIVE_EXCLUSIVE keeps a span from growing over text appended later: in
            // text("ab").color(c).text("cd"), only ab is coloured.
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }

        /**
         * Returns the live builder, so text added through this Builder afterwards also shows up in
         * the returned text.
         */
        fun build(): CharSequence = builder
    }
}
