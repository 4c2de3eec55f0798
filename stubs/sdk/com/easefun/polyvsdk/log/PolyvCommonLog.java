// Stand-in for the Polyv SDK's logger (the SDK can't load under Robolectric): writes to Logcat.
package com.easefun.polyvsdk.log;

import android.util.Log;

public class PolyvCommonLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
