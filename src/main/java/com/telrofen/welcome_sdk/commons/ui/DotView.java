/*
 * One dot image that starts invisible, plays a pop-in on show() and a pop-out on hide(), and
 * reports whether a point lies close to its position; DotAnimation calls isNear to keep new dots
 * apart.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.telrofen.welcome_sdk.R;

public class DotView extends AppCompatImageView {
    private Animation showAnim;
    private Animation hideAnim;
    private float density;

    public DotView(Context context) {
        super(context);
        init();
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(INVISIBLE);

        // Used to turn the 80 dp spacing in isNear into pixels.
        density = getResources().getDisplayMetrics().density;
        setImageResource(R.drawable.onboard_sdk_animation_dot);
        showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_in);
        hideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out);
    }

    public final void show() {
        startAnimation(showAnim);
        setVisibility(VISIBLE);
    }

    public final void hide() {
        // A parent still draws an invisible child while its animation runs, so the pop-out plays
        // before the dot vanishes.
        startAnimation(hideAnim);
        setVisibility(INVISIBLE);
    }


    /**
     * Measures from the dot's top-left margins. Example: at density 2 the limit is 160 px, so a
     * point 100 px right and 100 px down (about 141 px) counts as near.
     */
    public final boolean isNear(int x, int y) {
        ViewGroup.MarginLayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        if (distance(lp.leftMargin, lp.topMargin, x, y) < 80f * density) {
            return true;
        }
        return false;
    }

    private static double distance(int x, int y, int oldX, int oldY) {
        int d1 = x - oldX;
        int d2 = y - oldY;
        return Math.hypot(d1, d2);
    }

    private void reset() {
        init();
    }
}
