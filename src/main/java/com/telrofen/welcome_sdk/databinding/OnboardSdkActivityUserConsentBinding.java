/*
 * Binds the user consent layout to typed fields: a title, a WebView, a checkbox with its text, and
 * accept and cancel buttons. An inflate overload builds R.layout.onboard_sdk_activity_user_consent
 * and passes the root to bind, which finds all six views before calling the private constructor,
 * so no field of an instance is null.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

/**
 * Holds the views of the user consent screen.
 */
public final class OnboardSdkActivityUserConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Assigned from a lookup typed as WebView, so another view class under this ID fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final WebView webView;

  /**
   * Typed as CheckBox, so callers can read and set its checked state directly.
   */
  @NonNull
  public final CheckBox consentCheckbox;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Stores each argument unchanged; bind passes the six views in its own lookup order.
   */
  private OnboardSdkActivityUserConsentBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull WebView webView, @NonNull CheckBox consentCheckbox, @NonNull TextView consentText, @NonNull Button acceptButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.webView = webView;
    this.consentCheckbox = consentCheckbox;
    this.consentText = consentText;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own; with attachToParent true
    // the root is added to parent before bind, and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_user_consent, parent, false);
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
  public static OnboardSdkActivityUserConsentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from titleText to cancelButton, and the first one that returns
    // null ends the block with its ID still in id.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.consentCheckbox;
      CheckBox consentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.consentText;
      TextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the LinearLayout cast is the last step that
      // can throw.
      return new OnboardSdkActivityUserConsentBinding((LinearLayout) rootView, titleText, webView, consentCheckbox, consentText, acceptButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
