/*
 * Binds the onboard_sdk_activity_machine_learning_consent layout: a LinearLayout root holding
 * titleText and consentText TextViews, a consentCheckBox CheckBox and a submitButton Button. The
 * three inflate overloads funnel into one that inflates the layout, attaches it if asked, and
 * calls bind. bind finds the four views in that order and builds the binding only when all are
 * present. Nothing here ties the check box to the button: whether submitButton is enabled, and
 * what the box's state means, is left to whoever holds the binding.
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
 * Holds the views of the machine learning consent screen.
 */
public final class OnboardSdkActivityMachineLearningConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final CheckBox consentCheckBox;

  @NonNull
  public final Button submitButton;

  /**
   * Private; bind is the only caller and passes views it has checked for null.
   */
  private OnboardSdkActivityMachineLearningConsentBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView consentText, @NonNull CheckBox consentCheckBox, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.consentText = consentText;
    this.consentCheckBox = consentCheckBox;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityMachineLearningConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityMachineLearningConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityMachineLearningConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params.
    // Attaching happens below, where a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_machine_learning_consent, parent, false);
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
  public static OnboardSdkActivityMachineLearningConsentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.consentText;
      TextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.consentCheckBox;
      // Looked up third, so a layout missing both the check box and the button reports
      // consentCheckBox.
      CheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new OnboardSdkActivityMachineLearningConsentBinding((LinearLayout) rootView, titleText, consentText, consentCheckBox, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
