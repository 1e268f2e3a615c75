/*
 * Builds four lookup tables that map constants of SelfieScan.LivenessDetectionMode,
 * SelfieScan.FaceAuthMode, FaceProcessingUtils.FaceProcessingState and SelfieScan.Mode to case
 * numbers starting at 1, so that code switching on these enums can index by ordinal. All four are
 * filled once, in the static initializer, when the class is first loaded, each table sized to its
 * enum's values().length. Every entry is set inside its own NoSuchFieldError guard, so a constant
 * missing at run time only leaves its slot at 0. Only three face-processing states receive a
 * nonzero number here; every other state stays 0.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.modules.SelfieScan;

class SelfiePresenter$1 {
   // $FF: synthetic field
   static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode;
   private static int counter = 1;
   // $FF: synthetic field
   static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode;
   // $FF: synthetic field
   static final int[] $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState;
   private static int displayHint = 0;
   // $FF: synthetic field
   static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode;

   static {
      // Liveness detection: LOCAL maps to 1 and SERVER to 2.
      $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode = new int[SelfieScan.LivenessDetectionMode.values().length];

      try {
         $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode[SelfieScan.LivenessDetectionMode.LOCAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode[SelfieScan.LivenessDetectionMode.SERVER.ordinal()] = 2;
         int step = displayHint + 87;
         counter = step % 128;
      } catch (NoSuchFieldError e) {
      }

      // Face authentication: LOCAL 1, HYBRID 2, SERVER 3.
      $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode = new int[SelfieScan.FaceAuthMode.values().length];

      try {
         $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.LOCAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.HYBRID.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.SERVER.ordinal()] = 3;
         int step = displayHint + 83;
         counter = step % 128;
      } catch (NoSuchFieldError e) {
      }

      // Separate from the table in SelfieActivity$4, with its own numbering: FACE_DETECTED is 3
      // here but 1 there, so case numbers cannot be shared between the two classes.
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState = new int[FaceProcessingUtils.FaceProcessingState.values().length];

      try {
         // Only the two size-related states and FACE_DETECTED are numbered; states such as NO_FACE
         // or EYES_CLOSED keep 0 in this table.
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_DETECTED.ordinal()] = 3;
         int step = counter + 95;
         displayHint = step % 128;
         if(step % 2 == 0) {
         }
      } catch (NoSuchFieldError e) {
      }

      // Scan mode: LOGIN 1, MASK_CHECK 2, ENROLL 3.
      $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode = new int[SelfieScan.Mode.values().length];

      try {
         $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.LOGIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.MASK_CHECK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.ENROLL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

   }
}
