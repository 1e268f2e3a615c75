/*
 * Dagger factory that yields the SelfieContract.View supplied by a SelfiePresenterModule. get()
 * goes through getView(), which hands the stored module to the static provideSelfieView; that
 * method calls module.provideSelfieView() and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null view raises an exception instead of being
 * injected. create builds a factory around a given module, and each call to get() asks the module
 * again rather than keeping a view.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfiePresenterModule_ProvideSelfieViewFactory implements Factory {
   private static int currentSlot = 0;
   private static int nextSlot = 1;
   /**
    * The module whose provideSelfieView() is called on every get().
    */
   private final SelfiePresenterModule module;

   @Override
   public final Object get() {
      int step = nextSlot + 85;
      currentSlot = step % 128;
      SelfieContract.View view = getView();
      int nextStep = currentSlot + 9;
      nextSlot = nextStep % 128;
      if(nextStep % 2 == 0) {
         int junk = 65 / 0;
      }

      return view;
   }

   public SelfiePresenterModule_ProvideSelfieViewFactory(SelfiePresenterModule module) {
      this.module = module;
   }

   public final SelfieContract.View getView() {
      int step = nextSlot + 125;
      currentSlot = step % 128;
      int parity = step % 2;
      SelfiePresenterModule module = this.module;
      if(parity != 0) {
         provideSelfieView(module);
         ((Object) null).hashCode();
         throw null;
      }

      return provideSelfieView(module);
   }

   public static SelfiePresenterModule_ProvideSelfieViewFactory create(SelfiePresenterModule module) {
      SelfiePresenterModule_ProvideSelfieViewFactory factory = new SelfiePresenterModule_ProvideSelfieViewFactory(module);
      int step = nextSlot + 69;
      currentSlot = step % 128;
      if(step % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }

      return factory;
   }

   public static SelfieContract.View provideSelfieView(SelfiePresenterModule module) {
      int step = currentSlot + 71;
      nextSlot = step % 128;
      // checkNotNullFromProvides returns the view unchanged when it is non-null and throws when
      // the module returned null.
      SelfieContract.View view = Preconditions.checkNotNullFromProvides(module.provideSelfieView());
      int nextStep = currentSlot + 107;
      nextSlot = nextStep % 128;
      return view;
   }
}
