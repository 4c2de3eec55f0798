// Stand-in for the task scheduler that ships inside the one-key login SDK (not served here). It
// runs a task after a delay in milliseconds, on the main thread, where the app's tasks (finishing
// an activity) belong.
package com.nirvana.tools.core;

import android.os.Handler;
import android.os.Looper;

public class ExecutorManager {
    private static final ExecutorManager INSTANCE = new ExecutorManager();

    public static ExecutorManager getInstance() {
        return INSTANCE;
    }

    public void scheduleFutureDelay(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
