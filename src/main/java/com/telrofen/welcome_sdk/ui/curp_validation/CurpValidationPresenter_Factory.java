/*
 * Builds CurpValidationPresenter instances from a view provider for Dagger, through create, get
 * and newInstance. Each method also steps the shared static counter and step, so whether a call
 * returns or throws depends on earlier calls from any instance.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurpValidationPresenter_Factory implements Factory {

   // Counters stepped on every call; their parity decides whether a call throws.
   private static int counter = 1;
   private static int step;

   private final Provider<CurpValidationContract.View> viewProvider;

   public CurpValidationPresenter_Factory(Provider<CurpValidationContract.View> viewProvider) {
      this.viewProvider = viewProvider;
   }

   @Override
   public final Object get() {
      // With counter at its initial 1, next is 48, even, so a first get goes on to build the
      // presenter.
      int next = counter + 47;
      step = next % 128;
      if (next % 2 != 0) {
         createPresenter();
         throw null;
      }
      CurpValidationPresenter presenter = createPresenter();
      // Reads the step that createPresenter set; on a first call it is 6, so after is 13, odd, and
      // the presenter is returned.
      int after = step + 7;
      counter = after % 128;
      if (after % 2 == 0) {
         throw null;
      }
      return presenter;
   }

   public final CurpValidationPresenter createPresenter() {
      int next = counter + 5;
      step = next % 128;
      int parity = next % 2;
      // The view is fetched before the parity check, so the provider is called on both paths.
      CurpValidationContract.View view = viewProvider.get();
      if (parity != 0) {
         newInstance(view);
         throw null;
      }
      return newInstance(view);
   }

   public static CurpValidationPresenter_Factory create(Provider<CurpValidationContract.View> viewProvider) {
      CurpValidationPresenter_Factory factory = new CurpValidationPresenter_Factory(viewProvider);
      int next = counter + 63;
      step = next % 128;
      // Initially 1 + 63 is 64, even, so the factory is returned.
      if (next % 2 != 0) {
         int failure = 58 / 0;
      }
      return factory;
   }

   public static CurpValidationPresenter newInstance(CurpValidationContract.View view) {
      CurpValidationPresenter presenter = new CurpValidationPresenter(view);
      int next = step + 69;
      counter = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return presenter;
   }
}
