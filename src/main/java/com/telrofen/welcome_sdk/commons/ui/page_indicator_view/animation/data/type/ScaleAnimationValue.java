/*
 * Extends the colour value with a radius for each dot, so one object carries both colour and size;
 * FillAnimationValue builds on it.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

/** Colours and radii of the two dots. */
public class ScaleAnimationValue extends ColorAnimationValue {
    /**
     * radius pairs with color and radiusReverse with colorReverse; both are 0 until set.
     */
    private int radius;
    private int radiusReverse;

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRadiusReverse() {
        return radiusReverse;
    }

    public void setRadiusReverse(int radiusReverse) {
        this.radiusReverse = radiusReverse;
    }
}
