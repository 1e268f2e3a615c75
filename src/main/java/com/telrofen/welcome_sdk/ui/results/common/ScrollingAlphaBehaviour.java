/*
 * Coordinator behaviour that scrolls its child and fades it out as the first AppBarLayout it
 * depends on collapses. layoutDependsOn registers the offset listener, onLayoutChild records the
 * child, and onDependentViewRemoved clears the app bar and range. Example: range 200 and offset
 * -50 give scrollY 50 and alpha 0.75.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollingAlphaBehaviour<V extends View> extends CoordinatorLayout.Behavior<V> {

	private AppBarLayout appBarLayout;
	private V target;
	private AppBarLayout.OnOffsetChangedListener offsetListener;
	/**
	 * -1 means not yet read; the listener fills it on its first callback.
	 */
	private int totalScrollRange = -1;

	public ScrollingAlphaBehaviour() {
		setupListener();
	}

	public ScrollingAlphaBehaviour(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupListener();
	}

	@Override
	public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
		target = child;
		return super.onLayoutChild(parent, child, layoutDirection);
	}

	private void setupListener() {
		offsetListener = (appBarLayout, verticalOffset) -> {
			if (totalScrollRange == -1) {
				totalScrollRange = appBarLayout.getTotalScrollRange();
			}
			// Offsets arriving before the first layout are ignored because no child is known yet.
			if (target != null) {
				// A zero range keeps alpha at 0, so the child stays fully opaque instead of
				// dividing by zero.
				float alpha = totalScrollRange > 0 ? -verticalOffset / (float) totalScrollRange : 0;
				target.setScrollY(-verticalOffset);
				target.setAlpha(1f - alpha);
			}
		};
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
		// The null check keeps the listener from being added again on the repeated calls
		// CoordinatorLayout makes.
		if (dependency instanceof AppBarLayout && appBarLayout == null) {
			appBarLayout = (AppBarLayout) dependency;
			appBarLayout.addOnOffsetChangedListener(offsetListener);
			return true;
		}
		return false;
	}

	@Override
	public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
		if (dependency == appBarLayout) {
			// Clearing both lets the next AppBarLayout seen by layoutDependsOn be attached and its
			// range read afresh.
			appBarLayout = null;
			totalScrollRange = -1;
		}
	}
}
