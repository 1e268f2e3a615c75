/*
 * Binds the CURP validation layout to typed fields for the CURP input, its error text and the
 * continue button. Inflation goes through the three-argument inflate into bind, which resolves the
 * three views in that order and returns a binding only when all exist; otherwise it throws before
 * any instance is made.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

/**
 * Holds the views of the CURP screen: the CURP field, its error text and the continue button.
 */
public final class OnboardSdkActivityCurpValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText curpInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button continueButton;

  /**
   * Private; reached only from bind, so all three fields are non-null.
   */
  private OnboardSdkActivityCurpValidationBinding(@NonNull LinearLayout rootView, @NonNull EditText curpInput, @NonNull TextView errorText, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.curpInput = curpInput;
    this.errorText = errorText;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityCurpValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams for the root, so its layout_ attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityCurpValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityCurpValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done afterwards by addView, so the returned binding always wraps
    // the inflated root; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_curp_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view once; a missing one stops the lookups and throws NullPointerException
   * naming its ID.
   */
  @NonNull
  public static OnboardSdkActivityCurpValidationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; e.g. if errorText is absent, the break leaves id at
    // R.id.errorText and the message names it.
    missingId: {
      id = R.id.curpInput;
      EditText curpInput = ViewBindings.findChildViewById(rootView, id);
      if (curpInput == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new OnboardSdkActivityCurpValidationBinding((LinearLayout) rootView, curpInput, errorText, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
