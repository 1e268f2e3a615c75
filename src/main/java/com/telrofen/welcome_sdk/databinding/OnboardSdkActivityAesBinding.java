/*
 * Binds the AES layout to typed fields for its progress bar, status text, documents list, upload
 * section and continue button. Inflation always passes through the three-argument inflate and then
 * bind, which checks the five views in that order and builds the binding only if every one is
 * present. The upload section is an included layout, so its root is handed to its own binding
 * class and exposed as that nested binding instead of a raw view.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

/**
 * Holds the views of the AES screen: progress, status, the documents, the upload option and continue.
 */
public final class OnboardSdkActivityAesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView documentsList;

  /**
   * Nested binding; the upload section's own views are reached through it, not through this class.
   */
  @NonNull
  public final OnboardSdkAesUploadBinding aesUploadLayout;

  @NonNull
  public final Button continueButton;

  private OnboardSdkActivityAesBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView statusText, @NonNull RecyclerView documentsList, @NonNull OnboardSdkAesUploadBinding aesUploadLayout, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.documentsList = documentsList;
    this.aesUploadLayout = aesUploadLayout;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityAesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's LayoutParams from it without attaching
   * the root.
   */
  @NonNull
  public static OnboardSdkActivityAesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityAesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout root; attaching afterwards needs a
    // non-null parent, else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_aes, parent, false);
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
  public static OnboardSdkActivityAesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.documentsList;
      RecyclerView documentsList = ViewBindings.findChildViewById(rootView, id);
      if (documentsList == null) {
        break missingId;
      }

      id = R.id.aesUploadLayout;
      View aesUploadLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (aesUploadLayoutView == null) {
        break missingId;
      }
      // Only the include's presence is checked above; a view missing inside it makes the nested
      // bind throw its own exception before continueButton is looked up.
      OnboardSdkAesUploadBinding aesUploadLayout = OnboardSdkAesUploadBinding.bind(aesUploadLayoutView);

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      return new OnboardSdkActivityAesBinding((LinearLayout) rootView, progressBar, statusText, documentsList, aesUploadLayout, continueButton);
    }
    // Example: with documentsList absent, id still holds R.id.documentsList, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
