package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;

/** Holds the indicator and the latest animation value to draw it with. */
public class DrawManager {

    private final Indicator indicator = new Indicator();
    private Value value;

    /** The indicator of the DrawManager in args[0]. */
    public static Object getIndicator(Object[] args, int selector, int inverse, int identity) {
        return ((DrawManager) args[0]).indicator;
    }

    public void updateValue(Value value) {
        this.value = value;
    }

    public Value getValue() {
        return value;
    }
}
