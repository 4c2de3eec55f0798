/*
 * Holds the app IDs, keys and secret for three phone vendors' push channels as compile-time
 * constants, grouped by the vendor named in each comment.
 */
package com.dorterio.ruitong.umpush

object PushConstants {
    /**
     * 小米
     */
    const val MI_ID = "YOUR_MI_APP_ID"
    const val MI_KEY = "YOUR_MI_APP_KEY"

    /**
     * 魅族
     */
    const val MEI_ZU_ID = "YOUR_MEIZU_APP_ID"
    const val MEI_ZU_KEY = "YOUR_MEIZU_APP_KEY"

    /**
     * OPPO
     */
    const val OPPO_KEY = "YOUR_OPPO_APP_KEY"
    const val OPPO_SECRET = "YOUR_OPPO_APP_SECRET"
}
