/*
 * Converts between dp and pixels using the current display density, and reads the default
 * display's pixel width and height.
 */
package com.dorterio.ruitong.paint;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * 密度工具类
 */

public class DensityUtil {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     *
     * @param dpValue
     */
    public static int dp2px(Context context, float dpValue) {
        // The cast truncates rather than rounds: at density 2.75, 10 dp becomes 27.5 and 27 is
        // returned.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources()
                .getDisplayMetrics());

    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     *
     * @param pxValue
     */
    public static int px2dp(Context context, float pxValue) {
        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the cast rounds to nearest: 47 px at density 3 gives 15.67 + 0.5,
            // truncated to 16.
            return (int) (pxValue / scale + 0.5f);
        } catch (Exception e) {
            // If the resources cannot be read, the pixel value is returned unconverted.
            return (int) pxValue;
        }
    }


    /**
     * 获取屏幕宽度
     */
    public static int getPhoneWidthPixels(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a WindowManager the metrics keep their defaults, so the width returned is 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getPhoneHeightPixels(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Same fallback as the width: the height is 0 when no WindowManager is available.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }

}
