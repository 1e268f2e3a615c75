/*
 * Binds the AES upload layout to its single continue button. An inflate overload builds
 * R.layout.onboard_sdk_aes_upload and hands the root to bind, which returns an instance only if
 * that button exists.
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
 * Holds the views of the AES upload option: its button.
 */
public final class OnboardSdkAesUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in an instance, because bind throws before construction when the button is missing.
   */
  @NonNull
  public final Button aesUploadContinueButton;

  private OnboardSdkAesUploadBinding(@NonNull LinearLayout rootView, @NonNull Button aesUploadContinueButton) {
    this.rootView = rootView;
    this.aesUploadContinueButton = aesUploadContinueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkAesUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkAesUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkAesUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; it is added to parent only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.onboard_sdk_aes_upload, parent, false);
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
  public static OnboardSdkAesUploadBinding bind(@NonNull View rootView) {
    int id;
    // One lookup, so a failure here always reports aesUploadContinueButton's ID.
    missingId: {
      id = R.id.aesUploadContinueButton;
      Button aesUploadContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (aesUploadContinueButton == null) {
        break missingId;
      }

      return new OnboardSdkAesUploadBinding((LinearLayout) rootView, aesUploadContinueButton);
    }
    // Maps the integer ID to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
