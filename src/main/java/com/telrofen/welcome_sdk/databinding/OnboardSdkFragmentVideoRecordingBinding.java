/*
 * Inflates the video recording layout and exposes the vignette view and the finish button. The
 * inflate overloads all reach the three-argument one, which inflates detached, attaches to the
 * parent if asked and calls bind. bind looks up both views and builds the binding only if neither
 * is missing, with a FrameLayout as root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

/**
 * Holds the views of the video selfie recording screen: the vignette around the ID and the button that ends
 * the recording.
 */
public final class OnboardSdkFragmentVideoRecordingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OverlayWithHoleImageView idVignette;

  @NonNull
  public final Button finishButton;

  private OnboardSdkFragmentVideoRecordingBinding(@NonNull FrameLayout rootView, @NonNull OverlayWithHoleImageView idVignette,
      @NonNull Button finishButton) {
    this.rootView = rootView;
    this.idVignette = idVignette;
    this.finishButton = finishButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentVideoRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkFragmentVideoRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkFragmentVideoRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FrameLayout root itself, which bind's cast depends on;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_recording, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view once; a missing one stops the lookups and throws NullPointerException
   * naming its ID.
   */
  @NonNull
  public static OnboardSdkFragmentVideoRecordingBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so the error after a break names the view that was absent.
    int id;
    missingId: {
      id = R.id.idVignette;
      // The generic lookup is checked against OverlayWithHoleImageView at this assignment, so a
      // view of another class under this ID throws ClassCastException.
      OverlayWithHoleImageView idVignette = ViewBindings.findChildViewById(rootView, id);
      if (idVignette == null) {
        break missingId;
      }

      id = R.id.finishButton;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new OnboardSdkFragmentVideoRecordingBinding((FrameLayout) rootView, idVignette, finishButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
