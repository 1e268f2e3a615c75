/*
 * Keeps a section's score and status as one pair and derives the display values from it. When the
 * pair or its status is null, it falls back to the MANUAL status's icon and color.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

/**
 * One section of the backend's results: its overall score and status.
 */
public abstract class BaseResults {
    private final Pair<String, ResultsStatus> overallScoreAndResultStatus;

    protected BaseResults(Pair<String, ResultsStatus> overallScoreAndResultStatus) {
        this.overallScoreAndResultStatus = overallScoreAndResultStatus;
    }

    public Pair<String, ResultsStatus> getOverallScoreAndResultStatus() {
        return overallScoreAndResultStatus;
    }

    public String getOverallScore() {
        return overallScoreAndResultStatus == null ? null : overallScoreAndResultStatus.first;
    }

    private ResultsStatus getOverallStatus() {
        return overallScoreAndResultStatus == null ? null : overallScoreAndResultStatus.second;
    }

    public boolean getOverallStatusIsPositive() {
        // A missing status counts as not positive.
        return getOverallStatus() != null && getOverallStatus().isPositive();
    }

    public int getOverallStatusIconResId() {
        // For example, a null pair shows the MANUAL icon, while a pair with a status shows that
        // status's icon.
        return getOverallStatus() == null ? ResultsStatus.MANUAL.getIconResId() : getOverallStatus().getIconResId();
    }

    public int getOverallStatusColorResId() {
        return getOverallStatus() == null ? ResultsStatus.MANUAL.getColorResId() : getOverallStatus().getColorResId();
    }
}
