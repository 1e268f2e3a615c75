/*
 * Builds, entirely in code, a row of a fixed data-protection icon followed by a label whose text
 * has one highlighted section. Both children are created and constrained in init, so no XML layout
 * is needed. The icon and label form a packed horizontal chain centred in the parent, and the
 * label is centred vertically on the icon.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.views.IncodeTextView

class DataProtectedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Reads both the full label and the part to highlight from resources when called, and
         * StringUtils returns the styled text.
         */
        private fun buildProtectedText(context: Context): SpannableString {
            val highlighted: String = context.getString(R.string.onboard_sdk_intro_data_protected_highlighted_text)
            val text: String = context.getString(R.string.onboard_sdk_intro_data_protected_label)
            return StringUtils.getSpannableStringWithHighlightedSection(text, highlighted, context)
        }

    }

    private val imageView = ImageView(context)
    private val textView = IncodeTextView(context)

    init {
        // Ids are generated before either set of layout params is built, because each child's
        // constraints refer to the other's id; without them both ids would be View.NO_ID and the
        // chain could not resolve.
        imageView.id = View.generateViewId()
        textView.id = View.generateViewId()

        val defaultMargin: Int = resources.getDimension(R.dimen.onboard_sdk_standard_margins).toInt()

        val smallPadding: Int = LayoutUtils.convertDpToPx(context, 10f).toInt()

        // Setting up icon layout params
        val iconLp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = defaultMargin
            // The chain style is read from the chain head, which is the icon, so the two views
            // stay packed together and are centred as a group instead of spread across the width.
            horizontalChainStyle = LayoutParams.CHAIN_PACKED
            startToStart = LayoutParams.PARENT_ID
            endToStart = textView.id
        }

        // Adding icon to container
        imageView.apply {
            adjustViewBounds = true
            setImageResource(R.drawable.onboard_sdk_intro_data_protection)

            // The icon is decorative: with no description and accessibility turned off for it,
            // screen readers announce only the label.
            contentDescription = null
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

            // Inside apply, this is the ImageView, but addView resolves to the enclosing
            // ConstraintLayout, so the icon is added to this container.
            addView(this, iconLp)
        }

        // Setting up label layout params
        val labelLp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = defaultMargin
            startToEnd = imageView.id
            endToEnd = LayoutParams.PARENT_ID

            // Constraining top and bottom to the icon centres the label vertically on it, whatever
            // the icon's height.
            topToTop = imageView.id
            bottomToBottom = imageView.id
        }

        // Adding label to container
        textView.apply {
            TextViewCompat.setTextAppearance(this, R.style.onboard_sdk_LabelBig)
            setPaddingRelative(smallPadding, 0, smallPadding, 0)

            text = buildProtectedText(context)

            addView(this, labelLp)
        }
    }

}
