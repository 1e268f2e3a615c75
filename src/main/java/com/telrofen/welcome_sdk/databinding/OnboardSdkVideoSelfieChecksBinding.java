/*
 * Inflates the video selfie checks screen without a parent and binds six of its child views by ID.
 * The lookups run in a fixed order, and the first one that returns null stops the lookup and
 * throws, naming that view's resource. Only the start button and the checks list are exposed as
 * public fields; the other views are held privately. getRoot and getRootLayout return the same
 * ConstraintLayout root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Each instance is built only through inflate, so every field it holds refers to a view that was
 * found in the inflated layout.
 */
public final class OnboardSdkVideoSelfieChecksBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IncodeButton startVideoSelfieButton;

  private ConstraintLayout buttonContainer;

  private IncodeImageView checksImage;

  public final RecyclerView checksRecyclerView;

  private IncodeTextView checkDescription;

  private IncodeTextView checksTitle;

  private OnboardSdkVideoSelfieChecksBinding(ConstraintLayout rootView,
      IncodeButton startVideoSelfieButton, ConstraintLayout buttonContainer,
      IncodeImageView checksImage, RecyclerView checksRecyclerView,
      IncodeTextView checkDescription, IncodeTextView checksTitle) {
    this.rootView = rootView;
    this.startVideoSelfieButton = startVideoSelfieButton;
    this.buttonContainer = buttonContainer;
    this.checksImage = checksImage;
    this.checksRecyclerView = checksRecyclerView;
    this.checkDescription = checkDescription;
    this.checksTitle = checksTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static OnboardSdkVideoSelfieChecksBinding inflate(LayoutInflater inflater) {
    // The null parent with attachToRoot false means no parent layout params are applied, and the
    // caller must attach the returned root itself.
    View rootView = inflater.inflate(R.layout.onboard_sdk_video_selfie_checks, null, false);
    // Holds the ID currently being looked up, so that after a break the error message names the
    // view that was actually missing.
    int viewId;
    // A break out of this labeled block skips the return below and falls through to the throw.
    missingId:
    {
      // Example: if btnStartVideoSelfie is absent, viewId still holds that ID when the block
      // breaks, and the other five lookups never run.
      viewId = R.id.btnStartVideoSelfie;
      IncodeButton startVideoSelfieButton = ViewBindings.findChildViewById(rootView, viewId);
      if (startVideoSelfieButton == null) { break missingId; }

      viewId = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, viewId);
      if (buttonContainer == null) { break missingId; }

      viewId = R.id.ivVsChecks;
      IncodeImageView checksImage = ViewBindings.findChildViewById(rootView, viewId);
      if (checksImage == null) { break missingId; }

      viewId = R.id.rvVsChecks;
      RecyclerView checksRecyclerView = ViewBindings.findChildViewById(rootView, viewId);
      if (checksRecyclerView == null) { break missingId; }

      viewId = R.id.tvVsCheckDescription;
      IncodeTextView checkDescription = ViewBindings.findChildViewById(rootView, viewId);
      if (checkDescription == null) { break missingId; }

      viewId = R.id.tvVsChecksTitle;
      IncodeTextView checksTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (checksTitle == null) { break missingId; }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new OnboardSdkVideoSelfieChecksBinding((ConstraintLayout) rootView, startVideoSelfieButton,
          buttonContainer, checksImage, checksRecyclerView, checkDescription, checksTitle);
    }
    // getResourceName turns the failing integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
