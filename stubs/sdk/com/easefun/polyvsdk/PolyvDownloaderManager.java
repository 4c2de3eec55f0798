// Stand-in for the Polyv SDK's download manager (the SDK can't load under Robolectric). It keeps
// one downloader per video, bit rate and file type, and lets at most the queue count of them run
// at once; the others wait and start as running ones end.
package com.easefun.polyvsdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PolyvDownloaderManager {
    private static final Map<String, PolyvDownloader> downloaders = new LinkedHashMap<>();
    private static final List<PolyvDownloader> running = new ArrayList<>();
    private static final List<PolyvDownloader> waiting = new ArrayList<>();
    private static int queueCount = 1;

    private static String key(String vid, int bitrate, int fileType) {
        return vid + "_" + bitrate + "_" + fileType;
    }

    public static synchronized PolyvDownloader getPolyvDownloader(String vid, int bitrate, int fileType) {
        PolyvDownloader downloader = downloaders.get(key(vid, bitrate, fileType));
        if (downloader == null) {
            downloader = new PolyvDownloader(vid, bitrate, fileType);
            downloaders.put(key(vid, bitrate, fileType), downloader);
        }
        return downloader;
    }

    /** Takes the downloader out of the manager and hands it back, so that its file can be deleted. */
    public static synchronized PolyvDownloader clearPolyvDownload(String vid, int bitrate, int fileType) {
        PolyvDownloader downloader = downloaders.remove(key(vid, bitrate, fileType));
        if (downloader == null) downloader = new PolyvDownloader(vid, bitrate, fileType);
        downloader.stop();
        return downloader;
    }

    public static synchronized int getDownloadQueueCount() {
        return queueCount;
    }

    public static synchronized void setDownloadQueueCount(int count) {
        queueCount = Math.max(1, count);
    }

    public static synchronized void stopAll() {
        for (PolyvDownloader downloader : new ArrayList<>(downloaders.values())) {
            downloader.stop();
        }
    }

    public static synchronized void releaseDownload() {
        stopAll();
        downloaders.clear();
    }

    /** True when the downloader may run now, false when it has to wait. */
    static synchronized boolean enqueue(PolyvDownloader downloader) {
        if (running.size() < queueCount) {
            running.add(downloader);
            return true;
        }
        waiting.add(downloader);
        return false;
    }

    /** Frees the downloader's place and starts the first waiting one, if any. */
    static void finished(PolyvDownloader downloader) {
        PolyvDownloader next = null;
        synchronized (PolyvDownloaderManager.class) {
            waiting.remove(downloader);
            if (running.remove(downloader) && !waiting.isEmpty()) {
                next = waiting.remove(0);
                running.add(next);
            }
        }
        if (next != null) next.run();
    }
}
