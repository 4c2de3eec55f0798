// Stand-in for a Polyv SDK download listener (the SDK can't load under Robolectric): gets the
// video's info when its download starts.
package com.easefun.polyvsdk.download.listener;

import com.easefun.polyvsdk.vo.PolyvVideoVO;

public interface IPolyvDownloaderVideoInfoListener {
    void onVideoInfo(PolyvVideoVO videoVO);
}
