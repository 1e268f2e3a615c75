/*
 * Inflates the government validation results layout and exposes nine views. These include a
 * results container, the status icon and score, the face match label, image and property, the OCR
 * properties title and container, and an error message. The inflate overloads converge on the
 * three-argument one, which inflates detached, attaches to the parent when asked and then calls
 * bind. bind searches for the nine views in field order, stops at the first missing one, and
 * creates the binding only after all are found, so each public field is non-null.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;

/**
 * Holds the views of the government validation results page.
 */
public final class OnboardSdkResultsFragmentGovernmentValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout resultsContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView overallScore;

  @NonNull
  public final TextView faceMatchLabel;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final PropertyViewBold faceMatchProperty;

  @NonNull
  public final TextView ocrPropertiesTitle;

  @NonNull
  public final LinearLayout ocrPropertiesContainer;

  @NonNull
  public final TextView errorMessage;

  private OnboardSdkResultsFragmentGovernmentValidationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout resultsContainer, @NonNull ImageView statusIcon, @NonNull TextView overallScore, @NonNull TextView faceMatchLabel, @NonNull ImageView faceImage, @NonNull PropertyViewBold faceMatchProperty, @NonNull TextView ocrPropertiesTitle, @NonNull LinearLayout ocrPropertiesContainer, @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.resultsContainer = resultsContainer;
    this.statusIcon = statusIcon;
    this.overallScore = overallScore;
    this.faceMatchLabel = faceMatchLabel;
    this.faceImage = faceImage;
    this.faceMatchProperty = faceMatchProperty;
    this.ocrPropertiesTitle = ocrPropertiesTitle;
    this.ocrPropertiesContainer = ocrPropertiesContainer;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkResultsFragmentGovernmentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkResultsFragmentGovernmentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkResultsFragmentGovernmentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of the parent, which
    // keeps bind's LinearLayout cast valid.
    View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_government_validation, parent, false);
    // A true flag needs a non-null parent; addView throws NullPointerException otherwise.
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
  public static OnboardSdkResultsFragmentGovernmentValidationBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a break it holds the ID whose search returned
    // null.
    int id;
    missingId: {
      id = R.id.resultsContainer;
      // Searched first; if it is absent, none of the other eight views are looked up.
      LinearLayout resultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultsContainer == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.overallScore;
      TextView overallScore = ViewBindings.findChildViewById(rootView, id);
      if (overallScore == null) {
        break missingId;
      }

      id = R.id.faceMatchLabel;
      TextView faceMatchLabel = ViewBindings.findChildViewById(rootView, id);
      if (faceMatchLabel == null) {
        break missingId;
      }

      id = R.id.faceImage;
      ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.faceMatchProperty;
      // The generic lookup is checked against PropertyViewBold at this assignment, so another view
      // class under this ID throws ClassCastException here.
      PropertyViewBold faceMatchProperty = ViewBindings.findChildViewById(rootView, id);
      if (faceMatchProperty == null) {
        break missingId;
      }

      id = R.id.ocrPropertiesTitle;
      TextView ocrPropertiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (ocrPropertiesTitle == null) {
        break missingId;
      }

      id = R.id.ocrPropertiesContainer;
      LinearLayout ocrPropertiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (ocrPropertiesContainer == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      // Last lookup: a layout lacking only errorMessage passes the first eight searches, then
      // breaks with id set to R.id.errorMessage, and the exception names that ID.
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The root, a LinearLayout like resultsContainer and ocrPropertiesContainer, must be of that
      // type or this cast throws ClassCastException.
      return new OnboardSdkResultsFragmentGovernmentValidationBinding((LinearLayout) rootView, resultsContainer, statusIcon, overallScore, faceMatchLabel, faceImage, faceMatchProperty, ocrPropertiesTitle, ocrPropertiesContainer, errorMessage);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
