// Stand-in for the Tencent COS transfer state (COS is not served here).
package com.tencent.cos.xml.transfer;

public enum TransferState {
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
