/*
 * Binds the round selfie camera layout to typed fields so callers reach its views without running
 * their own lookups. An inflate overload builds the layout from
 * R.layout.onboard_sdk_activity_selfie_circle_camera and hands the new root to bind, or a caller
 * passes an already inflated root straight to bind. bind looks up every view ID in a fixed order
 * and calls the private constructor only when all of them were found, so an instance never holds a
 * null field. Every field is final and set once, and the class adds no behavior to the views it
 * holds.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.ui.camera.CircleCameraView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

/**
 * Holds the views of the round selfie camera screen: the preview and its frames, the guides, the feedback texts and the shutter.
 */
public final class OnboardSdkActivitySelfieCircleCameraBinding implements ViewBinding {
  /**
   * Root view given to bind, reachable only through getRoot; bind casts it to FrameLayout, so the
   * layout's top element has to be a FrameLayout for binding to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields from here on are declared in the same alphabetical order in which bind looks
   * them up and the constructor receives them, which keeps the three lists easy to check against
   * each other.
   */
  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final FrameLayout captureLayout;

  /**
   * The lookup result is assigned to a CircleCameraView local in bind, so a view of another class
   * carrying this ID fails there with ClassCastException rather than producing a mistyped field.
   */
  @NonNull
  public final CircleCameraView circleCameraView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView detectionIndicator;

  @NonNull
  public final ImageView faceGuide;

  @NonNull
  public final ImageView faceOverlay;

  @NonNull
  public final ImageView failureIcon;

  @NonNull
  public final ImageView failureIndicator;

  /**
   * Bound under its own view type, so callers can use IncodeTextView methods on it without a cast.
   */
  @NonNull
  public final IncodeTextView feedbackText;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final OverlayWithHoleImageView holeOverlay;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView manualModeHint;

  @NonNull
  public final TextView maskWarning;

  @NonNull
  public final ImageView overlayImage;

  /**
   * Typed only as View, so a view of any class carrying this ID binds; callers get just the View
   * API unless they cast it themselves.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final FrameLayout processingContainer;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final View retryView;

  @NonNull
  public final ImageView rotatingView;

  @NonNull
  public final Button shutterButton;

  @NonNull
  public final ImageView shutterView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final View streamingIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vibrator;

  /**
   * Private, so bind is the only way to create an instance; each argument is stored unchanged in
   * the field of the same name, and bind's final call passes them in this exact order.
   */
  private OnboardSdkActivitySelfieCircleCameraBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cameraFrame, @NonNull FrameLayout cameraPreview, @NonNull FrameLayout captureLayout, @NonNull CircleCameraView circleCameraView, @NonNull FrameLayout contentLayout, @NonNull ImageView detectionIndicator, @NonNull ImageView faceGuide, @NonNull ImageView faceOverlay, @NonNull ImageView failureIcon, @NonNull ImageView failureIndicator, @NonNull IncodeTextView feedbackText, @NonNull Button finishButton, @NonNull ImageView guideImage, @NonNull TextView hintText, @NonNull OverlayWithHoleImageView holeOverlay, @NonNull ImageView iconImage, @NonNull TextView infoText, @NonNull TextView instructions, @NonNull FrameLayout loadingLayout, @NonNull TextView manualModeHint, @NonNull TextView maskWarning, @NonNull ImageView overlayImage, @NonNull View overlayView, @NonNull FrameLayout previewContainer, @NonNull FrameLayout previewLayout, @NonNull FrameLayout processingContainer, @NonNull FrameLayout progressLayout, @NonNull FrameLayout resultLayout, @NonNull TextView retryText, @NonNull View retryView, @NonNull ImageView rotatingView, @NonNull Button shutterButton, @NonNull ImageView shutterView, @NonNull ImageView statusImage, @NonNull View streamingIndicator, @NonNull TextView titleText, @NonNull TextView vibrator) {
    this.rootView = rootView;
    this.cameraFrame = cameraFrame;
    this.cameraPreview = cameraPreview;
    this.captureLayout = captureLayout;
    this.circleCameraView = circleCameraView;
    this.contentLayout = contentLayout;
    this.detectionIndicator = detectionIndicator;
    this.faceGuide = faceGuide;
    this.faceOverlay = faceOverlay;
    this.failureIcon = failureIcon;
    this.failureIndicator = failureIndicator;
    this.feedbackText = feedbackText;
    this.finishButton = finishButton;
    this.guideImage = guideImage;
    this.hintText = hintText;
    this.holeOverlay = holeOverlay;
    this.iconImage = iconImage;
    this.infoText = infoText;
    this.instructions = instructions;
    this.loadingLayout = loadingLayout;
    this.manualModeHint = manualModeHint;
    this.maskWarning = maskWarning;
    this.overlayImage = overlayImage;
    this.overlayView = overlayView;
    this.previewContainer = previewContainer;
    this.previewLayout = previewLayout;
    this.processingContainer = processingContainer;
    this.progressLayout = progressLayout;
    this.resultLayout = resultLayout;
    this.retryText = retryText;
    this.retryView = retryView;
    this.rotatingView = rotatingView;
    this.shutterButton = shutterButton;
    this.shutterView = shutterView;
    this.statusImage = statusImage;
    this.streamingIndicator = streamingIndicator;
    this.titleText = titleText;
    this.vibrator = vibrator;
  }

  /**
   * Returns the root that was passed to bind; the return type is narrowed from View to FrameLayout
   * so callers can use FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container and is attached
   * nowhere; the caller has to place getRoot() in a view hierarchy itself.
   */
  @NonNull
  public static OnboardSdkActivitySelfieCircleCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters for the root here; the root stays detached from it
   * because attachToParent is false.
   */
  @NonNull
  public static OnboardSdkActivitySelfieCircleCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * Central overload that both shorter ones call; with attachToParent true, parent must not be
   * null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static OnboardSdkActivitySelfieCircleCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the layout's own root instead of
    // parent; parent, when present, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_selfie_circle_camera, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a lookup then throws, parent keeps the newly
      // added view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view once; a missing one stops the lookups and throws NullPointerException
   * naming its ID.
   */
  @NonNull
  public static OnboardSdkActivitySelfieCircleCameraBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which is what the error path reports.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and the return at
    // its end is the only normal exit. Lookups run in a fixed order and the first miss stops them,
    // so if both faceGuide and vibrator were absent, the message would name only faceGuide.
    missingId: {
      id = R.id.cameraFrame;
      // A null result means no view with this ID exists under rootView; every lookup below follows
      // the same find, null-check and break pattern.
      FrameLayout cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.captureLayout;
      FrameLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.circleCameraView;
      CircleCameraView circleCameraView = ViewBindings.findChildViewById(rootView, id);
      if (circleCameraView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detectionIndicator;
      ImageView detectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (detectionIndicator == null) {
        break missingId;
      }

      id = R.id.faceGuide;
      ImageView faceGuide = ViewBindings.findChildViewById(rootView, id);
      if (faceGuide == null) {
        break missingId;
      }

      id = R.id.faceOverlay;
      ImageView faceOverlay = ViewBindings.findChildViewById(rootView, id);
      if (faceOverlay == null) {
        break missingId;
      }

      id = R.id.failureIcon;
      ImageView failureIcon = ViewBindings.findChildViewById(rootView, id);
      if (failureIcon == null) {
        break missingId;
      }

      id = R.id.failureIndicator;
      ImageView failureIndicator = ViewBindings.findChildViewById(rootView, id);
      if (failureIndicator == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      IncodeTextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.finishButton;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.guideImage;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.holeOverlay;
      OverlayWithHoleImageView holeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (holeOverlay == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.manualModeHint;
      TextView manualModeHint = ViewBindings.findChildViewById(rootView, id);
      if (manualModeHint == null) {
        break missingId;
      }

      id = R.id.maskWarning;
      TextView maskWarning = ViewBindings.findChildViewById(rootView, id);
      if (maskWarning == null) {
        break missingId;
      }

      id = R.id.overlayImage;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      FrameLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.processingContainer;
      FrameLayout processingContainer = ViewBindings.findChildViewById(rootView, id);
      if (processingContainer == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      FrameLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.retryText;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.rotatingView;
      ImageView rotatingView = ViewBindings.findChildViewById(rootView, id);
      if (rotatingView == null) {
        break missingId;
      }

      id = R.id.shutterButton;
      Button shutterButton = ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      id = R.id.shutterView;
      ImageView shutterView = ViewBindings.findChildViewById(rootView, id);
      if (shutterView == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.streamingIndicator;
      View streamingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (streamingIndicator == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vibrator;
      TextView vibrator = ViewBindings.findChildViewById(rootView, id);
      if (vibrator == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast of rootView to FrameLayout
      // happens last, so a root of another type fails with ClassCastException only once all IDs
      // were found.
      return new OnboardSdkActivitySelfieCircleCameraBinding((FrameLayout) rootView, cameraFrame, cameraPreview, captureLayout, circleCameraView, contentLayout, detectionIndicator, faceGuide, faceOverlay, failureIcon, failureIndicator, feedbackText, finishButton, guideImage, hintText, holeOverlay, iconImage, infoText, instructions, loadingLayout, manualModeHint, maskWarning, overlayImage, overlayView, previewContainer, previewLayout, processingContainer, progressLayout, resultLayout, retryText, retryView, rotatingView, shutterButton, shutterView, statusImage, streamingIndicator, titleText, vibrator);
    }
    // Turns the integer ID into its resource name, in the form package:type/entry, so the message
    // says which view is missing instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and the inflate overloads declare nothing and
    // pass it straight to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
