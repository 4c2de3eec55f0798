/*
 * Retrofit API with one POST call that sends a TrackingRequest body and returns a TrackingBean.
 */
package com.dorterio.ruitong.trackong;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrackingService {

    @POST("/WyzcApi/Ruitong/saveAbnormalData")
    Call<TrackingBean> setTracking(@Body TrackingRequest request);
}
