// Stand-in for the Tencent COS client (not served here); see CosXmlSimpleService.
package com.tencent.cos.xml;

import android.content.Context;

public class CosXmlService extends CosXmlSimpleService {
    public CosXmlService(Context context, String host) {
        super(context, host);
    }
}
