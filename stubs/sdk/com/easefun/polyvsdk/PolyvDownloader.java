// Stand-in for the Polyv SDK's video downloader (the SDK can't load under Robolectric). start()
// fetches the video's file from the configured video service (PolyvSDKClient) into the download
// folder on a worker thread and reports through the listeners on the main thread as the SDK does:
// started (or waiting in the queue), the video info, progress, then success or failure. An empty
// vid, an unconfigured SDK or a failed request fails.
package com.easefun.polyvsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStartListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStopListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderVideoInfoListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderWaitingListener;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PolyvDownloader {
    private final String vid;
    private final int bitrate;
    private final int fileType;
    private volatile boolean downloading;
    private File dir;

    private IPolyvDownloaderVideoInfoListener videoInfoListener;
    private IPolyvDownloaderProgressListener2 progressListener;
    private IPolyvDownloaderStopListener stopListener;
    private IPolyvDownloaderStartListener2 startListener;
    private IPolyvDownloaderWaitingListener waitingListener;

    PolyvDownloader(String vid, int bitrate, int fileType) {
        this.vid = vid;
        this.bitrate = bitrate;
        this.fileType = fileType;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void start(Context context) {
        if (downloading) return;
        downloading = true;
        dir = PolyvSDKClient.getInstance().downloadDir(context.getApplicationContext());
        if (PolyvDownloaderManager.enqueue(this)) {
            run();
        } else {
            main().post(() -> {
                if (waitingListener != null) waitingListener.onEnterWaiting();
            });
        }
    }

    void run() {
        main().post(() -> {
            if (!downloading) return;
            if (startListener != null) startListener.onStart();
            // The video info passed on is a fixed one with an empty cover image, whereas the SDK
            // passes on the video's details as its service reports them.
            if (videoInfoListener != null) videoInfoListener.onVideoInfo(new PolyvVideoVO(""));
        });
        String url = TextUtils.isEmpty(vid) ? null : PolyvSDKClient.getInstance().videoUrl(vid);
        Thread worker = new Thread(() -> {
            String error = url == null ? (TextUtils.isEmpty(vid) ? "empty vid" : "video service not configured") : null;
            if (error == null) error = fetch(url);
            boolean stopped = !downloading;
            downloading = false;
            PolyvDownloaderManager.finished(this);
            if (stopped) return;
            String reason = error;
            main().post(() -> {
                if (progressListener == null) return;
                if (reason == null) progressListener.onDownloadSuccess(bitrate);
                else progressListener.onDownloadFail(new PolyvDownloaderErrorReason(reason));
            });
        }, "polyv-download-" + vid);
        worker.setDaemon(true);
        worker.start();
    }

    /** Copies the video into its file, reporting progress; null on success, else why it failed. */
    private String fetch(String url) {
        File file = videoFile();
        File part = new File(file.getPath() + ".part");
        HttpURLConnection conn = null;
        try {
            file.getParentFile().mkdirs();
            conn = (HttpURLConnection) new URL(url).openConnection();
            if (conn.getResponseCode() != 200) return "HTTP " + conn.getResponseCode();
            long total = conn.getContentLengthLong();
            long done = 0;
            byte[] buf = new byte[16 * 1024];
            try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(part)) {
                for (int n; (n = in.read(buf)) > 0; ) {
                    if (!downloading) return "stopped";
                    out.write(buf, 0, n);
                    done += n;
                    long now = done, all = Math.max(total, done);
                    main().post(() -> {
                        if (progressListener != null) progressListener.onDownload(now, all);
                    });
                }
            }
            return part.renameTo(file) ? null : "cannot write " + file;
        } catch (IOException e) {
            return e.toString();
        } finally {
            if (conn != null) conn.disconnect();
            part.delete();
        }
    }

    public void stop() {
        boolean was = downloading;
        downloading = false;
        PolyvDownloaderManager.finished(this);
        if (was && stopListener != null) main().post(stopListener::onStop);
    }

    /** Stops the download and deletes its file; true when no file is left. */
    public boolean delete() {
        stop();
        if (dir == null) dir = PolyvSDKClient.getInstance().downloadDir(null);
        if (dir == null) return false;
        File file = videoFile();
        return !file.exists() || file.delete();
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private File videoFile() {
        return new File(dir, vid + "_" + bitrate + "_" + fileType + ".mp4");
    }

    public void setPolyvDownloadVideoInfoListener(IPolyvDownloaderVideoInfoListener listener) {
        videoInfoListener = listener;
    }

    public void setPolyvDownloadProressListener2(IPolyvDownloaderProgressListener2 listener) {
        progressListener = listener;
    }

    public void setPolyvDownloadStopListener(IPolyvDownloaderStopListener listener) {
        stopListener = listener;
    }

    public void setPolyvDownloadStartListener2(IPolyvDownloaderStartListener2 listener) {
        startListener = listener;
    }

    public void setPolyvDownloadWaitingListener(IPolyvDownloaderWaitingListener listener) {
        waitingListener = listener;
    }
}
