/*
 * Fills a RecyclerView with numbered document rows, driven only by a count rather than by document
 * data. Each row is inflated from the item binding and bound by its adapter position. Its title
 * shows a one-based number, and tapping its underlined link passes the zero-based position to the
 * callback given at construction. Calling updatedNumberOfDocs changes how many rows exist.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkAesDocsRvItemBinding

internal class DocumentsAdapter(
    private var numberOfDocs: Int = 0,
    private val onViewDocumentClicked: (Int) -> Unit
) : RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            itemBinding = OnboardSdkAesDocsRvItemBinding.inflate(LayoutInflater.from(parent.context), parent),
            onViewDocumentClicked = onViewDocumentClicked
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = numberOfDocs

    fun updatedNumberOfDocs(number: Int) {
        // Skips the redraw when the count is unchanged.
        if (numberOfDocs != number) {
            numberOfDocs = number
            // Redraws every row, since a new count can add or remove rows anywhere.
            notifyDataSetChanged()
        }
    }

    internal class ViewHolder(
        private val itemBinding: OnboardSdkAesDocsRvItemBinding,
        private val onViewDocumentClicked: (Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int) {
            with(itemBinding.root.context) {
                // Position 0 is shown as document 1.
                itemBinding.title.text = this
                    .getString(R.string.onboard_sdk_aes_documents_list_item_title, position + 1)

                val viewDocText = SpannableString(
                    this
                        .getString(R.string.onboard_sdk_aes_documents_list_item_view_doc)
                )
                // Underlines the whole link text, from index 0 to its length.
                viewDocText.setSpan(UnderlineSpan(), 0, viewDocText.length, 0)
                itemBinding.viewDoc.text = viewDocText

                // The listener captures this bind's position, and each rebind sets a new one.
                itemBinding.viewDoc.setOnClickListener { onViewDocumentClicked(position) }
            }
        }
    }
}
