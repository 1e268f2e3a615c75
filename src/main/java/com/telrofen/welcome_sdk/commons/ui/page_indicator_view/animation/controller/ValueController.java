/*
 * Defines the callback that receives each new animation Value; the controller itself holds no
 * state.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;

/** Hands the animations' values on. */
public class ValueController {

    public interface UpdateListener {
        void onValueUpdated(Value value);
    }
}
