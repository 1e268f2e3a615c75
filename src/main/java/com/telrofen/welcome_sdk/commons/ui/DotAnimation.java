/*
 * Shows a looping animation of dots that pop in at random, spaced-out spots inside the padded area
 * and then pop out. onLayout measures the free area and fits the dot size to it. start() runs
 * animateStep, which clears the old dots, places new ones, schedules each to show and hide, and
 * posts itself again as nextStep. reset() only clears the started flag, so the next queued step
 * removes the dots and ends the loop.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.telrofen.welcome_sdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class DotAnimation extends FrameLayout {
    /**
     * Set by start() and cleared by reset(); animateStep reads it to decide whether to keep
     * looping.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    private List<DotView> dots;
    private int maxDots = 6;
    private Drawable dotDrawable;
    /**
     * True from addDots until removeDots, so a second set of dots is never added on top of the
     * first.
     */
    private boolean animating;
    /**
     * Range for a dot's left margin: set in onLayout to content width minus one dot width, never
     * below 0.
     */
    private int availableWidth;
    private int availableHeight;
    private int dotWidth;
    private int dotHeight;
    private Random random;
    /**
     * Length of the pop-out animation, added to the wait before the next step so the last hides
     * can play out.
     */
    private static long popOutDuration;
    /**
     * Held in one field so that removeCallbacks in start() matches a step posted earlier.
     */
    private final Runnable nextStep = this::animateStep;

    public DotAnimation(Context context) {
        super(context);
        init();
    }

    public DotAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Lets a dot's drawing reach into the padding instead of being cut at the content edge.
        setClipToPadding(false);
        random = new Random();
        Animation hideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_pop_out);
        popOutDuration = hideAnim.computeDurationHint();
        dotDrawable = getResources().getDrawable(R.drawable.onboard_sdk_animation_dot);
        dots = new ArrayList<>();
    }

    /**
     * Places dots one at a time against those already added and stops at the first one that finds
     * no free spot, so a small view can end up with fewer than maxDots.
     */
    private synchronized void addDots() {
        if (animating) return; //already added
        animating = true;

        for (int i = 0; i < maxDots; i++) {
            DotView dot = createDot(dots, availableWidth, availableHeight);
            if (dot != null) {
                dots.add(dot);
                addView(dot);
            } else {
                return;
            }
        }
    }

    private synchronized void removeDots() {
        for (DotView dotView : dots) {
            dotView.clearAnimation();
            removeView(dotView);
        }
        dots.clear();
        animating = false;
    }

    /**
     * Returns null when no free spot is found, otherwise a dot of dotWidth by dotHeight whose
     * margins are set to the spot.
     */
    private DotView createDot(List<DotView> addedDots, int availableWidth, int availableHeight) {
        Point pos = findFreePosition(addedDots, availableWidth, availableHeight);
        if (pos == null) return null;

        DotView dotView = new DotView(getContext());
        LayoutParams layoutParams = new LayoutParams(dotWidth, dotHeight);
        layoutParams.leftMargin = pos.x;
        layoutParams.topMargin = pos.y;
        dotView.setLayoutParams(layoutParams);
        return dotView;
    }

    /**
     * Draws random points in [0,w) by [0,h) until one is not near any added dot. Example: with w
     * and h at 0 every draw is (0,0), so the first dot gets it and the second fails every try and
     * gets null.
     */
    private Point findFreePosition(List<DotView> addedDots, int w, int h) {
        int x = 0;
        int y = 0;
        int tryCount = 0;
        do {
            if (w > 0) x = random.nextInt((w));
            if (h > 0) y = random.nextInt((h));
            tryCount++;
        } while (isTooClose(addedDots, x, y) && tryCount < 30);

        return tryCount < 30 ? new Point(x, y) : null; //too close
    }


    private static boolean isTooClose(List<DotView> addedDots, int x, int y) {
        for (DotView addedDot : addedDots) {
            if (addedDot.isNear(x, y)) return true;
        }
        return false;
    }

    public final boolean isStarted() {
        return started.get();
    }

    public final void start() {
        // compareAndSet makes start() a no-op while a loop is already running.
        if (started.compareAndSet(false, true)) {
            // A step still queued from before a reset would run a second loop beside this one.
            removeCallbacks(nextStep);
            animateStep();
        }
    }

    /**
     * Example with 6 dots: dot i shows after delay*i with delay between 50 and 99 ms and hides
     * 1400 ms later, and the next step comes after 100*6+1300 ms plus popOutDuration.
     */
    private void animateStep() {
        // Reached by the step that was queued before reset(); it clears the dots and posts nothing
        // more.
        if (!started.get()) {
            removeDots();
            return;
        }
        removeDots();
        addDots();
        int waitChainTime = 1300;
        int waitTime = 100;
        int i = 0;
        for (DotView dot : dots) {
            int delay = (random.nextInt(50) + 50);

            Runnable runnable = () -> dot.show();
            dot.postDelayed(runnable, delay * i);
            dot.postDelayed(() -> {
                dot.hide();
            }, delay * i + waitChainTime + 100);
            i++;
        }

        postDelayed(nextStep, waitTime * i + waitChainTime + popOutDuration);
    }


    /**
     * Dots stay on screen until the queued step runs animateStep.
     */
    public final void reset() {
        started.set(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        availableWidth = Math.max(getMeasuredWidth() - getPaddingStart() - getPaddingEnd(), 0);
        availableHeight = Math.max(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), 0);
        fitDotSize();
        // Taking off one dot size keeps a dot placed at the largest margin inside the content
        // area.
        availableWidth = Math.max(availableWidth - dotWidth, 0);
        availableHeight = Math.max(availableHeight - dotHeight, 0);
    }

    /**
     * Starts from the drawable's own size and scales both sides by one ratio when it is wider or
     * taller than the area, e.g. 40x40 in a 20 px wide area gives 0.5 and 20x20.
     */
    private void fitDotSize() {
        if (dotDrawable != null) {
            dotWidth = dotDrawable.getIntrinsicWidth();
            dotHeight = dotDrawable.getIntrinsicHeight();
            if (availableWidth < dotWidth) {
                float ratio = (float) availableWidth / (float) dotWidth;
                dotWidth = (int) (dotWidth * ratio);
                dotHeight = (int) (dotHeight * ratio);
            }
            if (availableHeight < dotHeight) {
                float ratio = (float) availableHeight / (float) dotHeight;
                dotWidth = (int) (dotWidth * ratio);
                dotHeight = (int) (dotHeight * ratio);
            }
        }
    }
}
