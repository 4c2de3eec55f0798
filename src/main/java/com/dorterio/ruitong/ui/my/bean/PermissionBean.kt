/*
 * Wraps one Android permission, chosen by setting nameInManifest, and derives everything else from
 * it on each read. isGrant asks EasyPermission whether the permission is held. name maps the
 * manifest string to a display label through nameToMainfest, and describe maps that label through
 * nameTodescribe. Equality and hashing go by the derived name, so manifest strings that share a
 * label count as equal beans.
 */
package com.dorterio.ruitong.ui.my.bean

import android.util.Log
import com.zyq.easypermission.EasyPermission

/**
 * 权限数据的样式
 */
class PermissionBean {

    var isGrant = false //是否赋权
        get() {
            // The check runs live on every read and gives false while nameInManifest is null.
            return nameInManifest?.let { EasyPermission.build().hasPermission(it) } ?: false
        }

    var nameInManifest: String? = null //manifest中的名称

    var name = ""//权限名称
        get() {
            // This is empty when nameInManifest is null or is not a key of nameToMainfest, for
            // example an unlisted permission string.
            return nameInManifest?.let { nameToMainfest[it] } ?: ""
        }

    var describe = "" //权限描述
        get() {
            // An empty name skips the lookup, and a label with no entry in nameTodescribe also
            // gives an empty description.
            return if (name == "") {

                ""
            } else {
                nameTodescribe[name] ?: ""
            }

        }

    var nameTodescribe:HashMap<String,String> = hashMapOf(
        "\u6253\u7535\u8bdd\u6743\u9650" to "\u7528\u4e8e\u8bfe\u7a0b\u987e\u95ee\u7535\u8bdd\u54a8\u8be2\u3001\u8054\u7cfb\u73ed\u4e3b\u4efb\u7b49\u529f\u80fd",
        "\u5b58\u50a8\u6743\u9650" to "\u7528\u4e8e\u7b14\u8bb0\u56fe\u7247\u4e0a\u4f20\u4e0e\u4e0b\u8f7d\u3001\u622a\u56fe\u4fdd\u5b58\u3001\u8bc1\u4e66\u4e0b\u8f7d\u3001\u89c6\u9891\u4e0b\u8f7d\u3001\u5b66\u4e60\u8d44\u6599\u4e0b\u8f7d\u3001\u73ed\u4e3b\u4efb\u5fae\u4fe1\u4e8c\u7ef4\u7801\u4e0b\u8f7d\u529f\u80fd"
    )

    /**
     * Several strings share one label: READ_SMS, SEND_SMS and RECEIVE_SMS all give 短信权限, so their
     * beans are equal.
     */
    var nameToMainfest: HashMap<String, String> = hashMapOf<String, String>().apply {
        put("android.permission.READ_CALENDAR", "日历权限")
        put("android.permission.WRITE_CALENDAR", "日历权限")
        put("android.permission.CAMERA", "摄像机(相机)权限")
        put("android.permission.READ_CONTACTS", "联系人权限")
        put("android.permission.WRITE_CONTACTS", "联系人权限")
        put("android.permission.GET_ACCOUNTS", "设备账号列表权限")
        put("android.permission.RECORD_AUDIO", "语音(麦克风)权限")
        put("android.permission.CALL_PHONE", "打电话权限")
        put("android.permission.ADD_VOICEMAIL", "语音邮件权限")
        put("android.permission.USE_SIP", "SIP视频服务权限")
        put("android.permission.BODY_SENSORS", "传感器权限")
        put("android.permission.SEND_SMS", "短信权限")
        put("android.permission.RECEIVE_SMS", "短信权限")
        put("android.permission.READ_SMS", "短信权限")
        put("android.permission.RECEIVE_WAP_PUSH", "WAP权限")
        put("android.permission.RECEIVE_MMS", "彩信权限")
        put("android.permission.WRITE_EXTERNAL_STORAGE", "存储权限")
        put("android.permission.READ_EXTERNAL_STORAGE", "存储权限")
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                return true
            }

            else -> Log.e("equals", "name =${this.name},temp.name = ${(other as PermissionBean).name},${this.name.equals(other.name)}")
        }
        val temp = other as PermissionBean
        if (this.name.equals(temp.name)) {
            return true
        } else {
            return false

        }
    }

    override fun hashCode(): Int {
        // The hash uses name alone, matching equals, so any two beans whose permission is unset or
        // unknown share a hash.
        return 17 * this.name.hashCode()
    }


}
