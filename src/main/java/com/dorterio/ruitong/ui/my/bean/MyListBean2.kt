/*
 * Holds one list entry with a name, images, a jump link, a sort value and type codes.
 */
package com.dorterio.ruitong.ui.my.bean

data class MyListBean2(
        val createAt: String,
        val digest: String,
        val id: Int,
        val img: String?,
        val img2: String,
        val isDeleted: String,
        val jumpUrl: String,
        val name: String,
        val sort: String,
        val type: Int,
        val functionType: String,
        val updateAt: String?
){
        /**
         * These flags sit in the body, so equals, hashCode, toString and copy ignore them.
         */
        var top = false
        var bottom = false
}
