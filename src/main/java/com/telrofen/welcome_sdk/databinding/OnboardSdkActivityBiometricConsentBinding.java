/*
 * Binds the biometric consent layout to typed fields for its title, consent check box and continue
 * and decline buttons. The inflate overloads all end in the three-argument one, which inflates and
 * calls bind; bind resolves the four views in order and creates the binding only when all were
 * found. A view found with a class other than its field's type throws ClassCastException at that
 * lookup, not the missing-view message.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

/**
 * Holds the views of the biometric consent screen.
 */
public final class OnboardSdkActivityBiometricConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox consentCheckBox;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button declineButton;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private OnboardSdkActivityBiometricConsentBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull CheckBox consentCheckBox, @NonNull Button continueButton, @NonNull Button declineButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.consentCheckBox = consentCheckBox;
    this.continueButton = continueButton;
    this.declineButton = declineButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityBiometricConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflater builds no LayoutParams for the root, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityBiometricConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityBiometricConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation, so the method returns a binding of the layout
    // root either way; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_biometric_consent, parent, false);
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
  public static OnboardSdkActivityBiometricConsentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With several views missing, only the first in the order title, check box, continue,
      // decline is reported.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.consentCheckBox;
      CheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.declineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups
      // passed.
      return new OnboardSdkActivityBiometricConsentBinding((LinearLayout) rootView, titleText, consentCheckBox, continueButton, declineButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
