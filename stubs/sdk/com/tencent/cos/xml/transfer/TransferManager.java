// Stand-in for the Tencent COS transfer manager (COS is not served here): transfers between a local
// file and an object of the service's bucket (see CosXmlSimpleService).
package com.tencent.cos.xml.transfer;

import android.content.Context;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.CosXmlRequest;

import java.io.File;

public class TransferManager {
    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLDownloadTask download(Context context, String bucket, String cosPath, String savedDirPath,
                                       String savedFileName) {
        return new COSXMLDownloadTask(new CosXmlRequest(bucket, cosPath), service.objectUrl(cosPath),
                new File(savedDirPath, savedFileName));
    }

    /** uploadId resumes an earlier upload in COS; an upload here is always whole, so it is not used. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(new CosXmlRequest(bucket, cosPath), srcPath == null ? null : new File(srcPath),
                service.objectUrl(cosPath));
    }
}
