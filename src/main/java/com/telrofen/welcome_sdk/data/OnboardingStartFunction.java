package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

import io.reactivex.functions.Function;

public final class OnboardingStartFunction implements Function {
    public final IncodeWelcomeRepository repository;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;
    public final String text8;
    public final String text9;
    public final double numberB;
    public final double numberA;
    public final String text11;
    public final String text10;

    public OnboardingStartFunction(IncodeWelcomeRepository incodeWelcomeRepository, double d, double d2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        this.repository = incodeWelcomeRepository;
        this.numberA = d;
        this.numberB = d2;
        this.text11 = str8;
        this.text10 = str9;
        this.text9 = str7;
        this.text8 = str6;
        this.text7 = str5;
        this.text6 = str4;
        this.text5 = str3;
        this.text4 = str2;
        this.text3 = str;
    }

    @Override
    public final Object apply(Object responseOnboardingStart) throws Exception {
        return this.repository.geolocationSource(this.numberA, this.numberB, this.text3, this.text4, this.text5, this.text6, this.text7, this.text8, this.text9, this.text11, this.text10, (ResponseOnboardingStart) responseOnboardingStart);
    }
}
