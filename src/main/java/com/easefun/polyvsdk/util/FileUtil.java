package com.easefun.polyvsdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/** App folders for downloads, and opening downloaded files in other apps. */
public class FileUtil {
    private static final String COURSE_RESOURCE_DIR = "courseResource";

    /** The app's external files folder, or {@code sub} inside it; the internal one when no external storage. */
    public static File getAppDir(Context context, String sub) {
        File dir = context.getExternalFilesDir(sub);
        if (dir == null) {
            dir = TextUtils.isEmpty(sub) ? context.getFilesDir() : new File(context.getFilesDir(), sub);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getCourseResourceDir(Context context) {
        return getAppDir(context, COURSE_RESOURCE_DIR);
    }

    public static File getImageDir(Context context) {
        return getAppDir(context, Environment.DIRECTORY_PICTURES);
    }

    /** The lower-case extension after the last dot of the file name, or "" when there is none. */
    public static String getExtensionByFilePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Opens a downloaded file with an app that handles its type (the extension {@code ext}). */
    public static void openFile(String path, String ext, Context context) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext == null ? "" : ext.toLowerCase(Locale.ROOT));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startChooser(context, intent);
    }

    public static void openPDFInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startChooser(context, intent);
    }

    private static void startChooser(Context context, Intent intent) {
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
