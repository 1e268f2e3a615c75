/*
 * Binds the onboard_sdk_activity_geolocation layout: a LinearLayout root holding two TextViews,
 * statusText and locationText, and a continueButton Button. The inflate overloads fill in a null
 * parent and false as needed and all reach the three-argument one, which inflates and then calls
 * bind. bind finds the three views under the root in a fixed order and builds the binding only
 * when all are present. Callers then set content with getRoot and work on the views through the
 * public fields.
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
 * Holds the views of the geolocation screen: its status, the location found and the continue button.
 */
public final class OnboardSdkActivityGeolocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final Button continueButton;

  /**
   * Private: bind is the only caller, and it passes non-null views only.
   */
  private OnboardSdkActivityGeolocationBinding(@NonNull LinearLayout rootView, @NonNull TextView statusText, @NonNull TextView locationText, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.locationText = locationText;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityGeolocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes get no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityGeolocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityGeolocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_geolocation, parent, false);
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
  public static OnboardSdkActivityGeolocationBinding bind(@NonNull View rootView) {
    // The order of lookups decides the message. With locationText and continueButton both missing,
    // the break happens at locationText, so only that ID is reported.
    int id;
    missingId: {
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      return new OnboardSdkActivityGeolocationBinding((LinearLayout) rootView, statusText, locationText, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
