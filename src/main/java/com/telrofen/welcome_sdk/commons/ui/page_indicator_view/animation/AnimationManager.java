/*
 * Holds an indicator's state together with the listener that takes animation values, both fixed at
 * construction.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;

/** The animations of an indicator; their values go to the listener. */
public class AnimationManager {

    private final Indicator indicator;
    private final ValueController.UpdateListener listener;

    /**
     * Stores the references as given without copying them, so later changes to the Indicator are
     * seen through this manager.
     */
    public AnimationManager(Indicator indicator, ValueController.UpdateListener listener) {
        this.indicator = indicator;
        this.listener = listener;
    }
}
