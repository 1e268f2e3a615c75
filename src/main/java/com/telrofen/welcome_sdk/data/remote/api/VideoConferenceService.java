/*
 * Declares three Retrofit calls under the conference path. Their paths resolve against the
 * client's base URL, and each call sends the session token.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Video conference queue API that RemoteDataSource calls. The session token travels in
 * {@link SmileToOnboardService#TOKEN_HEADER}.
 */
public interface VideoConferenceService {

    String TOKEN_HEADER = SmileToOnboardService.TOKEN_HEADER;

    @POST("conference/add-to-queue")
    Observable<ResponseBody> addToQueue(@Header(TOKEN_HEADER) String token, @Query("user") String user, @Body RequestBody body);

    @GET("conference/get-interviewer-info")
    Observable<ResponseBody> getInterviewerInfo(@Header(TOKEN_HEADER) String token);

    @GET("conference/get-queue-index")
    Observable<ResponseBody> getQueueIndex(@Header(TOKEN_HEADER) String token, @Query("accessToken") String accessToken);
}
