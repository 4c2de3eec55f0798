/*
 * Runs order and payment requests in coroutines on viewModelScope and publishes each result to
 * LiveData for the UI to observe. payOrder and getActivityOrderByMobile both post to
 * payOrderLiveData, so an observer sees the latest value from either call. goPay turns its result
 * into a success flag with a message, and getOrderStatus turns its result into a state string.
 */
package com.dorterio.ruitong.ui.order.videmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.order.bean.OrderInfoRequest
import com.dorterio.ruitong.ui.order.bean.PayOrderBean
import com.dorterio.ruitong.ui.order.bean.PayOrderRequest
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.launch

class OrderViewModel : ViewModel() {

    /**
     * Typed as read-only LiveData but created as MutableLiveData, so values reach observers only
     * through the post helper calls below.
     */
    val payOrderLiveData: LiveData<PayOrderBean> = MutableLiveData<PayOrderBean>()
    val payStatusLiveData: LiveData<Pair<Boolean,String>> = MutableLiveData<Pair<Boolean,String>>()
    val payOrderStateLiveData: LiveData<String> = MutableLiveData<String>()

    // 订单支付
    fun payOrder(
        learnVideoId: String,
        activityId: String,
        activityVideoId: String,
        platform: String,
        type: String
    ) = viewModelScope.launch {
        var payOrder = PayOrderRequest(
            learnVideoId, activityId, activityVideoId, platform, type
        )
        APIRepository.payOrder(payOrder)
            .onSuccess { data ->
                payOrderLiveData.post(data)
            }
    }

    // 查询订单
    fun getActivityOrderByMobile(id: String) = viewModelScope.launch {
        val orderRequest = OrderInfoRequest(id)
        APIRepository.getActivityOrderByMobile(orderRequest)
            .onSuccess { data ->
                payOrderLiveData.post(data)
            }
    }

    fun goPay(
        orderNo: String,
        typeP: Int
    ) = viewModelScope.launch {
        APIRepository.goPay(orderNo, typeP)
            .onSuccess {
                // The failed and error branches post the same false pair, so observers cannot tell
                // the two cases apart.
                payStatusLiveData.post(true to "支付成功")
            }
            .onFailed {

                payStatusLiveData.post(false to "支付失败")
            }
            .onError {
                payStatusLiveData.post(false to "支付失败")
            }

    }
    fun getOrderStatus(
        orderNo: String
    )= viewModelScope.launch {
        APIRepository.getOrderStatus(orderNo)
            .onSuccess {

                // A null state is posted as an empty string, which differs from the "2" posted on
                // failure or error.
                payOrderStateLiveData.post(it.state ?: "")
            }
            .onFailed {
                payOrderStateLiveData.post("2")
            }
            .onError {
                payOrderStateLiveData.post("2")
            }

    }

}
