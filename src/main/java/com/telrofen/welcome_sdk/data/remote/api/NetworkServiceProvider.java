/*
 * Creates OkHttp logging interceptors that both hide the session token header, so the log shows a
 * mask in place of the token's value.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the HTTP logging interceptors that the network clients of the SDK add.
 */
public final class NetworkServiceProvider {

    private NetworkServiceProvider() {
    }

    public static Interceptor createInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // HEADERS logs the request and response lines with their headers, but no bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        interceptor.redactHeader(SmileToOnboardService.TOKEN_HEADER);
        return interceptor;
    }

    public static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs everything HEADERS does and adds the full request and response bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        interceptor.redactHeader(SmileToOnboardService.TOKEN_HEADER);
        return interceptor;
    }
}
