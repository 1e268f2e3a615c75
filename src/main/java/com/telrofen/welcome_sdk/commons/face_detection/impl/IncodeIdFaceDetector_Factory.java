/*
 * Supplies IncodeIdFaceDetector objects to Dagger. create wraps a RecogManager provider in a new
 * factory. get delegates to getDetector, which pulls a RecogManager from the provider and passes
 * it to newInstance to construct the detector. The static counters flowSeed and flowState are
 * shared by all four methods: each call adds a constant, keeps the remainder mod 128 and lets its
 * parity pick a branch.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncodeIdFaceDetector_Factory implements Factory {
  /**
   * Queried on every getDetector call, so each detector gets whatever RecogManager the provider
   * returns at that moment.
   */
  private final Provider<RecogManager> recogManagerProvider;

  private static int flowSeed = 1;
  private static int flowState = 0;

  public IncodeIdFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
    this.recogManagerProvider = recogManagerProvider;
  }

  @Override
  public final Object get() {
    // While flowSeed still holds its initial 1, the sum is 120, which is even, so the call falls
    // through to the plain return of getDetector.
    int step = flowSeed + 119;
    flowState = step % 128;
    if (step % 2 != 0) {
      getDetector();
      ((Object) null).hashCode();
      throw null;
    }
    return getDetector();
  }

  public final IncodeIdFaceDetector getDetector() {
    int step = flowState + 59;
    flowSeed = step % 128;
    int parity = step % 2;
    RecogManager recogManager = this.recogManagerProvider.get();
    if (parity == 0) {
      newInstance(recogManager);
      throw null;
    }
    IncodeIdFaceDetector newInstance = newInstance(recogManager);
    int nextStep = flowState + 87;
    flowSeed = nextStep % 128;
    if (nextStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return newInstance;
  }

  public static IncodeIdFaceDetector_Factory create(Provider<RecogManager> recogManagerProvider) {
    IncodeIdFaceDetector_Factory incodeIdFaceDetector_Factory = new IncodeIdFaceDetector_Factory(recogManagerProvider);
    int step = flowSeed + 105;
    flowState = step % 128;
    return incodeIdFaceDetector_Factory;
  }

  public static IncodeIdFaceDetector newInstance(RecogManager recogManager) {
    // A new detector is constructed on every call; nothing is cached between calls.
    IncodeIdFaceDetector incodeIdFaceDetector = new IncodeIdFaceDetector(recogManager);
    int step = flowSeed + 47;
    flowState = step % 128;
    if (step % 2 != 0) {
      int trap = 22 / 0;
    }
    return incodeIdFaceDetector;
  }
}
