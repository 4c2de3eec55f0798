// Stand-in for a Polyv SDK download listener (the SDK can't load under Robolectric): told when a
// download is stopped.
package com.easefun.polyvsdk.download.listener;

public interface IPolyvDownloaderStopListener {
    void onStop();
}
