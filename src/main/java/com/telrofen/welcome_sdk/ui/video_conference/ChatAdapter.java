/*
 * Shows chat messages in a RecyclerView, choosing one of two row layouts from the author's enum
 * ordinal and filling each row with the text plus a long date and a time taken from the same
 * timestamp. The adapter keeps the caller's list by reference, so the caller changes that list and
 * then calls onNewChatMessage to redraw. Only user rows (type 1) load the avatar image from the
 * given file.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.DateUtils;

import java.io.File;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

  private List<VideoConferenceChatMessage> messages;
  /**
   * Loaded into each type-1 row with memory and disk caching turned off, so every bind reads the
   * file again instead of reusing a cached image.
   */
  private final File avatarFile;

  public ChatAdapter(List<VideoConferenceChatMessage> messages, File avatarFile) {
    this.messages = messages;
    this.avatarFile = avatarFile;
  }

  // The view type is the author's ordinal: 0 for the interviewer, 1 for the user.
  @Override
  public int getItemViewType(int position) {
    return messages.get(position).author.ordinal();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return buildViewHolder(parent, viewType);
  }

  public ViewHolder buildViewHolder(ViewGroup parent, int viewType) {
    View v = null;
    // Only ordinals 0 and 1 inflate a layout; any other value leaves v null when it reaches
    // ViewHolder.
    switch (viewType) {
      case 0:
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_interviewer, parent, false);
        break;
      case 1:
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_user, parent, false);
    }
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    holder.message.setText(messages.get(position).text);
    holder.date.setText(DateUtils.formatLongDate(messages.get(position).timestamp));
    holder.time.setText(DateUtils.formatTimestamp(messages.get(position).timestamp));

    // RecyclerView recycles holders per view type, so interviewer rows never had an avatar loaded
    // into them and need no clearing here.
    switch (holder.getItemViewType()) {
      case 1:
        Glide.with(holder.avatar)
            .load(avatarFile)
            .skipMemoryCache(true)
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.onboard_sdk_placeholder_face)
            .into(holder.avatar);
        break;
    }
  }

  @Override
  public int getItemCount() {
    return messages.size();
  }

  /**
   * Rebinds every visible row rather than signalling a single insert, so call it after the shared
   * list has been updated and on the main thread.
   */
  public void onNewChatMessage() {
    notifyDataSetChanged();
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    public ImageView avatar;
    public TextView message, date, time;

    public ViewHolder(View itemView) {
      super(itemView);

      avatar = (ImageView) itemView.findViewById(R.id.ivAvatar);
      message = (TextView) itemView.findViewById(R.id.tvMessage);
      date = (TextView) itemView.findViewById(R.id.tvDate);
      time = (TextView) itemView.findViewById(R.id.tvTime);
    }

  }
}
