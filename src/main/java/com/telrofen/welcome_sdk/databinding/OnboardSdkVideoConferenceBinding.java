/*
 * Inflates the video-conference layout and keeps references to its frame root and fourteen of its
 * child views: call buttons, chat, interviewer and self containers, loading indicators and status
 * texts. The static inflate method inflates with no parent, looks up each child by ID in a fixed
 * order and casts the root partway through. It then either builds the binding or throws naming the
 * first absent ID. The root object is stored twice, as rootView and as rootFrameLayout, so
 * getRoot, getRootLayout and that field all refer to one view.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class OnboardSdkVideoConferenceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnChat;

  @NonNull
  public final ImageButton btnHangUp;

  @NonNull
  public final ImageButton btnMute;

  @NonNull
  private FrameLayout containerChatFragment;

  @NonNull
  private FrameLayout rootFrameLayout;

  @NonNull
  private IncodeTextView hangOn;

  @NonNull
  private IncodeTextView interviewStatus;

  @NonNull
  public final FrameLayout interviewerContainer;

  @NonNull
  public final IncodeTextView interviewerName;

  @NonNull
  public final ImageView ivLoader;

  @NonNull
  private FrameLayout loaderInsideCircle;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final FrameLayout myContainer;

  @NonNull
  private IncodeTextView subtitle;

  @NonNull
  public final IncodeTextView txtUnreadChatMessagesNumber;

  private OnboardSdkVideoConferenceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnChat, @NonNull ImageButton btnHangUp, @NonNull ImageButton btnMute,
      @NonNull FrameLayout containerChatFragment, @NonNull FrameLayout rootFrameLayout,
      @NonNull IncodeTextView hangOn, @NonNull IncodeTextView interviewStatus,
      @NonNull FrameLayout interviewerContainer, @NonNull IncodeTextView interviewerName,
      @NonNull ImageView ivLoader, @NonNull FrameLayout loaderInsideCircle,
      @NonNull ConstraintLayout loadingLayout, @NonNull FrameLayout myContainer,
      @NonNull IncodeTextView subtitle, @NonNull IncodeTextView txtUnreadChatMessagesNumber) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnHangUp = btnHangUp;
    this.btnMute = btnMute;
    this.containerChatFragment = containerChatFragment;
    this.rootFrameLayout = rootFrameLayout;
    this.hangOn = hangOn;
    this.interviewStatus = interviewStatus;
    this.interviewerContainer = interviewerContainer;
    this.interviewerName = interviewerName;
    this.ivLoader = ivLoader;
    this.loaderInsideCircle = loaderInsideCircle;
    this.loadingLayout = loadingLayout;
    this.myContainer = myContainer;
    this.subtitle = subtitle;
    this.txtUnreadChatMessagesNumber = txtUnreadChatMessagesNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as the frame layout.
   */
  @NonNull
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Takes no parent because the layout is inflated with a null root. The top view therefore gets
   * no parent-derived layout parameters and is not attached anywhere, so the caller must place it
   * in a hierarchy.
   */
  @NonNull
  public static OnboardSdkVideoConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.onboard_sdk_video_conference, null, false);
    // On a missing view, id is left holding its ID for the exception below.
    int id;
    // Each failed lookup breaks to the shared throw after this block, while the success path
    // returns from inside it.
    missingId: {
      id = R.id.btnChat;
      ImageButton btnChat = ViewBindings.findChildViewById(root, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnHangUp;
      ImageButton btnHangUp = ViewBindings.findChildViewById(root, id);
      if (btnHangUp == null) {
        break missingId;
      }

      id = R.id.btnMute;
      ImageButton btnMute = ViewBindings.findChildViewById(root, id);
      if (btnMute == null) {
        break missingId;
      }

      // This ID and a few later ones use underscore resource names, so the field names differ from
      // the IDs. Renaming either side means updating this lookup.
      id = R.id.container_chat_fragment;
      FrameLayout containerChatFragment = ViewBindings.findChildViewById(root, id);
      if (containerChatFragment == null) {
        break missingId;
      }

      // The root itself fills the rootFrameLayout slot, with no lookup. Because the cast runs
      // after the first four lookups, a root that is not a FrameLayout throws ClassCastException
      // here, before the remaining ten children are checked.
      FrameLayout rootFrameLayout = (FrameLayout) root;

      id = R.id.hang_on;
      IncodeTextView hangOn = ViewBindings.findChildViewById(root, id);
      if (hangOn == null) {
        break missingId;
      }

      id = R.id.interviewStatus;
      IncodeTextView interviewStatus = ViewBindings.findChildViewById(root, id);
      if (interviewStatus == null) {
        break missingId;
      }

      id = R.id.interviewerContainer;
      FrameLayout interviewerContainer = ViewBindings.findChildViewById(root, id);
      if (interviewerContainer == null) {
        break missingId;
      }

      id = R.id.interviewerName;
      IncodeTextView interviewerName = ViewBindings.findChildViewById(root, id);
      if (interviewerName == null) {
        break missingId;
      }

      id = R.id.iv_loader;
      ImageView ivLoader = ViewBindings.findChildViewById(root, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.loader_inside_circle;
      FrameLayout loaderInsideCircle = ViewBindings.findChildViewById(root, id);
      if (loaderInsideCircle == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(root, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.myContainer;
      FrameLayout myContainer = ViewBindings.findChildViewById(root, id);
      if (myContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      IncodeTextView subtitle = ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.txtUnreadChatMessagesNumber;
      IncodeTextView txtUnreadChatMessagesNumber = ViewBindings.findChildViewById(root, id);
      if (txtUnreadChatMessagesNumber == null) {
        break missingId;
      }

      // rootFrameLayout appears twice in this call, once as the binding root and once as the field
      // of the same name, so both point at the one inflated frame.
      return new OnboardSdkVideoConferenceBinding(rootFrameLayout, btnChat, btnHangUp, btnMute,
          containerChatFragment, rootFrameLayout, hangOn, interviewStatus, interviewerContainer,
          interviewerName, ivLoader, loaderInsideCircle, loadingLayout, myContainer, subtitle,
          txtUnreadChatMessagesNumber);
    }
    // For example, if iv_loader is absent after the first eight lookups succeed, id holds
    // R.id.iv_loader and the message names that resource; nothing after it is checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
