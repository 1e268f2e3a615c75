package com.telrofen.welcome_sdk.data.remote.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The session token header, the same as SmileToOnboardService.TOKEN_HEADER. */
private const val TOKEN_HEADER = "X-Session-Token"

/**
 * Coroutine form of the onboarding API, used by CoroutinesRemoteDataSource for the document
 * signing screens. Paths and the token header are those of SmileToOnboardService.
 */
interface NetworkService {

    @POST("onboarding/start-onboarding")
    suspend fun startOnboarding(@Body body: RequestBody): ResponseBody

    @GET("onboarding/get-upload-url")
    suspend fun getUploadUrl(@Header(TOKEN_HEADER) token: String): ResponseBody

    @GET("onboarding/generate-document-upload-url")
    suspend fun generateDocumentUploadUrl(@Query("parameter") parameter: String): ResponseBody

    @GET("onboarding/get-unsigned-documents")
    suspend fun getUnsignedDocuments(@Header(TOKEN_HEADER) token: String): ResponseBody

    @POST("onboarding/sign-document")
    suspend fun signDocument(@Header(TOKEN_HEADER) token: String, @Body body: RequestBody): ResponseBody

    @GET("onboarding/get-signed-documents")
    suspend fun getSignedDocuments(@Header(TOKEN_HEADER) token: String): ResponseBody
}
