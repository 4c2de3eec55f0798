// Stand-in for the Tencent COS transfer state listener (COS is not served here).
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
