// Stand-in for AgentWeb's helpers (AgentWeb is not served here): file paths of chosen files, a
// Uri for a file, and running on the main thread.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;

public class AgentWebUtils {
    /** The local path of each Uri; null when one of them has none. */
    public static String[] uriToPath(Activity activity, Uri[] uris) {
        if (uris == null) return null;
        String[] paths = new String[uris.length];
        for (int i = 0; i < uris.length; i++) {
            paths[i] = path(activity, uris[i]);
            if (paths[i] == null) return null;
        }
        return paths;
    }

    private static String path(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] column = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, column, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Uri getUriFromFile(Context context, File file) {
        return Uri.fromFile(file);
    }

    public static void runInUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
