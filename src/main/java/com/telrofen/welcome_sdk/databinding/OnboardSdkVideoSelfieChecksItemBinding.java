/*
 * Inflates one row of the checks list and binds its icon, text and bottom connector view by ID.
 * Lookups run in a fixed order, and the first missing view raises a NullPointerException naming
 * its resource. The constructor's parameter names differ from the fields they fill: icon goes to
 * checkIcon, title to checkText and connectorBottom to divider.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkVideoSelfieChecksItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final IncodeImageView checkIcon;

  public final IncodeTextView checkText;

  private OnboardSdkVideoSelfieChecksItemBinding(ConstraintLayout rootView,
      IncodeImageView icon, IncodeTextView title, View connectorBottom) {
    this.rootView = rootView;
    this.checkIcon = icon;
    this.checkText = title;
    this.divider = connectorBottom;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static OnboardSdkVideoSelfieChecksItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent is passed so that layout params matching its type are generated, while
    // attachToRoot false leaves adding the row to the caller.
    View rootView = inflater.inflate(R.layout.onboard_sdk_video_selfie_checks_item, parent, false);
    // Tracks the ID under lookup so the throw below reports the view that was not found.
    int viewId;
    missingId:
    {
      viewId = R.id.ivVsChecksIcon;
      IncodeImageView icon = ViewBindings.findChildViewById(rootView, viewId);
      if (icon == null) { break missingId; }

      viewId = R.id.tvVsChecksItemTitle;
      IncodeTextView title = ViewBindings.findChildViewById(rootView, viewId);
      if (title == null) { break missingId; }

      // The view stored as divider is found by the viewConnectorBottom ID, so renaming either side
      // must keep this pairing.
      viewId = R.id.viewConnectorBottom;
      View connectorBottom = ViewBindings.findChildViewById(rootView, viewId);
      if (connectorBottom == null) { break missingId; }

      // This cast assumes the row layout's root is a ConstraintLayout.
      return new OnboardSdkVideoSelfieChecksItemBinding((ConstraintLayout) rootView, icon, title,
          connectorBottom);
    }
    // This is reached only by a break, with viewId left at the failing ID.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
