/*
 * Binds the onboard_sdk_activity_id_info layout: a LinearLayout root with six EditText fields for
 * full name, date of birth, sex, address, document number and expiry date, plus a confirmButton
 * Button. The inflate overloads reach the three-argument one, which inflates the layout, adds it
 * to the parent when asked, and passes the root to bind. bind looks the seven views up one after
 * another and builds the binding only when all seven are found. The fields then give callers the
 * live views, so text read from them is whatever is typed at that moment.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

/**
 * Holds the views of the ID info screen: the fields of the ID data and the confirm button.
 */
public final class OnboardSdkActivityIdInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fullNameInput;

  @NonNull
  public final EditText dateOfBirthInput;

  @NonNull
  public final EditText sexInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText documentNumberInput;

  @NonNull
  public final EditText expiryDateInput;

  @NonNull
  public final Button confirmButton;

  private OnboardSdkActivityIdInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText fullNameInput, @NonNull EditText dateOfBirthInput, @NonNull EditText sexInput, @NonNull EditText addressInput, @NonNull EditText documentNumberInput, @NonNull EditText expiryDateInput, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.fullNameInput = fullNameInput;
    this.dateOfBirthInput = dateOfBirthInput;
    this.sexInput = sexInput;
    this.addressInput = addressInput;
    this.documentNumberInput = documentNumberInput;
    this.expiryDateInput = expiryDateInput;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkActivityIdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkActivityIdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static OnboardSdkActivityIdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater, so parent only supplies layout params. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.onboard_sdk_activity_id_info, parent, false);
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
  public static OnboardSdkActivityIdInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.fullNameInput;
      EditText fullNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fullNameInput == null) {
        break missingId;
      }

      id = R.id.dateOfBirthInput;
      EditText dateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInput == null) {
        break missingId;
      }

      // Example: if only sexInput is absent, the first two lookups succeed and id becomes
      // R.id.sexInput. The break then skips the other four, and the message names sexInput.
      id = R.id.sexInput;
      EditText sexInput = ViewBindings.findChildViewById(rootView, id);
      if (sexInput == null) {
        break missingId;
      }

      id = R.id.addressInput;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.documentNumberInput;
      EditText documentNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberInput == null) {
        break missingId;
      }

      id = R.id.expiryDateInput;
      EditText expiryDateInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateInput == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it runs only after
      // all lookups have passed.
      return new OnboardSdkActivityIdInfoBinding((LinearLayout) rootView, fullNameInput, dateOfBirthInput, sexInput, addressInput, documentNumberInput, expiryDateInput, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
