/*
 * Bundles four recognition kits, each created once when the manager is constructed, and returns
 * those same instances from plain getters. FaceRecogModule constructs it with the application and
 * the preferences, and its provider is application-scoped, so every caller using one built
 * component reaches the same four kits.
 */
package com.telrofen.welcome_sdk.commons;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkitandroid.FacePadKitAndroid;
import com.telrofen.recogkitandroid.IdFaceDetectorKit;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit;

/**
 * Holds the face recognition kits of the SDK for one application. Built once by FaceRecogModule.
 */
public class RecogManager {

    private final Application application;
    private final SharedPreferences sharedPreferences;
    /**
     * Each kit is built with its default constructor while the manager is constructed, not on
     * first use, so all four exist as soon as the manager does, whether or not a screen asks for
     * them.
     */
    private final IdFaceDetectorKit idFaceDetectorKit = new IdFaceDetectorKit();
    private final SelfieFaceDetectorKit selfieFaceDetectorKit = new SelfieFaceDetectorKit();
    private final RecogKitAndroid recogKitAndroid = new RecogKitAndroid();
    private final FacePadKitAndroid facePadKitAndroid = new FacePadKitAndroid();

    public RecogManager(Application application, SharedPreferences sharedPreferences) {
        this.application = application;
        this.sharedPreferences = sharedPreferences;
    }

    public IdFaceDetectorKit getIdFaceDetectorKit() {
        return idFaceDetectorKit;
    }

    public SelfieFaceDetectorKit getSelfieFaceDetectorKit() {
        return selfieFaceDetectorKit;
    }

    public RecogKitAndroid getRecogKitAndroid() {
        return recogKitAndroid;
    }

    public FacePadKitAndroid getFacePadKitAndroid() {
        return facePadKitAndroid;
    }
}
