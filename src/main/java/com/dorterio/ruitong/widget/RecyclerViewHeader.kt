package com.dorterio.ruitong.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 列表上方的头部容器
 */
class RecyclerViewHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
