// Stand-in for a Tencent COS error (COS is not served here): a transfer failed on this side, such as a file that can't be read or written.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) {
        super(message);
    }
}
