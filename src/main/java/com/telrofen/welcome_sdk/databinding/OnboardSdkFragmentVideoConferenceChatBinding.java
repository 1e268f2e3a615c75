/*
 * Inflates the video conference chat layout and exposes its title, message list, message input and
 * send button. The one-argument inflate passes a null parent with no attach to the three-argument
 * inflate. That one inflates detached, adds the root to the parent when asked and hands it to
 * bind. bind searches for the four views in field order and builds the binding only when all are
 * present, with a ConstraintLayout as its root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;

/**
 * Holds the views of the video conference chat.
 */
public final class OnboardSdkFragmentVideoConferenceChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final Button sendButton;

  private OnboardSdkFragmentVideoConferenceChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull RecyclerView messageList, @NonNull EditText messageInput, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.messageList = messageList;
    this.messageInput = messageInput;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentVideoConferenceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardSdkFragmentVideoConferenceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent, so bind
    // receives the view it casts.
    View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_conference_chat, parent, false);
    // With the flag true, parent must be non-null; addView would otherwise throw
    // NullPointerException.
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
  public static OnboardSdkFragmentVideoConferenceChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      // Reached only when titleView and messageList were both found; a missing messageInput leaves
      // id at R.id.messageInput, so the message names it and sendButton is skipped.
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException for any other type.
      return new OnboardSdkFragmentVideoConferenceChatBinding((ConstraintLayout) rootView, titleView, messageList, messageInput, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
