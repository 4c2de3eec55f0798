// Stand-in for a Tencent COS error (COS is not served here): the store refused a request, such as for an object that isn't there.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
