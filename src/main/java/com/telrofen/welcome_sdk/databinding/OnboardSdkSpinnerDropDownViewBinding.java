/*
 * Exposes a linear-layout root through getRoot, binds no child views, and offers no inflate or
 * bind method.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardSdkSpinnerDropDownViewBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
