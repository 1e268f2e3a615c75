/*
 * Dagger members injector that fills a SelfieActivity's dependencies from two Providers: a
 * VideoStreamingManager, handed to CameraActivity_MembersInjector's static injector for the camera
 * base class, and a SelfiePresenter, written into the activity's presenter field. create wraps the
 * two providers in a new injector, and the untyped injectMembers(Object) casts its argument and
 * delegates to the typed overload. Providers are only asked for values inside injectMembers, with
 * get() called on each of them on every injection.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfieActivity_MembersInjector implements MembersInjector {
   private static int currentSlot = 0;
   private static int nextSlot = 1;
   /**
    * Read only inside injectMembers; its value goes to the camera base class's injector.
    */
   private final Provider<VideoStreamingManager> videoStreamingManagerProvider;
   /**
    * Source of the presenter assigned to SelfieActivity.presenter.
    */
   private final Provider<SelfiePresenter> mSelfiePresenterProvider;

   @Override
   public final void injectMembers(Object instance) {
      int step = currentSlot + 37;
      nextSlot = step % 128;
      int parity = step % 2;
      // The cast throws ClassCastException for any instance that is not a SelfieActivity.
      injectMembers((SelfieActivity) instance);
      if(parity == 0) {
         ((Object) null).hashCode();
         throw null;
      }

      int nextStep = nextSlot + 39;
      currentSlot = nextStep % 128;
      if(nextStep % 2 != 0) {
         int junk = 3 / 0;
      }
   }

   /**
    * Only stores the providers; nothing is created until injection runs.
    */
   public SelfieActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<SelfiePresenter> mSelfiePresenterProvider) {
      this.videoStreamingManagerProvider = videoStreamingManagerProvider;
      this.mSelfiePresenterProvider = mSelfiePresenterProvider;
   }

   public static MembersInjector<SelfieActivity> create(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<SelfiePresenter> selfiePresenterProvider) {
      SelfieActivity_MembersInjector injector = new SelfieActivity_MembersInjector(videoStreamingManagerProvider, selfiePresenterProvider);
      int step = currentSlot + 115;
      nextSlot = step % 128;
      if(step % 2 == 0) {
         throw null;
      }

      return injector;
   }

   public final void injectMembers(SelfieActivity activity) {
      int step = currentSlot + 55;
      nextSlot = step % 128;
      if(step % 2 == 0) {
         CameraActivity_MembersInjector.injectVideoStreamingManager(activity, this.videoStreamingManagerProvider.get());
         injectMSelfiePresenter(activity, this.mSelfiePresenterProvider.get());
         ((Object) null).hashCode();
         throw null;
      }

      // The video streaming manager is injected before the presenter, so the base-class field is
      // set by the time the presenter field is.
      CameraActivity_MembersInjector.injectVideoStreamingManager(activity, this.videoStreamingManagerProvider.get());
      injectMSelfiePresenter(activity, this.mSelfiePresenterProvider.get());
   }

   /**
    * Static and public so the presenter can be assigned without an injector instance; it writes
    * the field directly, which requires presenter to be visible within this package.
    */
   public static void injectMSelfiePresenter(SelfieActivity activity, SelfiePresenter selfiePresenter) {
      int step = nextSlot + 77;
      currentSlot = step % 128;
      if(step % 2 != 0) {
         activity.presenter = selfiePresenter;
         throw null;
      }

      activity.presenter = selfiePresenter;
   }
}
