/*
 * Wires animation to drawing for the page indicator: the AnimationManager is built with the
 * Indicator obtained from the owned DrawManager and with this object as its update listener. Each
 * animated value passes through onValueUpdated into the DrawManager, and then the optional
 * Listener is told, so its owner can redraw.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.AnimationManager;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.DrawManager;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;

public class IndicatorManager implements ValueController.UpdateListener {

    interface Listener{
        void onIndicatorUpdated();
    }

    private Listener listener;
    private DrawManager drawManager;
    private AnimationManager animationManager;

    IndicatorManager(Listener listener) {
        this.listener = listener;
        this.drawManager = new DrawManager();
        // the indicator is resolved through the draw manager's static accessor
        this.animationManager = new AnimationManager((Indicator) DrawManager.getIndicator(new Object[]{drawManager},
                158796534, -158796534, System.identityHashCode(drawManager)), this);
    }

    public final AnimationManager getAnimationManager() {
        return animationManager;
    }

    /**
     * Resolves the Indicator each call through the same static accessor and arguments the
     * constructor uses.
     */
    public final Indicator getIndicator() {
        return (Indicator) DrawManager.getIndicator(new Object[]{drawManager},
                158796534, -158796534, System.identityHashCode(drawManager));
    }

    public final DrawManager getDrawManager() {
        return drawManager;
    }

    @Override
    public void onValueUpdated(Value value) {
        // Draw data is updated before the listener is told, so a redraw triggered by the callback
        // uses the new value.
        drawManager.updateValue(value);
        // The listener may be null; the update is then stored without a notification.
        if (listener != null) {
            listener.onIndicatorUpdated();
        }
    }
}
