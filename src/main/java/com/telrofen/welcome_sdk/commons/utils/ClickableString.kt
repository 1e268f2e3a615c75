/*
 * Turns each `[label](url)` in the text into the bare label covered by a URLSpan, copying all text
 * between links unchanged.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan

/**
 * Text with markdown links (`[label](url)`) turned into tappable links, for a TextView with
 * LinkMovementMethod.
 */
internal object ClickableString {

    /**
     * The label cannot contain ']' and the url cannot contain ')' or whitespace, so "see
     * [help](page)" becomes "see help" with the span on "help".
     */
    private val LINK = Regex("""\[([^\]]+)]\(([^)\s]+)\)""")

    @JvmStatic
    fun fromMarkdown(context: Context, markdown: String): CharSequence {
        val builder = SpannableStringBuilder()
        var last = 0
        LINK.findAll(markdown).forEach { match ->
            builder.append(markdown, last, match.range.first)
            val start = builder.length
            builder.append(match.groupValues[1])
            builder.setSpan(URLSpan(match.groupValues[2]), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // range.last is the closing ')', so the next copy starts just after the link.
            last = match.range.last + 1
        }
        // Copies the tail after the last link, or the whole text when nothing matched.
        builder.append(markdown, last, markdown.length)
        return builder
    }
}
