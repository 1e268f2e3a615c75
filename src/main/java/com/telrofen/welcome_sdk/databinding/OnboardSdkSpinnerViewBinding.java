/*
 * The root is itself a text view, so getRoot returns that text view and no child views are bound.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkSpinnerViewBinding implements ViewBinding {
  private IncodeTextView rootView;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
