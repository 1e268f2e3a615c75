/*
 * Binds the signature form layout to typed fields for its signature pad and two buttons. The
 * inflate overloads build R.layout.onboard_sdk_activity_signature_form and pass the root to bind,
 * which finds each view and throws before construction if one is missing, so every field of an
 * instance is non-null.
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
import com.telrofen.welcome_sdk.commons.ui.SignatureView;

/**
 * Holds the views of the signature form: the signature pad and its clear and continue buttons.
 */
public final class OnboardSdkActivitySignatureFormBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from a lookup typed as SignatureView, so a view of another class under this ID fails
   * in bind with ClassCastException.
   */
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button continueButton;

  private OnboardSdkActivitySignatureFormBinding(@NonNull LinearLayout rootView, @NonNull SignatureView signatureView, @NonNull Button clearButton, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.signatureView = signatureView;
    this.clearButton = clearButton;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivitySignatureFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivitySignatureFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivitySignatureFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; it is added to parent by hand
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_signature_form, parent, false);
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
  public static OnboardSdkActivitySignatureFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as signatureView, clearButton, continueButton; the first missing one breaks out,
    // leaving its ID in id for the message below.
    missingId: {
      id = R.id.signatureView;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Only reached when all three views were found; the LinearLayout cast is the last step that
      // can fail.
      return new OnboardSdkActivitySignatureFormBinding((LinearLayout) rootView, signatureView, clearButton,
          continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
