/*
 * Exposes a constraint-layout root through getRoot, binds no child views, and offers no inflate or
 * bind method.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OnboardSdkSpeechToTextInstructionsBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
