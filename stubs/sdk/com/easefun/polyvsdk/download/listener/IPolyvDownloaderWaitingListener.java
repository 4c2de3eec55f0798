// Stand-in for a Polyv SDK download listener (the SDK can't load under Robolectric): told when a
// download is queued behind the running downloads.
package com.easefun.polyvsdk.download.listener;

public interface IPolyvDownloaderWaitingListener {
    void onEnterWaiting();
}
