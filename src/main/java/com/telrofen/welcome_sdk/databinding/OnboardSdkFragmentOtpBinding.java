/*
 * Inflates the one-time code layout and exposes the code field, its error text and the verify
 * button. The inflate overloads converge on the three-argument version, which inflates without
 * attaching so it gets the layout's root back. It then optionally adds that root to the parent and
 * calls bind. bind searches for the three views in field order and constructs the binding only
 * when none is missing.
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
 * Holds the views of the one-time code input: the code field, its error text and the verify button.
 */
public final class OnboardSdkFragmentOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText otpInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button verifyButton;

  private OnboardSdkFragmentOtpBinding(@NonNull LinearLayout rootView, @NonNull EditText otpInput, @NonNull TextView errorText, @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.otpInput = otpInput;
    this.errorText = errorText;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkFragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkFragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_otp, parent, false);
    // A true flag needs a non-null parent; addView is called on it without a check.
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
  public static OnboardSdkFragmentOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.otpInput;
      EditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.errorText;
      // If otpInput was found but errorText is missing, id is R.id.errorText when the break runs,
      // so the message names errorText and verifyButton is never searched for.
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Cast assumes a LinearLayout root; another root type throws ClassCastException even though
      // all three children were found.
      return new OnboardSdkFragmentOtpBinding((LinearLayout) rootView, otpInput, errorText, verifyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
