// Stand-in for the Polyv SDK's download error (the SDK can't load under Robolectric): says why a
// download failed.
package com.easefun.polyvsdk;

public class PolyvDownloaderErrorReason {
    private final String reason;

    public PolyvDownloaderErrorReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "PolyvDownloaderErrorReason{" + reason + "}";
    }
}
