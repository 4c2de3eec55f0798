// Stand-in for a Tencent COS transfer (COS is not served here). Once the caller has set its
// listeners, it sends one file to the object's address (PUT) or fetches the object into one file
// (GET) over HTTP on a thread of its own, and reports the state, the progress and the result (the
// object's address) to the listeners on the main thread. An object that the bucket lacks fails with
// a service error, a file or connection that fails with a client error.
package com.tencent.cos.xml.transfer;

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
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class COSXMLTask {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CosXmlRequest request;
    private final String objectUrl;
    private final File file;
    private final boolean upload;
    private CosXmlResultListener resultListener;
    private TransferStateListener transferStateListener;
    private CosXmlProgressListener progressListener;

    /** Sends file to the object at objectUrl (upload) or fetches that object into file. */
    COSXMLTask(CosXmlRequest request, String objectUrl, File file, boolean upload) {
        this.request = request;
        this.objectUrl = objectUrl;
        this.file = file;
        this.upload = upload;
        main.post(() -> new Thread(this::run, "cos-transfer").start());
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
        if (file == null || upload && !file.isFile()) {
            fail(new CosXmlClientException("no such file: " + file), null);
            return;
        }
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(objectUrl).openConnection();
            if (upload) {
                http.setRequestMethod("PUT");
                http.setDoOutput(true);
                http.setFixedLengthStreamingMode(file.length());
                try (InputStream in = new FileInputStream(file)) {
                    copy(in, http.getOutputStream(), file.length());
                }
            }
            int code = http.getResponseCode();
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                fail(null, new CosXmlServiceException("NoSuchKey: " + request.bucket + "/" + request.cosPath));
                return;
            } else if (code != HttpURLConnection.HTTP_OK) {
                fail(null, new CosXmlServiceException("HTTP " + code + ": " + request.cosPath));
                return;
            }
            if (!upload) {
                file.getParentFile().mkdirs();
                try (InputStream in = http.getInputStream()) {
                    copy(in, new FileOutputStream(file), http.getContentLengthLong());
                }
            }
        } catch (IOException e) {
            fail(new CosXmlClientException(e.toString()), null);
            return;
        }
        state(TransferState.COMPLETED);
        CosXmlResult result = new CosXmlResult();
        result.accessUrl = objectUrl;
        main.post(() -> {
            if (resultListener != null) resultListener.onSuccess(request, result);
        });
    }

    /** Copies in to out (closing out), reporting the bytes done of total. */
    private void copy(InputStream in, OutputStream out, long total) throws IOException {
        try (OutputStream o = out) {
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                o.write(buffer, 0, n);
                long sent = done += n;
                main.post(() -> {
                    if (progressListener != null) progressListener.onProgress(sent, total);
                });
            }
        }
    }

    private void fail(CosXmlClientException clientException, CosXmlServiceException serviceException) {
        state(TransferState.FAILED);
        main.post(() -> {
            if (resultListener != null) resultListener.onFail(request, clientException, serviceException);
        });
    }

    private void state(TransferState state) {
        main.post(() -> {
            if (transferStateListener != null) transferStateListener.onStateChanged(state);
        });
    }
}
