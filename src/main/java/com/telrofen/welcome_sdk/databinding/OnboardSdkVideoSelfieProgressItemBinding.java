/*
 * Inflates one progress row and binds its bar and icon image views by ID, throwing a
 * NullPointerException that names the first view not found. itemLayout is not looked up: it is the
 * inflated root itself, so only two lookups can fail. getRoot and getRootLayout return that same
 * root object.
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

public final class OnboardSdkVideoSelfieProgressItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ConstraintLayout itemLayout;

  public final IncodeImageView progressBar;

  public final IncodeImageView progressItemIcon;

  private OnboardSdkVideoSelfieProgressItemBinding(ConstraintLayout rootView,
      IncodeImageView progressBar, IncodeImageView progressItemIcon,
      ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressItemIcon = progressItemIcon;
    this.itemLayout = itemLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static OnboardSdkVideoSelfieProgressItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Inflating against the parent with attachToRoot false yields layout params for that parent
    // without attaching the row.
    View rootView = inflater.inflate(R.layout.onboard_sdk_video_selfie_progress_item, parent, false);
    int viewId;
    missingId:
    {
      // Order matters only for the error: when both views are missing, the progress bar's ID is
      // the one reported.
      viewId = R.id.ivVsProgressBar;
      IncodeImageView progressBar = ViewBindings.findChildViewById(rootView, viewId);
      if (progressBar == null) { break missingId; }

      viewId = R.id.ivVsProgressItemIcon;
      IncodeImageView progressItemIcon = ViewBindings.findChildViewById(rootView, viewId);
      if (progressItemIcon == null) { break missingId; }

      // This aliases the root rather than searching by ID, so it cannot be null and needs no break
      // check.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as itemLayout, so both fields refer to
      // one object.
      return new OnboardSdkVideoSelfieProgressItemBinding((ConstraintLayout) rootView, progressBar,
          progressItemIcon, itemLayout);
    }
    // viewId here is one of the two IDs above, never the root's.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
