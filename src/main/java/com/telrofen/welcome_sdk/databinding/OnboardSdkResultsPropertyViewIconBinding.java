/*
 * Binds an already-inflated property row that shows a status icon, an index and a name, with no
 * value text. The static bind method looks up the three children by ID in the order icon, index,
 * name. It then either builds the binding from them or throws naming the first absent ID. The root
 * passed in is kept uncast and returned by getRoot.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkResultsPropertyViewIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final IncodeTextView tvIndex;

  @NonNull
  public final IncodeTextView tvName;

  private OnboardSdkResultsPropertyViewIconBinding(@NonNull View rootView,
      @NonNull ImageView ivStatus, @NonNull IncodeTextView tvIndex, @NonNull IncodeTextView tvName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkResultsPropertyViewIconBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding its ID for the exception below.
    int id;
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      IncodeTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      IncodeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, which is what lets the fields
      // carry the NonNull annotation.
      return new OnboardSdkResultsPropertyViewIconBinding(rootView, ivStatus, tvIndex, tvName);
    }
    // For example, if only tvName is absent, the first two lookups succeed, id ends as
    // R.id.tvName, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
