package com.telrofen.welcome_sdk.data.remote.beans;

import com.telrofen.welcome_sdk.R;

/**
 * Outcome of one check in the backend's results, with the icon and colour that show it.
 */
public enum ResultsStatus {
    OK(R.drawable.onboard_sdk_ic_success, R.color.onboard_sdk_results_status_ok),
    FAIL(R.drawable.onboard_sdk_ic_failure, R.color.onboard_sdk_results_status_fail),
    MANUAL(R.drawable.onboard_sdk_ic_progress, R.color.onboard_sdk_results_status_manual);

    private final int iconResId;
    private final int colorResId;

    ResultsStatus(int iconResId, int colorResId) {
        this.iconResId = iconResId;
        this.colorResId = colorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getColorResId() {
        return colorResId;
    }

    public boolean isPositive() {
        return this == OK;
    }
}
