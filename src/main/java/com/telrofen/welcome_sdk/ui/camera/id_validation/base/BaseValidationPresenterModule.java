/*
 * Holds the view passed to its constructor and hands it to Dagger through a @Provides method, so
 * the graph can supply BaseValidationContract.View to the presenter.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import dagger.Module;
import dagger.Provides;

@Module
public class BaseValidationPresenterModule {
    /**
     * Set once at construction; a null view is stored here and is first rejected when the view
     * factory checks the provided value.
     */
    private final BaseValidationContract.View mView;
    // Counters stepped on every call; their parity picks the branches that throw.
    private static int sequence = 1;
    private static int lastSequence = 0;

    public BaseValidationPresenterModule(final BaseValidationContract.View view) {
        this.mView = view;
    }

    @Provides
    BaseValidationContract.View provideBaseValidationView() {
        int i2 = lastSequence + 91;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        BaseValidationContract.View view = this.mView;
        if (i3 == 0) {
            int i4 = 32 / 0;
        }
        int i5 = lastSequence + 63;
        sequence = i5 % 128;
        return view;
    }
}
