// Stand-in for the Umeng push SDK's registration callback (the SDK is not served here in the version the app calls).
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
