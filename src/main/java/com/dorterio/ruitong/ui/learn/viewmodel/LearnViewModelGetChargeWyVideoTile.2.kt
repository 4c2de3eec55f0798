package com.dorterio.ruitong.ui.learn.viewmodel

import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.download.bean.WyCourseDirectoryRequest
import com.dorterio.ruitong.util.post

suspend fun LearnViewModel.getChargeWyVideoTile(wyCourseId: String) {
    val data = APIRepository.chargeWyVideoTile(WyCourseDirectoryRequest(wyCourseId))
    // Only success posts; on failure chargeWyVideoTileLiveData keeps its previous value.
    data.onSuccess { bean ->
        post(chargeWyVideoTileLiveData, bean)
    }
}
