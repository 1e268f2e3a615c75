/*
 * Binds the tutorial layout to a title text and a continue button. An inflate overload builds
 * R.layout.onboard_sdk_activity_tutorial and hands the root to bind, which creates an instance
 * only after both lookups succeed.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

/**
 * Holds the views of an ID capture tutorial: its title and the continue button.
 */
public final class OnboardSdkActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button continueButton;

  /**
   * Private so that instances come only from bind, which guarantees both fields are non-null.
   */
  private OnboardSdkActivityTutorialBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent before bind runs, so a failed lookup
    // still leaves it attached; a null parent then throws at addView.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_tutorial, parent, false);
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
  public static OnboardSdkActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // titleText is looked up first, so if both views are missing the message names titleText.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is of another
      // type, after both lookups passed.
      return new OnboardSdkActivityTutorialBinding((LinearLayout) rootView, titleText, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
