/*
 * Gives typed access to the confirm button of the accept-video-selfie layout. Every inflate
 * overload ends in the three-argument one, which inflates the layout and passes its root to bind;
 * bind can also wrap a tree inflated elsewhere, and an instance exists only once its lookup
 * succeeded.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

/**
 * Holds the views of the accept-video-selfie screen: its confirm button.
 */
public final class OnboardSdkActivityAcceptVideoSelfieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * Private, with bind as the only caller, so confirmButton is non-null on every instance.
   */
  private OnboardSdkActivityAcceptVideoSelfieBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityAcceptVideoSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityAcceptVideoSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityAcceptVideoSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand, so bind gets the layout root rather
    // than the parent; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_accept_video_selfie, parent, false);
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
  public static OnboardSdkActivityAcceptVideoSelfieBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new OnboardSdkActivityAcceptVideoSelfieBinding((LinearLayout) rootView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
