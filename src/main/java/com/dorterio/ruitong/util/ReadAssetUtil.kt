/*
 * Reads a text file from the app's assets and returns only its first line.
 */
package com.dorterio.ruitong.util

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object ReadAssetUtil {


    fun getAssetsFileText(context: Context, fileName: String): String {
        val assetManager = context.assets
        var bf = BufferedReader(InputStreamReader(assetManager.open(fileName)))
        var text: StringBuilder = StringBuilder()
        // 只读取文件的第一行
        bf.use {
            // An empty file makes readLine return null, which StringBuilder appends as the text
            // "null".
            text.append(bf.readLine())
        }
        return text.toString()
    }


}
