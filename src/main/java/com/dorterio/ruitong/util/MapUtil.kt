/*
 * Opens route planning to an address in a supported map app that is installed. gotoMap checks two
 * package names with isAvilible. It offers a menu when both are present, launches the only one
 * found, or copies the address to the clipboard when neither is installed.
 */
package com.dorterio.ruitong.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri

import com.kongzue.dialogx.dialogs.BottomMenu

/**
 * 判断手机是否安装地图并跳转导航
 *
 */
object MapUtil {
    /**
     * Collects every installed package name into a list and checks it for an exact match.
     */
    private fun isAvilible(context: Context, packageName: String): Boolean {
        val packageManager: PackageManager = context.getPackageManager()

//获取所有已安装程序的包信息
        val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)
        //用于存储所有已安装程序的包名
        val packageNames: MutableList<String> = ArrayList()
        val size = pinfo.size
        //从pinfo中将包名字逐一取出，压入packageNames中
        for (i in 0 until size) {
            val pn: String = pinfo.get(i).packageName
            packageNames.add(pn)
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName)
    }

    private fun toBaidu(context: Context, address: String) {
        // The address is URL-encoded so that spaces and non-ASCII characters stay inside one
        // destination parameter.
        val uri =
            Uri.parse("baidumap://map/direction?destination=${Uri.encode(address)}&coord_type=bd09ll&mode=transit&src=andr.example.app")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun toGaodeNavi(context: Context, address: String) {
        // dlat and dlon are left empty, so the destination is given by name only.
        val uri =
            Uri.parse("amapuri://route/plan/?dname=${Uri.encode(address)}&dlat=&dlon=&dev=0&t=1")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun toTencent(context: Context,address: String,tocoord : String) {
        val uri =
            Uri.parse("qqmap://map/routeplan?type=bus&fromcoord=CurrentLocation&to=${Uri.encode(address)}&tocoord=$tocoord&referer=YOUR_TENCENT_MAP_KEY")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun gotoMap(context: Context,address: String){
        val isBaidu = isAvilible(context,"com.baidu.BaiduMap")
        val isGaode = isAvilible(context,"com.autonavi.minimap")
        if (isBaidu && isGaode){
            // Menu index 0 is the first label and opens toGaodeNavi, and index 1 opens toBaidu,
            // matching the list order.
            BottomMenu.show(listOf("高德地图","百度地图")).setOnMenuItemClickListener { _, _, i->
                if (i == 0) toGaodeNavi(context,address)
                if (i == 1) toBaidu(context,address)
                false
            }
        }else if (!isBaidu && !isGaode){
            // With neither app installed, nothing is launched and the address goes to the
            // clipboard instead.
            copyText(context, address)
            toastCenterShow("地址信息复制成功！")
        }else{
            if (isBaidu) toBaidu(context,address)
            if (isGaode) toGaodeNavi(context,address)
        }
    }
}
