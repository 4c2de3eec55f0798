// Stand-in for the Polyv SDK's video info (the SDK can't load under Robolectric). With no video
// service here, a video has no cover image: firstImage is "".
package com.easefun.polyvsdk.vo;

public class PolyvVideoVO {
    private final String firstImage;

    public PolyvVideoVO(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getFirstImage() {
        return firstImage;
    }
}
