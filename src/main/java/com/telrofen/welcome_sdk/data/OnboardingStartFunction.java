/*
 * Captures a device location reading, made of latitude and longitude as doubles plus nine
 * string-valued measurements, together with an IncodeWelcomeRepository. When applied to a
 * ResponseOnboardingStart emitted by an RxJava stream, it hands every captured value and that
 * response to repository.geolocationSource and returns whatever that call returns. This lets a
 * stream continue from an onboarding-start response into a geolocation call without the later step
 * needing the location values itself.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

import io.reactivex.functions.Function;

public final class OnboardingStartFunction implements Function {
    public final IncodeWelcomeRepository repository;
    public final String accuracy;
    public final String altitude;
    public final String verticalAccuracy;
    public final String heading;
    public final String speed;
    public final String bearingAccuracy;
    public final String flattenTime;
    public final double longitude;
    public final double latitude;
    public final String heightFps;
    public final String flattenTimeAccuracy;

    /**
     * The parameter order here differs from the order the values are passed to geolocationSource,
     * so callers must match these names rather than that call.
     */
    public OnboardingStartFunction(IncodeWelcomeRepository repository, double latitude, double longitude, String accuracy, String altitude, String verticalAccuracy, String heading, String speed, String bearingAccuracy, String flattenTime, String heightFps, String flattenTimeAccuracy) {
        this.repository = repository;
        this.latitude = latitude;
        this.longitude = longitude;
        this.heightFps = heightFps;
        this.flattenTimeAccuracy = flattenTimeAccuracy;
        this.flattenTime = flattenTime;
        this.bearingAccuracy = bearingAccuracy;
        this.speed = speed;
        this.heading = heading;
        this.verticalAccuracy = verticalAccuracy;
        this.altitude = altitude;
        this.accuracy = accuracy;
    }

    @Override
    public final Object apply(Object responseOnboardingStart) throws Exception {
        return this.repository.geolocationSource(this.latitude, this.longitude, this.accuracy, this.altitude, this.verticalAccuracy, this.heading, this.speed, this.bearingAccuracy, this.flattenTime, this.heightFps, this.flattenTimeAccuracy, (ResponseOnboardingStart) responseOnboardingStart);
    }
}
