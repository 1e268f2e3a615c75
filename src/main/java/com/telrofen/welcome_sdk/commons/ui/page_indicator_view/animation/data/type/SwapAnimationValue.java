/*
 * Carries two positions, one for each dot exchanging places, in the Value form the update listener
 * receives.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;

/** Where the two swapping dots are. */
public class SwapAnimationValue implements Value {
    private int coordinate;
    /**
     * coordinateReverse is the position of the dot moving the other way. Both fields start at 0,
     * and nothing here keeps them consistent with each other.
     */
    private int coordinateReverse;

    public int getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }

    public int getCoordinateReverse() {
        return coordinateReverse;
    }

    public void setCoordinateReverse(int coordinateReverse) {
        this.coordinateReverse = coordinateReverse;
    }
}
