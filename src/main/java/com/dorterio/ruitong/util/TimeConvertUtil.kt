/*
 * Converts between milliseconds, seconds and zero-padded hour, minute and second text, and maps a
 * number to an uppercase letter by its ASCII offset.
 */
package com.dorterio.ruitong.util

import android.text.TextUtils

object TimeConvertUtil {
    /**
     * @param milliseconds 毫秒
     * @param type 转化规则类型 ''全部转   1 小时为0时不转换
     * @return 时分秒字符串, 其他类型以":"分割 例如  01:30:16
     */
    fun millisecondsConvertToHMS(type: String = "", milliseconds: Long): String {
        // Example: 5416000 ms is 5416 s. That gives hours 1, then 5416 % 3600 = 1816, so minutes
        // 30 and seconds 16. The result is "01:30:16", which is then relabelled by type.
        var time: String
        val hour: String
        val minute: String
        val second: String
        //秒
        var second2 = milliseconds / 1000
        //小时
        val hours = second2 / (60 * 60)
        // Only values below 10 are padded, so 100 or more hours give three digits.
        if (hours < 10) {
            hour = "0$hours"
        } else {
            hour = hours.toString()
        }
        time = hour
        //分钟
        second2 %= (60 * 60) //剩余的秒数
        val minutes = second2 / (60)
        if (minutes < 10) {
            minute = "0$minutes"
        } else {
            minute = minutes.toString()
        }
        time += (":" + minute)
        val seconds = second2 % 60 //剩余的秒数
        if (seconds < 10) {
            second = "0$seconds"
        } else {
            second = seconds.toString()
        }
        time += (":" + second)

        // An empty type gives the labelled form with hours. Type "1" drops the hours only when
        // they are "00". Any other type keeps the colon form.
        if (TextUtils.isEmpty(type)) {
            time = hour + "时" + minute + "分" + second + "秒"
        } else if (type == "1") {
            time = if (hour == "00") {
                minute + "分" + second + "秒"
            } else {
                hour + "时" + minute + "分" + second + "秒"
            }
        }


        return time
    }


    /**
     * 00:00:00转秒数
     */
    fun formatTurnSecond(time: String): Long {

        // Expects at least three colon-separated numeric parts. "01:30:16" gives 3600 + 1800 + 16
        // = 5416. Fewer parts throw IndexOutOfBoundsException, non-numeric parts throw
        // NumberFormatException, and extra parts are ignored.
        val split: List<String> = time.split(":")
        val hour = split[0].toLong()
        val minute = split[1].toLong()
        val second = split[2].toLong()
        return hour * 60 * 60 + minute * 60 + second
    }

    //Asc码***转换成字母
    fun numberToLetter(num: Int): String {
        val stringBuffer = StringBuffer()
        // 65 is the ASCII code of 'A', so 0 gives "A" and 25 gives "Z". Values outside 0..25 give
        // other characters.
        val c = (num + 65).toChar()
        stringBuffer.append(c)
        return stringBuffer.toString()
    }
}
