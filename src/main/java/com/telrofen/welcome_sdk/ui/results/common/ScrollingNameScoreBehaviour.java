/*
 * Ties a view group holding a name and a score to an AppBarLayout's scroll offset. layoutDependsOn
 * attaches the listener built in setup to the first AppBarLayout it sees, and onLayoutChild
 * captures the group, the screen density and the group's two children. On each offset change the
 * group scrolls by up to 68 dp, the name switches between full and short forms when that limit is
 * crossed, and the score fades as the bar collapses. Removing the app bar detaches the listener
 * and resets the cached range.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingNameScoreBehaviour<V extends ViewGroup> extends CoordinatorLayout.Behavior<V> {

    private float density;
    private TextViewName lastNameView;
    private AppBarLayout.OnOffsetChangedListener mOffsetChangedListener;
    private V parentForNameAndScore;
    private TextView lastScoreView;
    /**
     * Starts false, so the first offset below the limit expands once; afterwards a switch fires
     * only when the state flips.
     */
    private boolean nameExpanded;
    private AppBarLayout appBar;


    public ScrollingNameScoreBehaviour() {
        super();
        setup();
    }

    public ScrollingNameScoreBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        this.parentForNameAndScore = child;

        if (parentForNameAndScore != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            parentForNameAndScore.getDisplay().getMetrics(displayMetrics);
            density = displayMetrics.density;
        }

         // first child shows the name, second one the score
         lastNameView = (TextViewName) parentForNameAndScore.getChildAt(0);
         lastScoreView = (TextView) parentForNameAndScore.getChildAt(1);
         return super.onLayoutChild(parent, child, layoutDirection);
    }


    /**
     * -1 means not yet read; it is set on the first offset event and kept until the app bar is
     * removed.
     */
    private int totalScrollRange = -1;

    private void setup() {
        mOffsetChangedListener = (appBarLayout, verticalOffset) -> {
            // With density 2.0 this is 136 px; before onLayoutChild sets density it is 0.
            int expandSize = (int) (68 * density);

            if (totalScrollRange == -1) {
                totalScrollRange = appBarLayout.getTotalScrollRange();
            }
            float multiplier = 0;

            if (totalScrollRange > 0) {
                // The offset is zero or negative, so -150 over a range of 300 gives 0.5 and score
                // alpha 0.5; the guard avoids dividing by zero.
                multiplier = (float) -verticalOffset / totalScrollRange;
            }

            // With expandSize 136, an offset of -200 scrolls the group by only 136.
            int scrollY = Math.min(-verticalOffset, expandSize);

            if (parentForNameAndScore != null) {
                parentForNameAndScore.setScrollY(scrollY);
            }

            boolean scrollingNameExpanded = scrollY >= expandSize;

            if (lastNameView != null) {
                if (!scrollingNameExpanded && !nameExpanded) {
                    expandName();
                    nameExpanded = true;
                } else if (scrollingNameExpanded && nameExpanded) {
                    collapseName();
                    nameExpanded = false;
                }
            }

            if (lastScoreView != null) {
                lastScoreView.setAlpha(1 - multiplier);
            }
        };
    }

    private void expandName() {
        lastNameView.showFullName();
        lastScoreView.setVisibility(View.VISIBLE);
    }

    private void collapseName() {
        lastNameView.showShortName();
        lastScoreView.setVisibility(View.INVISIBLE);
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            if (appBar != null) {
                // Only the first app bar counts, so the listener is added once.
                return dependency == appBar;
            }
            appBar = (AppBarLayout) dependency;
            appBar.addOnOffsetChangedListener(mOffsetChangedListener);
            return true;
        }
        return false;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        if (dependency == appBar) {
            appBar.removeOnOffsetChangedListener(mOffsetChangedListener);
            appBar = null;
            // Lets the next app bar's range be read afresh.
            totalScrollRange = -1;
        }
    }
}
