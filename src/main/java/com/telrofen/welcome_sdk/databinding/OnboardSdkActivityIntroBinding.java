/*
 * Binds the onboard_sdk_activity_intro layout: a LinearLayout root with a RecyclerView,
 * checksRecyclerView, and a continueButton Button. Each inflate overload reaches the
 * three-argument one, which inflates the layout and hands the root to bind; bind looks up the
 * RecyclerView and then the button, and builds the binding only if both exist. No adapter is set
 * here, so the list shows no items until a caller gives checksRecyclerView one.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

/**
 * Holds the views of the intro screen: the list of checks and the continue button.
 */
public final class OnboardSdkActivityIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView checksRecyclerView;

  @NonNull
  public final Button continueButton;

  /**
   * Private; only bind calls it, with both views found.
   */
  private OnboardSdkActivityIntroBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView checksRecyclerView, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.checksRecyclerView = checksRecyclerView;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater. With attachToParent true the
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_intro, parent, false);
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
  public static OnboardSdkActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checksRecyclerView;
      RecyclerView checksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checksRecyclerView == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; a missing button on its own gives a message
      // naming continueButton.
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      return new OnboardSdkActivityIntroBinding((LinearLayout) rootView, checksRecyclerView, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
