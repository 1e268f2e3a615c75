/*
 * Inflates the ID verification results layout and exposes nine views. They are the overall status
 * icon and score text, the score and checks detail containers, a manual check notice, front and
 * back ID images, and two further containers. The inflate overloads all end in the three-argument
 * one, which inflates detached, adds the root to the parent on request and calls bind. bind finds
 * the views one by one in field order and leaves at the first that is missing. It builds the
 * binding only after all nine are found, so every public field is non-null.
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

/**
 * Holds the views of the ID verification results page.
 */
public final class OnboardSdkResultsFragmentIdVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView overallStatusIcon;

  @NonNull
  public final TextView overallScoreText;

  @NonNull
  public final LinearLayout scoreDetailsView;

  @NonNull
  public final LinearLayout checksDetailsView;

  @NonNull
  public final TextView manualCheckNotice;

  @NonNull
  public final ImageView idFrontImage;

  @NonNull
  public final ImageView idBackImage;

  @NonNull
  public final LinearLayout photoSecurityAndQualityContainer;

  @NonNull
  public final LinearLayout idSpecificContainer;

  private OnboardSdkResultsFragmentIdVerificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView overallStatusIcon, @NonNull TextView overallScoreText, @NonNull LinearLayout scoreDetailsView, @NonNull LinearLayout checksDetailsView, @NonNull TextView manualCheckNotice, @NonNull ImageView idFrontImage, @NonNull ImageView idBackImage, @NonNull LinearLayout photoSecurityAndQualityContainer, @NonNull LinearLayout idSpecificContainer) {
    this.rootView = rootView;
    this.overallStatusIcon = overallStatusIcon;
    this.overallScoreText = overallScoreText;
    this.scoreDetailsView = scoreDetailsView;
    this.checksDetailsView = checksDetailsView;
    this.manualCheckNotice = manualCheckNotice;
    this.idFrontImage = idFrontImage;
    this.idBackImage = idBackImage;
    this.photoSecurityAndQualityContainer = photoSecurityAndQualityContainer;
    this.idSpecificContainer = idSpecificContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkResultsFragmentIdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkResultsFragmentIdVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkResultsFragmentIdVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs
    // to cast to LinearLayout; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.onboard_sdk_results_fragment_id_verification, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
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
  public static OnboardSdkResultsFragmentIdVerificationBinding bind(@NonNull View rootView) {
    // Changed before each lookup, so it always names the view whose search just ran, including the
    // one that failed.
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

      id = R.id.scoreDetailsView;
      // The generic lookup is checked against LinearLayout when assigned here, so a view of
      // another class under this ID throws ClassCastException instead of breaking out.
      LinearLayout scoreDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (scoreDetailsView == null) {
        break missingId;
      }

      id = R.id.checksDetailsView;
      LinearLayout checksDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (checksDetailsView == null) {
        break missingId;
      }

      id = R.id.manualCheckNotice;
      TextView manualCheckNotice = ViewBindings.findChildViewById(rootView, id);
      if (manualCheckNotice == null) {
        break missingId;
      }

      id = R.id.idFrontImage;
      ImageView idFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (idFrontImage == null) {
        break missingId;
      }

      id = R.id.idBackImage;
      // If the front image is found but idBackImage is not, id holds R.id.idBackImage at the
      // break, so the message names it and the two containers are not searched.
      ImageView idBackImage = ViewBindings.findChildViewById(rootView, id);
      if (idBackImage == null) {
        break missingId;
      }

      id = R.id.photoSecurityAndQualityContainer;
      LinearLayout photoSecurityAndQualityContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoSecurityAndQualityContainer == null) {
        break missingId;
      }

      id = R.id.idSpecificContainer;
      LinearLayout idSpecificContainer = ViewBindings.findChildViewById(rootView, id);
      if (idSpecificContainer == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; other root types throw ClassCastException at
      // this cast after all nine lookups pass.
      return new OnboardSdkResultsFragmentIdVerificationBinding((LinearLayout) rootView, overallStatusIcon, overallScoreText, scoreDetailsView, checksDetailsView, manualCheckNotice, idFrontImage, idBackImage, photoSecurityAndQualityContainer, idSpecificContainer);
    }
    // getResourceName maps the numeric ID to a package:type/entry name for the message and throws
    // Resources.NotFoundException for an ID with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
