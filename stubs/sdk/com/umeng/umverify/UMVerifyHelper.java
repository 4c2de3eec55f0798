// Stand-in for the Umeng one-key login SDK, which is not served here. It is a sign-in service that
// needs a carrier network, so it is not rebuilt: the environment check and the token request both
// report failure (onTokenFailed, on the main thread, with a JSON {"code","msg"} that
// UMTokenRet.fromJson reads), and the app falls back to its SMS/password login.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMTokenResultListener;

public class UMVerifyHelper {
    private static final String UNAVAILABLE = "{\"code\":\"600025\",\"msg\":\"one-key login is not available on this device\"}";

    private static final UMVerifyHelper INSTANCE = new UMVerifyHelper();

    private UMTokenResultListener listener;

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        INSTANCE.listener = listener;
        return INSTANCE;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void checkEnvAvailable(int type) {
        reportUnavailable();
    }

    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    /** No login page is ever shown, so there is nothing to hide or close. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void reportUnavailable() {
        UMTokenResultListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onTokenFailed(UNAVAILABLE));
        }
    }
}
