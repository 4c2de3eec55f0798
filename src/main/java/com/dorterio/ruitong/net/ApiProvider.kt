/*
 * A function object that calls HttpManager.create for the API interface on every invocation.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.base.HttpManager

internal object ApiProvider : () -> API {
    override fun invoke(): API = HttpManager.create(API::class.java)
}
