/*
 * Static registry that broadcasts a payment result to each registered listener. The set holds
 * strong references, so listeners stay reachable until removed.
 */
package com.dorterio.ruitong.wxapi;

import java.util.HashSet;
import java.util.Set;

public class WxPayCallback {

    /**
     * A HashSet drops duplicate registrations based on the listener's equals and hashCode.
     */
    private static Set<OnCallback> mOnCallbacks = new HashSet<>();

    public static void register(OnCallback callback) {
        if (callback != null) {
            mOnCallbacks.add(callback);
        }
    }

    public static void remove(OnCallback callback) {
        if (callback != null) {
            mOnCallbacks.remove(callback);
        }
    }

    public static void sendResult(boolean isSuccess) {

        for (OnCallback onCallback : mOnCallbacks) {
            onCallback.onResult(isSuccess);
        }
    }

    public interface OnCallback {
        void onResult(boolean isSuccess);
    }
}
