/*
 * Decodes Base64 strings into bitmaps, shrinks bitmaps by re-encoding them as JPEG, and writes a
 * bitmap to the image directory and the media store. stringToBitmap passes each decoded bitmap to
 * comp, which lowers quality and subsamples it. comp then passes it to compressImage, which steps
 * quality down until the JPEG fits in 100 KB. Every result is a new bitmap decoded from JPEG
 * bytes, not the input. compressBitmap and saveImage each encode once at a fixed quality.
 */
package com.dorterio.ruitong.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View

import com.easefun.polyvsdk.util.FileUtil

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtil {

    /**
     * 由String转换为Bitmap
     */
    fun stringToBitmap(string: String): Bitmap? {
        // Malformed Base64 or undecodable bytes end in the catch and leave null, which is returned
        // without compression.
        var bitmap: Bitmap? = null
        try {
            val bitmapArray: ByteArray =
                Base64.decode(string, Base64.DEFAULT)
            bitmap =
                BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (bitmap != null) {
            return comp(bitmap)
        }
        return bitmap
    }

    /**
     * 质量压缩（超过1M时按50%压缩），再按800*480采样缩放，最后压缩到100K以内
     */
    private fun comp(image: Bitmap): Bitmap? {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        // This is integer division in KB: a quality-100 JPEG of 1,049,600 bytes (1025 KB) is
        // re-encoded at 50, but one of 1,048,576 bytes (1024 KB) is kept.
        if (baos.toByteArray().size / 1024 > 1024) {
            baos.reset()//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos)//这里压缩50%，把压缩后的数据存放到baos中
        }
        var isBm = ByteArrayInputStream(baos.toByteArray())
        var bitmapFactoryOptions = BitmapFactory.Options()
        // 开始读入图片，此时把options.inJustDecodeBounds 设为true，只读取宽高
        bitmapFactoryOptions.inJustDecodeBounds = true
        BitmapFactory.decodeStream(isBm, null, bitmapFactoryOptions)

        val hh = 800f // 这里设置高度为800f
        val ww = 480f // 这里设置宽度为480f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        var be = 1 // be=1表示不缩放
        val w: Int = bitmapFactoryOptions.outWidth
        val h: Int = bitmapFactoryOptions.outHeight
        // Example: 1920x1080 gives be = 1920/480 = 4, and 1080x2400 gives be = 2400/800 = 3. A
        // square image matches neither branch and stays at 1.
        if (w > h && w > ww) { // 如果宽度大的话根据宽度固定大小缩放
            be = (bitmapFactoryOptions.outWidth / ww).toInt()
        } else if (w < h && h > hh) { // 如果高度高的话根据高度固定大小缩放
            be = (bitmapFactoryOptions.outHeight / hh).toInt()
        }
        if (be <= 0) be = 1
        bitmapFactoryOptions.inSampleSize = be // 设置缩放比例
        // 重新读入图片，注意，此时把options.inJustDecodeBounds 设回 false了
        bitmapFactoryOptions.inJustDecodeBounds = false
        // The bounds-only pass above consumed the first stream, so a fresh stream over the same
        // bytes feeds the real decode.
        isBm = ByteArrayInputStream(baos.toByteArray())
        val bitmap = BitmapFactory.decodeStream(isBm, null, bitmapFactoryOptions)
        return if (bitmap != null) {
            compressImage(bitmap)
        } else {
            null
        }
    }

    /**
     * 压缩到100K以内
     */
    private fun compressImage(image: Bitmap): Bitmap? {
        val values =
            ByteArrayOutputStream()
        image.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            values
        )
        var options = 100
        // The first pass re-encodes at 100 again, then at 90, 80 and so on. The loop ends once the
        // output is at most 100 KB by integer division, that is, under 103,424 bytes.
        while (values.toByteArray().size / 1024 > 100) {
            values.reset()
// 循环判断如果压缩后图片是否大于100kb,大于继续压缩
//  把压缩后的数据存放到values中

            image.compress(
                Bitmap.CompressFormat.JPEG,
                options,
                values
            )
            //每次都减少10
            options -= 10
        }
        val isBm = ByteArrayInputStream(values.toByteArray())
        // The bitmap is decoded from the final JPEG bytes, so it carries that quality's artifacts
        // rather than the input's pixels.
        return BitmapFactory.decodeStream(isBm, null, null)
    }

    /**
     * Does one fixed quality-50 JPEG round trip with no size check or resizing, and returns null
     * if the bytes cannot be decoded.
     */
    fun compressBitmap(image: Bitmap): Bitmap? {
        val values = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 50, values)
        val isBm = ByteArrayInputStream(values.toByteArray())
        return BitmapFactory.decodeStream(isBm, null, null)
    }

    fun saveImage(context: Context, bitmap: Bitmap?) {
        try {
            // 保存图片
            //获取图片目录
            val galleryPath =
                FileUtil.getImageDir(context)
            //创建指定名字文件的目录
            val fileName = "${System.currentTimeMillis()}" + ".jpg"
            val file = File(galleryPath, fileName)
            val fos = FileOutputStream(file)
            // A null bitmap writes nothing, but the empty file stays on disk and the save counts
            // as failed.
            val isSuccess = bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, fos) ?: false
            fos.flush()
            fos.close()
            //更新相册
            val uri = Uri.fromFile(file)
            // This adds a copy of the file to MediaStore. Only when that fails does the broadcast
            // below ask the media scanner to index the file at its own path, so the gallery shows
            // it once.
            val inserted = MediaStore.Images.Media.insertImage(
                context.contentResolver,
                file.absolutePath,
                fileName,
                null
            )
            if (inserted == null) context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            // The toast depends only on the compress result, not on whether the media store insert
            // worked.
            if (isSuccess) {
                toastCenterShow("图片保存成功")
            } else {
                toastCenterShow("图片保存失败")
            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            toastCenterShow("图片保存失败")
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    //获取View的绘制缓存图
    fun saveImageToGallery(v: View?): Bitmap? {
        if (v == null) {
            return null
        }
        // Returns the view's drawing cache without writing anything, and caching stays enabled on
        // the view afterwards.
        v.isDrawingCacheEnabled = true
        v.buildDrawingCache()
        return v.drawingCache
    }
}
