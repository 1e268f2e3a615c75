/*
 * Binds the audio permission layout to its open-settings button. An inflate overload builds
 * R.layout.onboard_sdk_audio_permissions_mandatory and passes the root to bind, which creates an
 * instance only if the button is found.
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
 * Holds the views of the audio permission dialog: the open-settings button.
 */
public final class OnboardSdkAudioPermissionsMandatoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenSettings;

  /**
   * Private, so instances come only from bind and btnOpenSettings is never null.
   */
  private OnboardSdkAudioPermissionsMandatoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpenSettings) {
    this.rootView = rootView;
    this.btnOpenSettings = btnOpenSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkAudioPermissionsMandatoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkAudioPermissionsMandatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkAudioPermissionsMandatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; the root is added to it by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.onboard_sdk_audio_permissions_mandatory, parent, false);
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
  public static OnboardSdkAudioPermissionsMandatoryBinding bind(@NonNull View rootView) {
    int id;
    // One lookup, so the throw below can only name btnOpenSettings.
    missingId: {
      id = R.id.btnOpenSettings;
      Button btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      return new OnboardSdkAudioPermissionsMandatoryBinding((LinearLayout) rootView, btnOpenSettings);
    }
    // Resolves the integer ID to its resource name, which the exception message includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
