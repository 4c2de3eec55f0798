// Stand-in for the Alibaba HTTPDNS SDK's thread helper (the SDK is not served here): one
// background worker thread that does not keep the process alive.
package com.alibaba.sdk.android.httpdns.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtil {
    public static ExecutorService createExecutor() {
        return Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "httpdns");
            thread.setDaemon(true);
            return thread;
        });
    }
}
