/*
 * Asks the activity to revalidate its fields after each edit of any text field this watcher is
 * attached to.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.text.Editable
import android.text.TextWatcher

class IdInfoValidationTextWatcher(private val activity: IdInfoActivity) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

    /**
     * Only this callback acts, so validation runs once per edit, after the new text is in place.
     */
    override fun afterTextChanged(s: Editable?) {
        activity.validateFields()
    }
}
