// Stand-in for the Umeng one-key login SDK, which is not served here. It is a sign-in service that
// needs a carrier network, so it is not rebuilt: with no carrier (the default) the environment check
// and the token request both report failure (onTokenFailed, on the main thread, with a JSON
// {"code","msg"} that UMTokenRet.fromJson reads), and the app falls back to its SMS/password login.
// Only a test's own call sets carrierToken, the token the carrier would give for the SIM; the token
// request then reports the auth page shown (600001) and the token (600000), as if the user agreed.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMTokenResultListener;

public class UMVerifyHelper {
    private static final String UNAVAILABLE = "{\"code\":\"600025\",\"msg\":\"one-key login is not available on this device\"}";

    private static final UMVerifyHelper INSTANCE = new UMVerifyHelper();

    /** The carrier's token for this device's SIM; null when there is no carrier network. */
    public static volatile String carrierToken;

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
        if (carrierToken == null) reportUnavailable();
        else report(true, "{\"code\":\"600024\",\"msg\":\"terminal supports one-key login\"}");
    }

    public void getLoginToken(Context context, int timeout) {
        String token = carrierToken;
        if (token == null) {
            reportUnavailable();
            return;
        }
        report(true, "{\"code\":\"600001\",\"msg\":\"auth page shown\"}");
        report(true, "{\"code\":\"600000\",\"token\":" + org.json.JSONObject.quote(token) + "}");
    }

    /** The SDK draws no page of its own here (the app's CustomXmlConfig layout is the page): nothing to hide or close. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void reportUnavailable() {
        report(false, UNAVAILABLE);
    }

    private void report(boolean success, String ret) {
        UMTokenResultListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (success) target.onTokenSuccess(ret);
                else target.onTokenFailed(ret);
            });
        }
    }
}
