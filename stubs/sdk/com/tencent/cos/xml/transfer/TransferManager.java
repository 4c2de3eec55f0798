// Stand-in for the Tencent COS transfer manager (COS is not served here). The store is local: an
// object is the file <store>/<bucket>/<cosPath> of the service's folder (the temp folder's cos
// folder without a service); a download may also name a file: URL, such as an upload's accessUrl.
package com.tencent.cos.xml.transfer;

import android.content.Context;
import android.net.Uri;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.CosXmlRequest;

import java.io.File;

public class TransferManager {
    private final File storeDir;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        storeDir = service != null ? service.getStoreDir() : new CosXmlSimpleService(null).getStoreDir();
    }

    private File object(String bucket, String cosPath) {
        if (cosPath == null) return null;
        if (cosPath.startsWith("file:")) return new File(Uri.parse(cosPath).getPath());
        return new File(new File(storeDir, bucket), cosPath.replaceFirst("^/+", ""));
    }

    public COSXMLDownloadTask download(Context context, String bucket, String cosPath, String savedDirPath,
                                       String savedFileName) {
        return new COSXMLDownloadTask(new CosXmlRequest(bucket, cosPath), object(bucket, cosPath),
                new File(savedDirPath, savedFileName));
    }

    /** uploadId resumes an earlier upload in COS; a local copy is always whole, so it is not used. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(new CosXmlRequest(bucket, cosPath),
                srcPath == null ? null : new File(srcPath), object(bucket, cosPath));
    }
}
