/*
 * Binds an already-inflated bold property row and exposes its name and value text views. The
 * static bind method finds both by ID under the given root, name first, and throws naming
 * whichever is absent first, so an instance exists only when both were found.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkResultsPropertyViewBoldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IncodeTextView tvName;

  @NonNull
  public final IncodeTextView tvValue;

  private OnboardSdkResultsPropertyViewBoldBinding(@NonNull View rootView,
      @NonNull IncodeTextView tvName, @NonNull IncodeTextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates and attaches nothing; the caller owns the root and its place in the hierarchy.
   */
  @NonNull
  public static OnboardSdkResultsPropertyViewBoldBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding its ID for the exception below.
    int id;
    missingId: {
      id = R.id.tvName;
      IncodeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      IncodeTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // No cast is applied, so the root may be any view type, and getRoot later returns exactly
      // this object.
      return new OnboardSdkResultsPropertyViewBoldBinding(rootView, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
