package com.telrofen.welcome_sdk.ui.results.common;

import androidx.annotation.DrawableRes;

/**
 * Gives the icon shown on the tab of each page of a pager.
 */
public interface PageIconProvider {
    @DrawableRes
    int getPageIcon(int position);
}
