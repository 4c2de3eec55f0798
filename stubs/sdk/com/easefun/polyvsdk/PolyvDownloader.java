// Stand-in for the Polyv SDK's video downloader (the SDK can't load under Robolectric; there is
// no video service here). start() reports through the listeners on the main thread as the SDK
// does: started (or waiting in the queue), the video info, progress, then success, after writing
// a small local file for the video into the download folder. An empty vid fails.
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
import java.nio.charset.StandardCharsets;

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
            if (videoInfoListener != null) videoInfoListener.onVideoInfo(new PolyvVideoVO(""));
        });
        main().post(() -> {
            if (!downloading) return;
            String error = null;
            long size = 0;
            if (TextUtils.isEmpty(vid)) {
                error = "empty vid";
            } else {
                byte[] data = ("polyv video " + vid + " bitrate " + bitrate + "\n").getBytes(StandardCharsets.UTF_8);
                File file = videoFile();
                try {
                    file.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(data);
                    }
                    size = data.length;
                } catch (IOException e) {
                    error = e.toString();
                }
            }
            downloading = false;
            if (progressListener != null) {
                if (error == null) {
                    progressListener.onDownload(size, size);
                    progressListener.onDownloadSuccess(bitrate);
                } else {
                    progressListener.onDownloadFail(new PolyvDownloaderErrorReason(error));
                }
            }
            PolyvDownloaderManager.finished(this);
        });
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
