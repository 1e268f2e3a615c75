/*
 * Binds the EKYC form layout to typed fields: thirteen IncodeFormItem entries for name, address,
 * contact, tax, birth date and nationality, plus the continue button, a progress bar and success
 * and failure texts. The inflate overloads all reach the three-argument one, which inflates and
 * then calls bind. bind searches under the root for seventeen views in a fixed order and builds
 * the binding only when all were found, so every field of an instance is non-null. Since the
 * lookups search the root's descendants, a root that is not a ViewGroup fails at the first one,
 * firstName.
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
 * Holds the views of the EKYC form: its fields, the continue button and the progress and result views.
 */
public final class OnboardSdkActivityEkycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncodeFormItem firstName;

  @NonNull
  public final IncodeFormItem lastName;

  @NonNull
  public final IncodeFormItem street;

  @NonNull
  public final IncodeFormItem houseNumber;

  @NonNull
  public final IncodeFormItem postalCode;

  @NonNull
  public final IncodeFormItem state;

  @NonNull
  public final IncodeFormItem city;

  @NonNull
  public final IncodeFormItem country;

  @NonNull
  public final IncodeFormItem phone;

  @NonNull
  public final IncodeFormItem email;

  @NonNull
  public final IncodeFormItem taxId;

  @NonNull
  public final IncodeFormItem dateOfBirth;

  @NonNull
  public final IncodeFormItem nationality;

  @NonNull
  public final Button continueButton;

  /**
   * Typed as ProgressBar, so the layout's loadingView must be a ProgressBar or subclass, else its
   * lookup throws ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingView;

  /**
   * This and failureLayout are bound as TextView, so in the layout each must be a TextView or
   * subclass.
   */
  @NonNull
  public final TextView successLayout;

  @NonNull
  public final TextView failureLayout;

  /**
   * Thirteen parameters share the IncodeFormItem type, so a swapped pair compiles yet binds the
   * wrong views; street precedes houseNumber here, the reverse of the EKYB binding, so copying a
   * call between them is not enough.
   */
  private OnboardSdkActivityEkycBinding(@NonNull LinearLayout rootView, @NonNull IncodeFormItem firstName, @NonNull IncodeFormItem lastName, @NonNull IncodeFormItem street, @NonNull IncodeFormItem houseNumber, @NonNull IncodeFormItem postalCode, @NonNull IncodeFormItem state, @NonNull IncodeFormItem city, @NonNull IncodeFormItem country, @NonNull IncodeFormItem phone, @NonNull IncodeFormItem email, @NonNull IncodeFormItem taxId, @NonNull IncodeFormItem dateOfBirth, @NonNull IncodeFormItem nationality, @NonNull Button continueButton, @NonNull ProgressBar loadingView, @NonNull TextView successLayout, @NonNull TextView failureLayout) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.lastName = lastName;
    this.street = street;
    this.houseNumber = houseNumber;
    this.postalCode = postalCode;
    this.state = state;
    this.city = city;
    this.country = country;
    this.phone = phone;
    this.email = email;
    this.taxId = taxId;
    this.dateOfBirth = dateOfBirth;
    this.nationality = nationality;
    this.continueButton = continueButton;
    this.loadingView = loadingView;
    this.successLayout = successLayout;
    this.failureLayout = failureLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityEkycBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from the inflater and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so bind receives the layout root;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_ekyc, parent, false);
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
  public static OnboardSdkActivityEkycBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs; e.g. if phone and email are both absent, the break at
    // phone leaves id at R.id.phone, and only that is reported.
    missingId: {
      id = R.id.firstName;
      IncodeFormItem firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      IncodeFormItem lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.street;
      IncodeFormItem street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.houseNumber;
      IncodeFormItem houseNumber = ViewBindings.findChildViewById(rootView, id);
      if (houseNumber == null) {
        break missingId;
      }

      id = R.id.postalCode;
      IncodeFormItem postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.state;
      IncodeFormItem state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.city;
      IncodeFormItem city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      IncodeFormItem country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.phone;
      IncodeFormItem phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.email;
      IncodeFormItem email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.taxId;
      IncodeFormItem taxId = ViewBindings.findChildViewById(rootView, id);
      if (taxId == null) {
        break missingId;
      }

      // dateOfBirth and nationality are checked after taxId, so a missing taxId is reported before
      // either of them.
      id = R.id.dateOfBirth;
      IncodeFormItem dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.nationality;
      IncodeFormItem nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The last three lookups are required too; a form layout without its progress or result
      // views cannot be bound.
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.successLayout;
      TextView successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.failureLayout;
      TextView failureLayout = ViewBindings.findChildViewById(rootView, id);
      if (failureLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type, even though all lookups passed.
      return new OnboardSdkActivityEkycBinding((LinearLayout) rootView, firstName, lastName, street, houseNumber, postalCode, state, city, country, phone, email, taxId, dateOfBirth, nationality, continueButton, loadingView, successLayout, failureLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
