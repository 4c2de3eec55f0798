/*
 * Keeps a class ID string and, when invoked with an API, requests the matching CourseLicenceBean
 * through certificate.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.learn.bean.CourseLicenceBean

internal class CertificateCall(private val classId :String) :suspend (API) -> BaseResponse<CourseLicenceBean>{
    override suspend fun invoke(api: API): BaseResponse<CourseLicenceBean> {
        return api.certificate(classId)
}
}
