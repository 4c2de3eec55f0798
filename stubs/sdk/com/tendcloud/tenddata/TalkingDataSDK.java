// Stand-in for the TalkingData analytics SDK, which is not served here (it ships as a downloaded
// jar). Analytics is not rebuilt: page and event reports are dropped.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public class TalkingDataSDK {
    public static void onPageBegin(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static void onEvent(Context context, String eventId, double value, Map<String, Object> params) {
    }
}
