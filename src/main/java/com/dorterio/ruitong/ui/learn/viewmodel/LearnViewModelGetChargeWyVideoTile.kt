/*
 * Fetches a course directory and turns each WeKeVideoDirectory into a PolyVideoListBean for
 * wyWkListLiveData. getChargeWyVideoTile can also be called directly with a list.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import com.easefun.polyvsdk.bean.PolyVideoListBean
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.download.bean.WyCourseDirectoryRequest
import com.dorterio.ruitong.ui.learn.bean.WeKeVideoDirectory
import com.dorterio.ruitong.util.post

suspend fun LearnViewModel.loadChargeWyVideoTile(wyCourseId: String) {
    val data = APIRepository.chargeWyVideoTile(WyCourseDirectoryRequest(wyCourseId))
    // Only success posts; on failure wyWkListLiveData keeps its previous value.
    data.onSuccess { bean ->
        getChargeWyVideoTile(bean)
    }
}

fun LearnViewModel.getChargeWyVideoTile(list: List<WeKeVideoDirectory>) {
    // An empty list posts nothing, so observers keep the earlier list rather than receiving an
    // empty one.
    if (list.isEmpty()) {
        return
    }
    // One bean is made per entry, in input order.
    val array = mutableListOf<PolyVideoListBean>().apply {
        list.forEach { weKeVideoDirectory ->
            add(WeKeVideoDirectory.convertToPolyVideoListBean(weKeVideoDirectory))
        }
    }
    post(wyWkListLiveData, array)
}
