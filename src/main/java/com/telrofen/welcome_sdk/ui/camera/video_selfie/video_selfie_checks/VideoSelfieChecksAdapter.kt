/*
 * Shows a RecyclerView list of VideoSelfieIntroCheck rows, each with the check's string-resource
 * text and drawable icon. Rows are inflated from a view binding in onCreateViewHolder and filled
 * by the holder's bind, and only the final row hides its divider.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoSelfieChecksItemBinding

internal class VideoSelfieChecksAdapter: RecyclerView.Adapter<VideoSelfieChecksAdapter.VideoSelfieChecksViewHolder>() {

    private val items = mutableListOf<VideoSelfieIntroCheck>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoSelfieChecksViewHolder {
        val binding = OnboardSdkVideoSelfieChecksItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return VideoSelfieChecksViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VideoSelfieChecksViewHolder, position: Int) {
        // The last-row flag is true only at index size - 1; for example, with three items only
        // position 2 hides its divider.
        holder.bind(items[position], items.size - 1 == position)
    }

    /**
     * New checks are appended after existing items, and the change notice covers positions 0 until
     * checks.size.
     */
    fun addItems(checks: List<VideoSelfieIntroCheck>) {
        items.addAll(checks)
        notifyItemRangeChanged(0, checks.size)
    }

    class VideoSelfieChecksViewHolder(val binding: OnboardSdkVideoSelfieChecksItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(videoSelfieCheck: VideoSelfieIntroCheck, isLastItem: Boolean) {
            // text and icon are resource ids, resolved here through the row's context.
            binding.checkText.text = binding.root.context.getString(videoSelfieCheck.text)
            binding.checkIcon.setImageResource(videoSelfieCheck.icon)

            if (isLastItem) {
                binding.divider.visibility = View.GONE
            }
        }
    }
}
