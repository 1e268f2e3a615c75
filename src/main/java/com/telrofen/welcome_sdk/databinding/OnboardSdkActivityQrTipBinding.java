/*
 * Binds the onboard_sdk_activity_qr_tip layout, a LinearLayout root with one Button, tipsButton.
 * The inflate overloads end in the three-argument one, which inflates the layout, attaches it when
 * asked and calls bind. bind finds the single button or throws, so a built binding always holds
 * it.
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
 * Holds the views of the QR code tips screen: its continue button.
 */
public final class OnboardSdkActivityQrTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tipsButton;

  /**
   * Private; only bind calls it, after tipsButton was found.
   */
  private OnboardSdkActivityQrTipBinding(@NonNull LinearLayout rootView, @NonNull Button tipsButton) {
    this.rootView = rootView;
    this.tipsButton = tipsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityQrTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityQrTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityQrTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_qr_tip, parent, false);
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
  public static OnboardSdkActivityQrTipBinding bind(@NonNull View rootView) {
    // With only one lookup, the labeled block still routes a miss to the shared throw, where id is
    // R.id.tipsButton.
    int id;
    missingId: {
      id = R.id.tipsButton;
      Button tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new OnboardSdkActivityQrTipBinding((LinearLayout) rootView, tipsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
