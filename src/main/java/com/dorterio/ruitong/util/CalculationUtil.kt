/*
 * Adds or subtracts two decimal strings with BigDecimal, rounds half up to two places and formats
 * the result with at least two decimals; unparsable input throws NumberFormatException.
 */
package com.dorterio.ruitong.util

import java.math.BigDecimal
import java.text.DecimalFormat

object CalculationUtil {

    /**
     * 加法，保留两位小数
     */
    fun add(value1: String,value2: String): String{
        val b1 = BigDecimal(value1)
        val b2 = BigDecimal(value2)
        val df = DecimalFormat("0.00#")
        // Example: 1.005 + 2 = 3.005 rounds to 3.01 and prints "3.01", while 1 + 2 prints "3.00".
        val addData = b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP)

        return df.format(addData)
    }

    /**
     * 减法，保留两位小数
     */
    fun sub(value1: String,value2: String): String{
        val b1 = BigDecimal(value1)
        val b2 = BigDecimal(value2)
        val df = DecimalFormat("0.00#")
        val addData = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_UP)

        return df.format(addData)
    }

}
