/*
 * Suspends for three seconds, then hides the pop-up view; cancelling first leaves it visible.
 */
package com.dorterio.ruitong.ui.learn

import android.widget.TextView
import com.dorterio.ruitong.util.gone
import kotlinx.coroutines.delay

suspend fun hidePopAfterDelay(tvShowPop: TextView){
    delay(3000)
    tvShowPop.gone()
}
