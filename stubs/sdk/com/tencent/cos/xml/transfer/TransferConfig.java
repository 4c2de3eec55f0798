// Stand-in for the Tencent COS transfer settings (COS is not served here): local copies need none.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
