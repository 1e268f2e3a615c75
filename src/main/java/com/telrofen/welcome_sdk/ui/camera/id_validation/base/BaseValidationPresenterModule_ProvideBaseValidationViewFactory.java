/*
 * Supplies the view from BaseValidationPresenterModule to Dagger. get delegates to getView, which
 * goes through the static provideBaseValidationView. That method asks the module for its view and
 * passes it through Preconditions.checkNotNullFromProvides, so a null from the module ends in a
 * NullPointerException and is never returned. The two static counters are shared by all instances
 * of this factory.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseValidationPresenterModule_ProvideBaseValidationViewFactory implements Factory {
    /**
     * The module is kept rather than the view, so every get call asks the module again.
     */
    private final BaseValidationPresenterModule module;
    // Counters stepped on every call; their parity picks the branches that throw.
    private static int sequence = 1;
    private static int lastSequence = 0;

    @Override
    public final Object get() {
        int i2 = lastSequence + 111;
        sequence = i2 % 128;
        BaseValidationContract.View view = getView();
        int i4 = sequence + 45;
        lastSequence = i4 % 128;
        if (i4 % 2 == 0) {
            return view;
        }
        Object obj = null;
        obj.hashCode();
        return view;
    }

    public BaseValidationPresenterModule_ProvideBaseValidationViewFactory(final BaseValidationPresenterModule baseValidationPresenterModule) {
        this.module = baseValidationPresenterModule;
    }

    public final BaseValidationContract.View getView() {
        int i2 = sequence + 77;
        lastSequence = i2 % 128;
        BaseValidationContract.View provideBaseValidationView = provideBaseValidationView(this.module);
        int i5 = sequence + 61;
        lastSequence = i5 % 128;
        if (i5 % 2 == 0) {
            return provideBaseValidationView;
        }
        Object obj = null;
        obj.hashCode();
        return provideBaseValidationView;
    }

    /**
     * Wraps the given module without reading it, so a null module first fails on the first get.
     */
    public static BaseValidationPresenterModule_ProvideBaseValidationViewFactory create(final BaseValidationPresenterModule baseValidationPresenterModule) {
        BaseValidationPresenterModule_ProvideBaseValidationViewFactory baseValidationPresenterModule_ProvideBaseValidationViewFactory = new BaseValidationPresenterModule_ProvideBaseValidationViewFactory(baseValidationPresenterModule);
        int i7 = sequence + 119;
        lastSequence = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 57 / 0;
        }
        return baseValidationPresenterModule_ProvideBaseValidationViewFactory;
    }

    public static BaseValidationContract.View provideBaseValidationView(final BaseValidationPresenterModule baseValidationPresenterModule) {
        int i2 = lastSequence + 109;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        BaseValidationContract.View view = Preconditions.checkNotNullFromProvides(baseValidationPresenterModule.provideBaseValidationView());
        if (i3 == 0) {
            int i4 = 12 / 0;
        }
        int i5 = sequence + 55;
        lastSequence = i5 % 128;
        return view;
    }
}
