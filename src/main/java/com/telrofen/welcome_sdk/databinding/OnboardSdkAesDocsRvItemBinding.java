/*
 * Binds one documents list row to its title and view-document texts. An inflate overload builds
 * R.layout.onboard_sdk_aes_docs_rv_item and passes the root to bind, which creates an instance
 * only if both text views are found.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

/**
 * Holds the views of one row of the documents list: its title and the view-document link.
 */
public final class OnboardSdkAesDocsRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewDoc;

  /**
   * Private, so only bind creates instances, always with non-null views.
   */
  private OnboardSdkAesDocsRvItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView viewDoc) {
    this.rootView = rootView;
    this.title = title;
    this.viewDoc = viewDoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkAesDocsRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkAesDocsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * Passing a parent with attachToParent false gives the row layout parameters from that container
   * without adding it; with attachToParent true the root is added by hand, which needs a non-null
   * parent.
   */
  @NonNull
  public static OnboardSdkAesDocsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboard_sdk_aes_docs_rv_item, parent, false);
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
  public static OnboardSdkAesDocsRvItemBinding bind(@NonNull View rootView) {
    int id;
    // title is looked up before viewDoc, so if both are missing the message names title.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewDoc;
      TextView viewDoc = ViewBindings.findChildViewById(rootView, id);
      if (viewDoc == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException only after both lookups passed.
      return new OnboardSdkAesDocsRvItemBinding((LinearLayout) rootView, title, viewDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
