/*
 * Builds a lookup table that maps each FaceProcessingUtils.FaceProcessingState constant to a fixed
 * case number from 1 to 18, so that code switching over a face-processing state can look up an int
 * by the state's ordinal. The table is filled once, in the static initializer, when the class is
 * first loaded. Each entry is written in its own try block, so a constant missing from the enum at
 * run time leaves only its own slot at 0 and the rest of the table is still filled.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

class SelfieActivity$4 {
   // $FF: synthetic field
   static final int[] $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState;
   private static int displayHint = 0;
   private static int counter = 1;

   static {
      // Sized from values().length so that every ordinal of the enum has a slot, including states
      // this table never numbers; those slots keep the int default 0.
      $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState = new int[FaceProcessingUtils.FaceProcessingState.values().length];

      // NoSuchFieldError is caught per entry because the enum is resolved at run time; without the
      // catch, one missing constant would abort the static initializer and leave the whole class
      // unusable.
      try {
         // The case numbers are fixed by this table, not by enum order: FACE_DETECTED maps to 1
         // whatever its ordinal is, so reordering the enum does not change which number a state
         // yields.
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_DETECTED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         // The two tilt states take 2 and 3, and the two rotation states below take 4 and 5.
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT.ordinal()] = 3;
         int step = counter + 19;
         displayHint = step % 128;
         if(step % 2 != 0) {
            int pad = 5 % 5;
         } else {
         }
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT.ordinal()] = 4;
         int step = counter + 101;
         displayHint = step % 128;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         // Size and distance states take 6 and 7.
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE.ordinal()] = 6;
         int step = displayHint + 79;
         counter = step % 128;
         if(step % 2 != 0) {
         }
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         // Image-quality and face-content checks take 8 through 13: blurred crop, face outside the
         // constraint, lenses, mask, closed eyes and multiple faces.
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.BLURRED_CROP.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.EYES_CLOSED.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.MULTIPLE_FACES_DETECTED.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }

      try {
         // NO_FACE takes 14, and the processing-readiness states below take 15 to 17.
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.NO_FACE.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.NOT_READY.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.GET_READY.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }

      try {
         // LIGHT_TOO_DARK is the last entry at 18; a state added to the enum without a line here
         // maps to 0.
         $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK.ordinal()] = 18;
      } catch (NoSuchFieldError e) {
      }

   }
}
