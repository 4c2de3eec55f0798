/*
 * Keeps one private SharedPreferences handle for the process and reads boolean flags from it. The
 * handle is opened on the first getInstance call.
 */
package com.easefun.polyvsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The player module's own preferences file. */
public class PolyvSPUtils {
    private static final String NAME = "polyv_sp";
    private static PolyvSPUtils instance;
    private final SharedPreferences sp;

    private PolyvSPUtils(Context context) {
        // The application context is used so that the singleton does not keep alive whichever
        // activity supplied the first context.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PolyvSPUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PolyvSPUtils(context);
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return sp.getBoolean(key, false);
    }
}
