package com.dorterio.ruitong.ui.learn.listener

import android.view.View

interface PicLongClickListener {
    /**
     * Called on a long press; view may be null, imgUrl never is.
     */
    fun onLongClick(view: View?, imgUrl: String)
}
