/*
 * Carries the parameters for casting one course video to a screen. The constructor fixes what is
 * played, and the four body properties start at false or zero and are set later.
 */
package com.dorterio.ruitong.func.polyv

import java.io.Serializable

// 投屏参数
data class ScreenVideoParamBean(
        var catalogVideoManagerId: String,
        val courseId: String,
        val courseName: String,
        var ip: String,
        val project: Int = 9,
                val vId: String,
        val vname: String,
        val vsource: String = "1",
        val vTypeId: String,
                val videoType:String,
        val classNo:String,
        val id:String
) : Serializable {
        /**
         * These four are declared in the body, so equals, hashCode, toString and copy ignore them.
         */
        var isMustFromLocal: Boolean = false
        var vsTime: Int = 0
        var vstatus: Int = 0
        var vtime: Int = 0
}
