// Stand-in for a Tencent COS result (COS is not served here): the object's address.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
