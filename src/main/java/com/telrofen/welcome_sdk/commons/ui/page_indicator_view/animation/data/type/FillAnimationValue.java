/*
 * Adds stroke widths to the colours and radii inherited from ScaleAnimationValue.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

/** Colours, radii and stroke widths of the two dots. */
public class FillAnimationValue extends ScaleAnimationValue {
    /**
     * stroke belongs to the dot being selected and strokeReverse to the one being unselected,
     * matching color and colorReverse. Both stay 0 until set.
     */
    private int stroke;
    private int strokeReverse;

    public int getStroke() {
        return stroke;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public int getStrokeReverse() {
        return strokeReverse;
    }

    public void setStrokeReverse(int strokeReverse) {
        this.strokeReverse = strokeReverse;
    }
}
