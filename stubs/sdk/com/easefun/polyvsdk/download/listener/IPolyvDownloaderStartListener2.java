// Stand-in for a Polyv SDK download listener (the SDK can't load under Robolectric): told when a
// download is started.
package com.easefun.polyvsdk.download.listener;

public interface IPolyvDownloaderStartListener2 {
    void onStart();
}
