// Stand-in for a Tencent COS transfer (COS is not served here). It copies one local file to another
// on the main thread, right after the caller has set its listeners, and reports the state, the
// progress and the result (the object's file: URL) to them.
package com.tencent.cos.xml.transfer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class COSXMLTask {
    private final CosXmlRequest request;
    private final File source;
    private final File target;
    private final File object;
    private CosXmlResultListener resultListener;
    private TransferStateListener transferStateListener;
    private CosXmlProgressListener progressListener;

    /** Copies source to target; object is the stored one, whose address the result gives. */
    COSXMLTask(CosXmlRequest request, File source, File target, File object) {
        this.request = request;
        this.source = source;
        this.target = target;
        this.object = object;
        new Handler(Looper.getMainLooper()).post(this::run);
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        transferStateListener = listener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    private void run() {
        state(TransferState.IN_PROGRESS);
        if (source == null || !source.isFile() || target == null) {
            if (source == object) {
                fail(null, new CosXmlServiceException("NoSuchKey: " + request.bucket + "/" + request.cosPath));
            } else {
                fail(new CosXmlClientException("no such file: " + source + " or no object path"), null);
            }
            return;
        }
        long total = source.length();
        long done = 0;
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                if (progressListener != null) progressListener.onProgress(done, total);
            }
        } catch (IOException e) {
            fail(new CosXmlClientException(e.toString()), null);
            return;
        }
        state(TransferState.COMPLETED);
        CosXmlResult result = new CosXmlResult();
        result.accessUrl = Uri.fromFile(object).toString();
        if (resultListener != null) resultListener.onSuccess(request, result);
    }

    private void fail(CosXmlClientException clientException, CosXmlServiceException serviceException) {
        state(TransferState.FAILED);
        if (resultListener != null) resultListener.onFail(request, clientException, serviceException);
    }

    private void state(TransferState state) {
        if (transferStateListener != null) transferStateListener.onStateChanged(state);
    }
}
