/*
 * Binds the onboard_sdk_activity_id_type_chooser layout: a LinearLayout root with two buttons,
 * idButton and passportButton. The inflate overloads delegate to the three-argument one, which
 * inflates, optionally attaches, and calls bind; bind finds both buttons under the root or throws.
 * The binding sets no listeners; callers attach them to the two public fields.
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
 * Holds the views of the ID type chooser: a button for an ID card and one for a passport.
 */
public final class OnboardSdkActivityIdTypeChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idButton;

  @NonNull
  public final Button passportButton;

  /**
   * Private; bind calls it only when both buttons were found.
   */
  private OnboardSdkActivityIdTypeChooserBinding(@NonNull LinearLayout rootView, @NonNull Button idButton, @NonNull Button passportButton) {
    this.rootView = rootView;
    this.idButton = idButton;
    this.passportButton = passportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityIdTypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityIdTypeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityIdTypeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false for the inflater, so parent gives layout params only. A null
    // parent with attachToParent true throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_id_type_chooser, parent, false);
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
  public static OnboardSdkActivityIdTypeChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.idButton;
      Button idButton = ViewBindings.findChildViewById(rootView, id);
      if (idButton == null) {
        break missingId;
      }

      // Reached only after idButton was found; if both are missing, the message names idButton.
      id = R.id.passportButton;
      Button passportButton = ViewBindings.findChildViewById(rootView, id);
      if (passportButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new OnboardSdkActivityIdTypeChooserBinding((LinearLayout) rootView, idButton, passportButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
