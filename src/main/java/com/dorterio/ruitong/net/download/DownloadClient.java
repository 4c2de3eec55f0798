/*
 * Downloads a URL into a file and can resume a partial download. Filer picks the resume offset
 * from a leftover temp file next to the target. Request sends an HTTP GET, adding a Range header
 * when resuming and following 302 redirects. Filer.write then copies the response body into the
 * temp file and renames it to the target. Control nests through callbacks: download calls
 * Filer.use, whose callback builds a Request, whose callback passes the stream and parsed headers
 * to Filer.write. Progress and the final result go to an OnDownloadListener, and any throwable is
 * logged and reported through onFinish with a null file.
 */
package com.dorterio.ruitong.net.download;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadClient {
    public static final String TAG = "VERSE-DOWNLOAD::";

    /**
     * Reports success as onFinish(saveTo, null) once the nested calls return without throwing; if
     * saveTo already exists no request is made and this success path still runs. Any Throwable,
     * including one thrown by a listener callback, is caught here, logged and passed as
     * onFinish(null, e).
     */
    public static void download(String url, File saveTo, OnDownloadListener listener) {
        try {
            new Filer(saveTo, listener).use((filer, startBytes) -> {

                // Content-Length here is the remaining size when resuming, or 0 when it is absent
                // or unparseable, in which case write falls back to the stream's available().
                new Request(url, startBytes).use((cover, ins, header) -> filer.write(cover, header.getContentLength(), ins));
            });
            listener.onFinish(saveTo, null);
        } catch (Throwable e) {
            Log.e(TAG, " ERROR " + e);
            listener.onFinish(null, e);
        }
    }

    /**
     * Returns def only when the key is absent or the lookup throws; because Header pre-fills its
     * keys with empty strings, a missing response header there yields "" rather than def.
     */
    private static <T> T get(Map<String, ?> params, String key, T def) {
        try {
            if (params.containsKey(key)) {
                T value = (T) params.get(key);
                return value;
            }
        } catch (Throwable e) {
            // ignore
        }
        return def;
    }

    private static class Header {
        /**
         * Keys keep the response's spelling and the map is case-sensitive, which is why the
         * getters below try both a capitalized and a lowercase form.
         */
        private final Map<String, String> params = new HashMap<>();

        public Header() {
            params.put("Accept-Ranges", "");
            params.put("Connection", "");
            params.put("Content-Length", "");
            params.put("Content-MD5", "");
            params.put("Content-Type", "");
            params.put("Date", "");
            params.put("ETag", "");
            params.put("Location", "");
            params.put("Content-Range", "");
            params.put("Last-Modified", "");
            params.put("Server", "");
            params.put("X-Android-Received-Millis", "");
            params.put("X-Android-Response-Source", "");
            params.put("X-Android-Selected-Protocol", "");
            params.put("X-Android-Sent-Millis", "");
            params.put("x-oss-hash-crc64ecma", "");
            params.put("x-oss-object-type", "");
            params.put("x-oss-request-id", "");
            params.put("x-oss-server-time", "");
            params.put("x-oss-storage-class", "");
        }

        /**
         * For a header with several values each put overwrites the previous one, so only the last
         * value in the list is kept.
         */
        static Header parse(Map<String, List<String>> params) {
            Header head = new Header();
            for (String key : params.keySet()) {

                List<String> value = params.get(key);
                if (value != null) {
                    for (String value1 : value) {
                        head.params.put(key, value1);
                    }
                }

            }
            return head;
        }

        String getRedirectUrl() {
            String location = get(params, "Location", "");
            if (TextUtils.isEmpty(location)) {
                location = get(params, "location", "");
            }
            return location;
        }

        long getContentLength() {
            long length = 0L;
            try {
                String value = get(params, "Content-Length", "");
                if (TextUtils.isEmpty(value)) {
                    value = get(params, "content-length", "");
                }
                if (!TextUtils.isEmpty(value)) {
                    length = Long.parseLong(value);
                }
            } catch (Throwable e) {
                //ignore
            }
            return length;
        }

        /**
         * True when the response carries a non-empty Content-Range, taken as the server honoring
         * the Range request so bytes can be appended.
         */
        boolean hasRange() {
            try {
                String value = get(params, "Content-Range", "");
                if (TextUtils.isEmpty(value)) {
                    value = get(params, "content-range", "");
                }
                return !TextUtils.isEmpty(value);
            } catch (Throwable e) {
                return false;
            }
        }

        /**
         * Logs every entry, including defaults still empty, and returns this so it can be chained
         * after parse.
         */
        Header print() {
            for (String key : params.keySet()) {
                String value = params.get(key);
                Log.d(TAG, " HEAD " + key + " : " + value);
            }
            return this;
        }
    }

    private static class Filer {
        /**
         * A 16 KiB copy buffer reused for every read.
         */
        private final byte[] byteArray = new byte[1024 * 16];
        private final File file;
        private final OnDownloadListener listener;
        private RandomAccessFile raf;
        /**
         * Bytes in the temp file so far, starting from the resumed length; used as the progress
         * numerator.
         */
        private long writeBytes = 0L;
        /**
         * Length of the temp file found at start; the offset to seek to when appending.
         */
        private long currentBytes = 0L;
        private File tempFile;

        public Filer(File file, OnDownloadListener listener) {
            this.file = file;
            this.listener = listener;
        }

        /**
         * Works only when the target file does not yet exist; otherwise the callback is never
         * invoked and nothing is downloaded. A leftover temp file's length becomes the resume
         * offset passed to the callback, 0 when there is none.
         */
        void use(OnFilerUse onFilerUse) throws IOException {
            tempFile = new File(file.getParentFile(), file.getName() + ".d6d");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                if (tempFile.exists()) {
                    this.writeBytes = currentBytes = tempFile.length();
                }
                onFilerUse.on(this, currentBytes);
            }
        }

        void write(boolean cover, long length, InputStream ins) throws IOException {
            try {
                this.raf = new RandomAccessFile(tempFile, "rw");
                // When resuming, total is extended to the full file size so progress reflects the
                // whole file: 400 bytes already on disk and a Content-Length of 600 give total
                // 1000, and after 100 more bytes progress is 500 / 1000 = 0.5.
                long total = length <= 0 ? ins.available() : length;
                int len;
                if (total > 0L && !cover) {
                    total += currentBytes;
                }
                // Overwrite mode restarts the counter and writes from offset 0; append mode
                // positions after the existing bytes.
                if (cover) {
                    this.writeBytes = 0L;
                } else {
                    raf.seek(currentBytes);
                }
                while ((len = ins.read(byteArray)) > 0) {
                    raf.write(byteArray, 0, len);
                    writeBytes += len;
                    // Progress is capped at 0.99 during the loop and reaches 1 only after the
                    // stream ends; with an unknown total no intermediate progress is sent.
                    if (total > 0L) {
                        listener.onProgress(Math.min(1f * writeBytes / total, 0.99f));
                    }
                }
                listener.onProgress(1f);
            } finally {
                try {
                    if (raf != null) raf.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                try {
                    ins.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // The temp file is renamed only after the body was fully copied and both streams
            // closed; a failed rename throws, and download reports that as an error.
            boolean renameSuccess = tempFile.renameTo(file);
            if(renameSuccess) tempFile.delete();
            else throw new IOException("Could not rename " + tempFile + " to " + file);
        }
    }


    /**
     * Keeps one connection per instance: openConnection caches it in conn and stores the latest
     * response's headers in header.
     */
    private static class Request {
        private final String url;
        private long startBytes;
        private HttpURLConnection conn;
        private Header header;

        public Request(String url, long startBytes) {
            this.url = url;
            this.startBytes = startBytes;
        }

        void use(OnUse use) throws IOException {
            HttpURLConnection current = openConnection(url);
            try {
                // Appends only when a resume offset was requested and the server answered with a
                // Content-Range; otherwise cover is true and writing restarts at the beginning.
                if (startBytes > 0 && header.hasRange()) {
                    use.on(false, current.getInputStream(), header);
                } else {
                    use.on(true, current.getInputStream(), header);
                }
            } finally {
                // Disconnects even if writing throws.
                current.disconnect();
            }
        }


        /**
         * Opens the Location target; because conn is still unset at this point, openConnection
         * issues a fresh request, so a chain of 302 responses is followed recursively.
         */
        private HttpURLConnection redirect(Header header) throws IOException {
            String encodedUrl = header.getRedirectUrl();
            if (TextUtils.isEmpty(encodedUrl)) throw new ConnectException("not find redirect url");
            return openConnection(encodedUrl);
        }

        private HttpURLConnection openConnection(String url) throws IOException {
            if (conn == null) {

                URLConnection connection = new URL(url).openConnection();
                if (connection instanceof HttpURLConnection) {
                    HttpURLConnection conn = (HttpURLConnection) connection;
                    conn.setConnectTimeout(30 * 1000);
                    conn.setReadTimeout(30 * 1000);
                    conn.setRequestMethod("GET");
                    // Requests the bytes from the resume offset to the end; this must be set
                    // before getHeaderFields, which sends the request.
                    if (startBytes > 0) {
                        conn.setRequestProperty("RANGE", "bytes=" + startBytes + "-");
                    }
                    this.header = Header.parse(conn.getHeaderFields()).print();
                    int responseCode = conn.getResponseCode();
                    // 200 and 206 are accepted, 302 is followed through the Location header, and
                    // any other status throws ConnectException with the server's message.
                    if (responseCode == 200 || responseCode == 206) {
                        this.conn = conn;
                    } else if (responseCode == 302) {
                        conn = redirect(header);
                        this.conn = conn;
                    } else {
                        throw new ConnectException(conn.getResponseMessage());
                    }
                }
            }
            return conn;
        }

    }


    /**
     * cover is true when the body must overwrite the temp file from the start and false when it
     * continues after the existing bytes.
     */
    interface OnUse {
        void on(boolean cover, InputStream ins, Header header) throws IOException;
    }

    /**
     * startBytes is the length of a leftover temp file, or 0.
     */
    interface OnFilerUse {
        void on(Filer filer, long startBytes) throws IOException;
    }

    /**
     * Receives progress values between 0 and 0.99 while bytes arrive, then 1 once the body has
     * been read, and onFinish after the file is in place or an error occurred.
     */
    public interface OnDownloadListener {
        /**
         * Download progress changes.
         *
         * @param percent percent.
         */
        void onProgress(float percent);

        /**
         * Callback after download completed.
         *
         * @param file  file.
         * @param error error.
         */
        void onFinish(File file, Throwable error);

    }


}
