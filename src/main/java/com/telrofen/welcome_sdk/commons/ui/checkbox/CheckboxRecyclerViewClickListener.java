package com.telrofen.welcome_sdk.commons.ui.checkbox;

import android.view.View;

/**
 * Told which row of a checkbox list was tapped.
 */
public interface CheckboxRecyclerViewClickListener {
    void onClick(View view, int position);
}
