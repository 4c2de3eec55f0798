/*
 * Renders text into a QR code Bitmap, can colour dark modules from a pattern image, and can stamp
 * a logo in the centre. Callers fill a Builder, whose build() copies every setting into a new
 * QRCode and at once runs createQRCodeBitmap. That method passes the string hints to ZXing's
 * QRCodeWriter and maps the resulting BitMatrix into an ARGB pixel array. If a logo is set, it
 * then hands the bitmap to addLogo for compositing.
 */
package com.dorterio.ruitong.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

/**
 * Takes a snapshot of the Builder's settings at construction, so later changes to that Builder do
 * not reach this instance.
 */
class QRCode(builder: Builder) {

    private var content: String? = builder.content
    private var width = builder.width
    private var height = builder.height
    private var character_set = builder.character_set
    private var error_correction_level = builder.error_correction_level
    private var margin = builder.margin
    private var color_black = builder.color_black
    private var color_white = builder.color_white
    private var logoBitmap = builder.logoBitmap
    private var logoPercent = builder.logoPercent
    /**
     * Optional pattern image. When set, dark modules take its pixel colours instead of
     * color_black, after it is stretched to the code's size.
     */
    private var bitmap_black = builder.bitmap_black

    /**
     * Returns null for empty content, a negative width or height, or a WriterException from ZXing,
     * and other exceptions propagate. Otherwise it returns the rendered code, with the logo
     * composited when logoBitmap is non-null.
     */
    private fun createQRCodeBitmap(): Bitmap? {

        // 字符串内容判空
        if (TextUtils.isEmpty(content)) return null

        // 宽和高>=0
        return if (width >= 0 && height >= 0) {
            try {
                /** 1.设置二维码相关配置 */
                val hst = Hashtable<EncodeHintType, Any>()

                // 字符转码格式设置
                if (!TextUtils.isEmpty(character_set)) {
                    // Each hint is added only when its string is non-empty, so an empty setting
                    // leaves the library default in place.
                    hst[EncodeHintType.CHARACTER_SET] = character_set
                }

                // 容错级别设置
                if (!TextUtils.isEmpty(error_correction_level)) {
                    hst[EncodeHintType.ERROR_CORRECTION] = error_correction_level
                }
                // 空白边距设置
                if (!TextUtils.isEmpty(margin)) {
                    hst[EncodeHintType.MARGIN] = margin
                }

                /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
                val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst)

                /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
                if (bitmap_black != null){
                    // Scaling to exactly width by height keeps every getPixel(x, y) in the loop
                    // below within bounds. The field is replaced by the scaled copy.
                    bitmap_black = Bitmap.createScaledBitmap(bitmap_black!!, width, height, false)
                }


                // Row-major layout puts the pixel for (x, y) at y * width + x, so with width 200
                // the module at x 5, y 2 lands at index 405.
                val pixels = IntArray(width * height)

                for (y in 0 until height) {
                    for (x in 0 until width) {
                        //bitMatrix.get(x,y)方法返回true的时候是黑色色块
                        if (bitMatrix[x, y]) {
                            if (bitmap_black != null) {
                                pixels[y * width + x] = bitmap_black!!.getPixel(x, y)
                            }else{
                                pixels[y * width + x] = color_black //黑色色块像素设置
                            }
                        } else {
                            pixels[y * width + x] = color_white // 白色色块像素设置
                        }
                    }
                }

                /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                if (logoBitmap != null) addLogo(bitmap, logoBitmap!!, logoPercent) else bitmap
            } catch (e: WriterException) {
                e.printStackTrace()
                // The stack trace is printed and null becomes the value of the try expression.
                null
            }

        } else null
    }

    /**
     * 在二维码中间添加Logo图案
     * @param src           原二维码Bitmap对象
     * @param logo          Logo图标的Bitmap对象
     * @param logoPercent   Logo所占二维码的百分比
     */
    private fun addLogo(src: Bitmap?, logo: Bitmap?, logoPercent: Float): Bitmap? {
        // 传入的Bitmap对象判空
        var logoPercent = logoPercent
        // A null source gives null, and a null logo returns the source unchanged.
        if (null == src) return null
        if (null == logo) return src

        // logo百分比值判定
        if (logoPercent < 0 || logoPercent > 1) {
            // Percentages outside 0 to 1 fall back to 0.2. Values within the range, including 0,
            // are used as given.
            logoPercent = 0.2f
        }

        // 获取原二维码图片的宽高
        val srcWidth = src.width
        val srcHeight = src.height

        // 获取logo图片的宽高
        val logoWidth = logo.width
        val logoHeight = logo.height

        // 计算画布缩放的宽高比
        val scaleWidth = srcWidth * logoPercent / logoWidth
        // Separate factors make the drawn logo span logoPercent of the code on each axis, so a
        // non-square logo is stretched to the code's aspect.
        val scaleHeight = srcHeight * logoPercent / logoHeight

        // 使用Canvas绘制,合成图片
        val bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(src, 0f, 0f, null)
        // Scaling about the centre and then drawing the logo centred in unscaled coordinates keeps
        // it centred. For example, with a 400 px code, a 100 px logo and 0.2, the logo is drawn
        // from 150 to 250, which the 0.8 scale maps to 160 to 240, an 80 px span.
        canvas.scale(scaleWidth, scaleHeight, (srcWidth / 2).toFloat(), (srcHeight / 2).toFloat())
        canvas.drawBitmap(logo, (srcWidth / 2 - logoWidth / 2).toFloat(), (srcHeight / 2 - logoHeight / 2).toFloat(), null)

        return bitmap
    }

    /**
     * 配置参数Builder类
     */
    class Builder {

        var content: String? = null        // 二维码的内容
        var width: Int = 0                 // 二维码的宽
        var height: Int = 0                // 二维码的高
        var character_set = "UTF-8"        // 字符转码格式
        var error_correction_level = "L"   // 容错级别
        /**
         * Kept as a string and passed as ZXing's MARGIN hint; an empty string skips the hint.
         */
        var margin = "1"                   // 空白边距（二维码与边框的空白区域）
        var color_black = Color.BLACK      // 黑色色块的像素颜色
        var color_white = Color.WHITE      // 白色色块的像素颜色
        var logoBitmap: Bitmap? = null     // Logo图标的Bitmap对象
        /**
         * Stays 0 unless set, since addLogo replaces only values below 0 or above 1.
         */
        var logoPercent: Float = 0.toFloat()   // Logo所占的百分比
        var bitmap_black:Bitmap? =null             //黑块

        // 生成二维码图片的方法
        fun build() = QRCode(this).createQRCodeBitmap()

        // 二维码内容
        fun content(content: String?): Builder{
            this.content = content
            return this
        }

        // 二维码宽
        fun width(width: Int): Builder{
            this.width = width
            return this
        }

        // 二维码高
        fun height(height: Int): Builder{
            this.height = height
            return this
        }

        // 设置字符转码格式
        fun character_set(character_set: String): Builder{
            this.character_set = character_set
            return this
        }

        // 二维码容错级别
        fun error_correction_level(error_correction_level: String): Builder{
            this.error_correction_level = error_correction_level
            return this
        }

        // 二维码空白边距
        fun margin(margin: String): Builder{
            this.margin = margin
            return this
        }

        // 二维码黑色色快像素设置
        fun color_black(color_black: Int): Builder{
            this.color_black = color_black
            return this
        }

        // 二维码白色色快像素设置
        fun color_white(color_white: Int): Builder{
            this.color_white = color_white
            return this
        }

        // 二维码Logo图标设置
        fun logoBitmap(logoBitmap: Bitmap?): Builder{
            this.logoBitmap = logoBitmap
            return this
        }

        // 二维码Logo图标所占百分比设置
        fun logoPercent(logoPercent: Float): Builder{
            this.logoPercent = logoPercent
            return this
        }

        // 二维码黑块图标设置
        fun bitmap_black(bitmap_black: Bitmap?): Builder{
            this.bitmap_black = bitmap_black
            return this
        }


    }

    companion object {

        // 获取Builder对象
        fun newQRCodeUtil(): QRCode.Builder{
            // Each call returns a fresh Builder holding the defaults above.
            return QRCode.Builder()
        }

    }

}
