package com.telrofen.welcome_sdk.commons.utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Certificate pinning of the API host and the state of the host's pinning-failed callback.
 */
public class NetworkUtils {

    /** Pins ("sha256/...") of the API host's certificates; none means no pinning. */
    private static final List<String> certificatePins = new ArrayList<>();

    /** Set once pinning failed. */
    private static boolean sslPinningFailed;

    public static boolean isSSLPinningFailedCallbackTriggered;

    public static void enableSSLPinning(OkHttpClient.Builder builder, String baseUrl) {
        HttpUrl url = HttpUrl.parse(StringUtils.addTrailingSlash(baseUrl));
        if (certificatePins.isEmpty() || url == null) {
            return;
        }
        builder.certificatePinner(new CertificatePinner.Builder()
                .add(url.host(), certificatePins.toArray(new String[0]))
                .build());
    }

    /** True when the requests go through the pinned client. */
    public static boolean hasToUseSecuredNetwork() {
        return !certificatePins.isEmpty() && !sslPinningFailed;
    }

    /** True when pinning failed and the host has not been told yet. */
    public static boolean hasToTriggerCallback() {
        return sslPinningFailed && !isSSLPinningFailedCallbackTriggered;
    }

    /** Like hasToTriggerCallback, for requests that must then fail instead of going out unpinned. */
    public static boolean hasToTriggerCallbackAndProceedWithError() {
        return hasToTriggerCallback() && !certificatePins.isEmpty();
    }
}
