/*
 * Inflates the facial recognition results layout and exposes seven views: status icon, score and
 * match texts, two images, a progress bar and a property view. The inflate overloads all end in
 * the three-argument one, which inflates detached, adds the root to the parent only on request and
 * passes it to bind. bind looks the seven views up in the order the fields are declared and stops
 * at the first one not found. It constructs the binding only after all seven succeed, so no public
 * field is ever null.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.results.common.PropertyView;

/**
 * Holds the views of the facial recognition results page.
 */
public final class OnboardSdkResultsFragmentFacialRecognitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView overallStatusIcon;

  @NonNull
  public final TextView overallScoreText;

  @NonNull
  public final TextView matchText;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final ImageView matchImage;

  /**
   * Declared as a ProgressBar, so the view with this ID must be one; the lookup in bind casts to
   * this type.
   */
  @NonNull
  public final ProgressBar matchOverlay;

  @NonNull
  public final PropertyView existingUserProperty;

  private OnboardSdkResultsFragmentFacialRecognitionBinding(@NonNull LinearLayout rootView, @NonNull ImageView overallStatusIcon, @NonNull TextView overallScoreText, @NonNull TextView matchText, @NonNull ImageView faceImage, @NonNull ImageView matchImage, @NonNull ProgressBar matchOverlay, @NonNull PropertyView existingUserProperty) {
    this.rootView = rootView;
    this.overallStatusIcon = overallStatusIcon;
    this.overallScoreText = overallScoreText;
    this.matchText = matchText;
    this.faceImage = faceImage;
    this.matchImage = matchImage;
    this.matchOverlay = matchOverlay;
    this.existingUserProperty = existingUserProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkResultsFragmentFacialRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkResultsFragmentFacialRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkResultsFragmentFacialRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root, not the parent, so bind gets the LinearLayout it
    // casts.
    View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_facial_recognition, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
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
  public static OnboardSdkResultsFragmentFacialRecognitionBinding bind(@NonNull View rootView) {
    // Reassigned before each of the seven lookups, so the error after a break names the first view
    // that was missing.
    int id;
    missingId: {
      id = R.id.overallStatusIcon;
      ImageView overallStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (overallStatusIcon == null) {
        break missingId;
      }

      id = R.id.overallScoreText;
      TextView overallScoreText = ViewBindings.findChildViewById(rootView, id);
      if (overallScoreText == null) {
        break missingId;
      }

      id = R.id.matchText;
      TextView matchText = ViewBindings.findChildViewById(rootView, id);
      if (matchText == null) {
        break missingId;
      }

      id = R.id.faceImage;
      ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      // If the first three views exist but faceImage does not, id equals R.id.faceImage when the
      // block is left, and matchImage, matchOverlay and existingUserProperty are never searched
      // for.
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.matchImage;
      ImageView matchImage = ViewBindings.findChildViewById(rootView, id);
      if (matchImage == null) {
        break missingId;
      }

      id = R.id.matchOverlay;
      ProgressBar matchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (matchOverlay == null) {
        break missingId;
      }

      id = R.id.existingUserProperty;
      // Each lookup casts to its variable's type; a view of another class under this ID throws
      // ClassCastException at this assignment rather than reaching the null check.
      PropertyView existingUserProperty = ViewBindings.findChildViewById(rootView, id);
      if (existingUserProperty == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new OnboardSdkResultsFragmentFacialRecognitionBinding((LinearLayout) rootView, overallStatusIcon, overallScoreText, matchText, faceImage, matchImage, matchOverlay, existingUserProperty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
