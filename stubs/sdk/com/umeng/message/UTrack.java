// Stand-in for the Umeng push SDK's click tracker (not served here in the version the app calls).
// There is no push service to report to, so tracking is a no-op.
package com.umeng.message;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMsgClick(UMessage message) {
    }
}
