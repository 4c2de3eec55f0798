/*
 * Adds an input filter, unless x_disableEmoji is set to false, that removes emoji code points from
 * every typed or pasted span and leaves other text as it was.
 */
package com.dorterio.ruitong.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.dorterio.ruitong.R

/**
 * 不允许输入表情符号的输入框（x_disableEmoji 默认为 true）
 */
class EditTextNoEmoj @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.XEditText)
        val disableEmoji = a.getBoolean(R.styleable.XEditText_x_disableEmoji, true)
        a.recycle()
        if (disableEmoji) {
            // Appending keeps filters the superclass constructor already installed, such as one
            // from maxLength.
            filters = filters + InputFilter { source, start, end, _, _, _ ->
                val kept = StringBuilder()
                var i = start
                // Walking by code point keeps a surrogate pair together, so both halves are kept
                // or dropped at once.
                while (i < end) {
                    val cp = Character.codePointAt(source, i)
                    if (!isEmoji(cp)) kept.appendCodePoint(cp)
                    i += Character.charCount(cp)
                }
                // Null accepts the input unchanged; otherwise the kept text replaces it, so typing
                // a, an emoji and b gives ab.
                if (kept.length == end - start) null else kept
            }
        }
    }

    /**
     * Every supplementary code point counts as emoji, as do the block 0x2600..0x27BF, variation
     * selector-16 and the zero-width joiner.
     */
    private fun isEmoji(cp: Int): Boolean =
        Character.isSupplementaryCodePoint(cp) || cp in 0x2600..0x27BF || cp == 0xFE0F || cp == 0x200D
}
