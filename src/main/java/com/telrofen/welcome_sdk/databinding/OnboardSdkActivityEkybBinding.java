/*
 * Binds the EKYB form layout to typed fields: the form container, nine IncodeFormItem fields, the
 * continue button, a progress bar and success and failure texts. Every inflate overload ends in
 * the three-argument one, which inflates the layout and hands its root to bind. bind resolves
 * fourteen views one at a time in a fixed order and builds the binding only when all are found, so
 * a caller never holds a partly bound form. The order also decides which ID is reported when
 * several views are missing.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeFormItem;

/**
 * Holds the views of the EKYB form: its fields, the continue button and the progress and result views.
 */
public final class OnboardSdkActivityEkybBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up separately; the form fields below are found from the root, not from inside this
   * layout, so they need only lie somewhere under the root.
   */
  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final IncodeFormItem businessName;

  @NonNull
  public final IncodeFormItem houseNumber;

  @NonNull
  public final IncodeFormItem street;

  @NonNull
  public final IncodeFormItem addressLine2;

  @NonNull
  public final IncodeFormItem country;

  @NonNull
  public final IncodeFormItem city;

  @NonNull
  public final IncodeFormItem state;

  @NonNull
  public final IncodeFormItem zipCode;

  @NonNull
  public final IncodeFormItem taxId;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView failureText;

  /**
   * Nine parameters share the IncodeFormItem type, so swapping two still compiles but binds views
   * to the wrong fields; the call in bind must keep this order.
   */
  private OnboardSdkActivityEkybBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout formLayout, @NonNull IncodeFormItem businessName, @NonNull IncodeFormItem houseNumber, @NonNull IncodeFormItem street, @NonNull IncodeFormItem addressLine2, @NonNull IncodeFormItem country, @NonNull IncodeFormItem city, @NonNull IncodeFormItem state, @NonNull IncodeFormItem zipCode, @NonNull IncodeFormItem taxId, @NonNull Button continueButton, @NonNull ProgressBar progressBar, @NonNull TextView successText, @NonNull TextView failureText) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.businessName = businessName;
    this.houseNumber = houseNumber;
    this.street = street;
    this.addressLine2 = addressLine2;
    this.country = country;
    this.city = city;
    this.state = state;
    this.zipCode = zipCode;
    this.taxId = taxId;
    this.continueButton = continueButton;
    this.progressBar = progressBar;
    this.successText = successText;
    this.failureText = failureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityEkybBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams are built for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityEkybBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityEkybBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so bind always gets the layout root; attachToParent
    // true needs a non-null parent, else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_ekyb, parent, false);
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
  public static OnboardSdkActivityEkybBinding bind(@NonNull View rootView) {
    int id;
    // Example: with zipCode and taxId both absent, the break happens at zipCode, id holds
    // R.id.zipCode, and only that name appears in the message.
    missingId: {
      id = R.id.formLayout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      // Each field must be an IncodeFormItem or subclass in the layout; another view class throws
      // ClassCastException at its lookup instead of the missing-view message.
      id = R.id.businessName;
      IncodeFormItem businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.houseNumber;
      IncodeFormItem houseNumber = ViewBindings.findChildViewById(rootView, id);
      if (houseNumber == null) {
        break missingId;
      }

      id = R.id.street;
      IncodeFormItem street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.addressLine2;
      IncodeFormItem addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.country;
      IncodeFormItem country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.city;
      IncodeFormItem city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.state;
      IncodeFormItem state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.zipCode;
      IncodeFormItem zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.taxId;
      IncodeFormItem taxId = ViewBindings.findChildViewById(rootView, id);
      if (taxId == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // progressBar, successText and failureText are required like the form fields, so a layout
      // lacking any of them fails to bind.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.successText;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.failureText;
      TextView failureText = ViewBindings.findChildViewById(rootView, id);
      if (failureText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after every
      // lookup succeeded.
      return new OnboardSdkActivityEkybBinding((LinearLayout) rootView, formLayout, businessName, houseNumber, street, addressLine2, country, city, state, zipCode, taxId, continueButton, progressBar, successText, failureText);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
