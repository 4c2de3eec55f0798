// Stand-in for AgentWeb's file compressor (AgentWeb is not served here): the engine interface an
// app implements to compress files chosen in a page.
package com.just.agentweb.filechooser;

import android.net.Uri;
import android.webkit.ValueCallback;

public class FileCompressor {
    public interface FileCompressEngine {
        void compressFile(String type, Uri[] uri, ValueCallback<Uri[]> callback);
    }
}
