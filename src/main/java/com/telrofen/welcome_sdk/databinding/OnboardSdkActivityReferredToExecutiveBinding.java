/*
 * Binds the onboard_sdk_activity_referred_to_executive layout: a ConstraintLayout root containing
 * front and back ImageViews, a status icon and status text for each side, and a cancel Button. It
 * also holds a nested resultContainer ConstraintLayout and two LinearLayouts, backResultLayout and
 * resultLayout. The inflate overloads reach the three-argument one, which inflates the layout,
 * attaches it if asked and calls bind. bind looks up the ten views in alphabetical order of their
 * IDs and builds the binding only when all are found. The binding fills in no image or text;
 * callers set them through the public fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

/**
 * Holds the views of the referred-to-executive screen: the captured ID sides with their status, and the cancel button.
 */
public final class OnboardSdkActivityReferredToExecutiveBinding implements ViewBinding {
  /**
   * getRoot narrows its return type to ConstraintLayout, so callers get the root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backResultLayout;

  @NonNull
  public final ImageView backStatusIcon;

  @NonNull
  public final TextView backStatusText;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView frontImage;

  @NonNull
  public final ImageView frontStatusIcon;

  @NonNull
  public final TextView frontStatusText;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final LinearLayout resultLayout;

  private OnboardSdkActivityReferredToExecutiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage, @NonNull LinearLayout backResultLayout, @NonNull ImageView backStatusIcon, @NonNull TextView backStatusText, @NonNull Button cancel, @NonNull ImageView frontImage, @NonNull ImageView frontStatusIcon, @NonNull TextView frontStatusText, @NonNull ConstraintLayout resultContainer, @NonNull LinearLayout resultLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backResultLayout = backResultLayout;
    this.backStatusIcon = backStatusIcon;
    this.backStatusText = backStatusText;
    this.cancel = cancel;
    this.frontImage = frontImage;
    this.frontStatusIcon = frontStatusIcon;
    this.frontStatusText = frontStatusText;
    this.resultContainer = resultContainer;
    this.resultLayout = resultLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityReferredToExecutiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityReferredToExecutiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityReferredToExecutiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_referred_to_executive, parent, false);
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
  public static OnboardSdkActivityReferredToExecutiveBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the throw names the first absent
    // view in the order below.
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.backResultLayout;
      LinearLayout backResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (backResultLayout == null) {
        break missingId;
      }

      id = R.id.backStatusIcon;
      ImageView backStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (backStatusIcon == null) {
        break missingId;
      }

      id = R.id.backStatusText;
      TextView backStatusText = ViewBindings.findChildViewById(rootView, id);
      if (backStatusText == null) {
        break missingId;
      }

      // Example: if cancel and frontImage are both absent, the four back views are found and id
      // becomes R.id.cancel. The break then skips the remaining five lookups, and only cancel is
      // named.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.frontImage;
      ImageView frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.frontStatusIcon;
      ImageView frontStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (frontStatusIcon == null) {
        break missingId;
      }

      id = R.id.frontStatusText;
      TextView frontStatusText = ViewBindings.findChildViewById(rootView, id);
      if (frontStatusText == null) {
        break missingId;
      }

      id = R.id.resultContainer;
      ConstraintLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout; it happens
      // only after all ten lookups have passed.
      return new OnboardSdkActivityReferredToExecutiveBinding((ConstraintLayout) rootView, backImage, backResultLayout, backStatusIcon, backStatusText, cancel, frontImage, frontStatusIcon, frontStatusText, resultContainer, resultLayout);
    }
    // getResourceName gives the full "package:type/entry" form, so the message reads like "Missing
    // required view with ID: <package>:id/cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
