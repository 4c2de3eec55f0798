package com.dorterio.ruitong.ui.learn.viewmodel

import com.dorterio.ruitong.ui.learn.bean.PolyVideoListBean
import com.dorterio.ruitong.ui.learn.bean.WeKeVideoDirectory
import com.dorterio.ruitong.util.post

fun LearnViewModel.getChargeWyVideoTile(list: List<WeKeVideoDirectory>) {
    // An empty list returns without posting, so observers keep the previous list.
    if (list.isEmpty()) {
        return
    }
    val array = mutableListOf<PolyVideoListBean>().apply {
        list.forEach { weKeVideoDirectory ->
            add(WeKeVideoDirectory.convertToPolyVideoListBean(weKeVideoDirectory))
        }
    }
    post(wyWkListLiveData, array)
}
