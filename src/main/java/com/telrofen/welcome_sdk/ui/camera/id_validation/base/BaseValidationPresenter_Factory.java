/*
 * Builds a BaseValidationPresenter for Dagger from four providers: the welcome repository, a
 * PublishSubject bus of ProgressState values, an Observable of IdCaptureKitAndroid and the
 * validation view. get delegates to getPresenter, which reads each provider once and passes the
 * values to newInstance, the only place here that calls the presenter constructor. Nothing in this
 * class caches the result, so every get builds a new presenter. The two static counters are shared
 * across all instances.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class BaseValidationPresenter_Factory implements Factory {
    private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<PublishSubject<ProgressState>> downloadProgressBusProvider;
    /**
     * The fields are declared in a different order from the constructor parameters: provider maps
     * to the repository, provider2 to the progress bus, provider3 to the capture kit observable
     * and provider4 to the view.
     */
    private final Provider<BaseValidationContract.View> viewProvider;
    // Counters stepped on every call; their parity picks the branches that throw.
    private static int sequence = 1;
    private static int lastSequence = 0;

    @Override
    public final Object get() {
        int i4 = lastSequence + 5;
        sequence = i4 % 128;
        BaseValidationPresenter presenter = getPresenter();
        int i6 = sequence + 81;
        lastSequence = i6 % 128;
        if (i6 % 2 == 0) {
            return presenter;
        }
        Object obj = null;
        obj.hashCode();
        return presenter;
    }

    /**
     * The providers are only stored here and none is called until get, so a null provider or a
     * failing binding shows up on first use.
     */
    public BaseValidationPresenter_Factory(final Provider<IncodeWelcomeRepository> provider, final Provider<PublishSubject<ProgressState>> provider2, final Provider<Observable<IdCaptureKitAndroid>> provider3, final Provider<BaseValidationContract.View> provider4) {
        this.incodeWelcomeRepositoryProvider = provider;
        this.downloadProgressBusProvider = provider2;
        this.idCaptureKitAndroidObservableProvider = provider3;
        this.viewProvider = provider4;
    }

    public final BaseValidationPresenter getPresenter() {
        int i2 = sequence + 7;
        lastSequence = i2 % 128;
        // The providers are read in the order repository, bus, capture kit observable, view, so if
        // one throws, the later ones are never asked.
        BaseValidationPresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.downloadProgressBusProvider.get(), this.idCaptureKitAndroidObservableProvider.get(), this.viewProvider.get());
        int i4 = sequence + 51;
        lastSequence = i4 % 128;
        if (i4 % 2 == 0) {
            return newInstance;
        }
        Object obj = null;
        obj.hashCode();
        return newInstance;
    }

    public static BaseValidationPresenter_Factory create(final Provider<IncodeWelcomeRepository> provider, final Provider<PublishSubject<ProgressState>> provider2, final Provider<Observable<IdCaptureKitAndroid>> provider3, final Provider<BaseValidationContract.View> provider4) {
        BaseValidationPresenter_Factory baseValidationPresenter_Factory = new BaseValidationPresenter_Factory(provider, provider2, provider3, provider4);
        int i5 = lastSequence + 69;
        sequence = i5 % 128;
        return baseValidationPresenter_Factory;
    }

    /**
     * Builds the presenter directly from ready values, without providers; getPresenter goes
     * through it, so any change to the presenter constructor only needs to be made here.
     */
    public static BaseValidationPresenter newInstance(final IncodeWelcomeRepository incodeWelcomeRepository, final PublishSubject<ProgressState> publishSubject, final Observable<IdCaptureKitAndroid> observable, final BaseValidationContract.View view) {
        BaseValidationPresenter baseValidationPresenter = new BaseValidationPresenter(incodeWelcomeRepository, publishSubject, observable, view);
        int i4 = sequence + 97;
        lastSequence = i4 % 128;
        return baseValidationPresenter;
    }
}
