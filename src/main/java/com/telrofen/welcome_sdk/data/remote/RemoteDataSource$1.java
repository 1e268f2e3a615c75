/*
 * Maps FaceAuthMode ordinals to switch case numbers, LOCAL to 1 and HYBRID to 2, so any other
 * constant stays at 0.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.modules.SelfieScan;

class RemoteDataSource$1 {
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode =
            new int[SelfieScan.FaceAuthMode.values().length];

    static {
        try {
            // Each lookup is guarded, so a constant missing at runtime leaves its slot at 0
            // instead of failing class initialization.
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.HYBRID.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
