package com.telrofen.welcome_sdk;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Video conference queue API that ApiManager calls to validate a client before it joins the queue.
 */
public interface QueueService {

    @GET("conference/validate-client")
    Observable<ResponseBody> validateClientId(@Query("clientId") String clientId, @Query("key") String key);
}
