/*
 * Builds IncodeSelfieFaceDetector instances for Dagger: get calls getDetector, which fetches a
 * RecogManager from the provider and constructs the detector through newInstance. create only
 * wraps the provider. Static flowSeed and flowState counters, advanced mod 128, are read and
 * written across the methods. Their parity picks branches, so the path taken depends on the calls
 * made before.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncodeSelfieFaceDetector_Factory implements Factory {
  private final Provider<RecogManager> recogManagerProvider;

  private static int flowSeed = 1;
  private static int flowState = 0;

  public IncodeSelfieFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public final Object get() {
    int step = flowSeed + 115;
    flowState = step % 128;
    IncodeSelfieFaceDetector detector = getDetector();
    int nextStep = flowSeed + 87;
    flowState = nextStep % 128;
    if (nextStep % 2 != 0) {
      int trap = 3 / 0;
    }
    return detector;
  }

  public final IncodeSelfieFaceDetector getDetector() {
    // From the initial flowSeed of 1 the sum is 48, so parity 0 selects the direct return of
    // newInstance.
    int step = flowSeed + 47;
    flowState = step % 128;
    int parity = step % 2;
    RecogManager recogManager = this.recogManagerProvider.get();
    if (parity != 0) {
      newInstance(recogManager);
      ((Object) null).hashCode();
      throw null;
    }
    return newInstance(recogManager);
  }

  public static IncodeSelfieFaceDetector_Factory create(Provider<RecogManager> recogManagerProvider) {
    IncodeSelfieFaceDetector_Factory incodeSelfieFaceDetector_Factory = new IncodeSelfieFaceDetector_Factory(recogManagerProvider);
    int step = flowSeed + 67;
    flowState = step % 128;
    return incodeSelfieFaceDetector_Factory;
  }

  public static IncodeSelfieFaceDetector newInstance(RecogManager recogManager) {
    IncodeSelfieFaceDetector incodeSelfieFaceDetector = new IncodeSelfieFaceDetector(recogManager);
    // newInstance reads flowState, which getDetector just set; after getDetector leaves it at 48,
    // the sum is 159, which is odd, so the new detector is returned.
    int step = flowState + 111;
    flowSeed = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return incodeSelfieFaceDetector;
  }
}
