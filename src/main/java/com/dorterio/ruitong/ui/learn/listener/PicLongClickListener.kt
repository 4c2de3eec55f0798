package com.dorterio.ruitong.ui.learn.listener

import android.view.View

interface PicLongClickListener {
    /**
     * Called on a long press with the pressed view and its image url.
     */
    fun onLongClick(view: View, imgUrl: String)
}
