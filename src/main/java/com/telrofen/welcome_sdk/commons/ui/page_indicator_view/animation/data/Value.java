package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data;

/** A value of an indicator animation. */
public interface Value {
}
