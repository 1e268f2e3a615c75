package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;

/**
 * An indicator animation: it reports each animated value to the listener; its progress can also
 * be set by hand (while the pager is dragged).
 */
public abstract class BaseAnimation {

    public static final long DEFAULT_ANIMATION_TIME = 350;

    protected long animationDuration = DEFAULT_ANIMATION_TIME;
    protected ValueController.UpdateListener listener;
    protected Animator animator;

    public BaseAnimation(ValueController.UpdateListener listener) {
        this.listener = listener;
        animator = createAnimator();
    }

    public abstract Animator createAnimator();

    /** Moves the animation to progress (0..1). */
    public abstract BaseAnimation setProgress(float progress);
}
