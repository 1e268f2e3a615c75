package com.telrofen.welcome_sdk;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class BuildConfig {
    private static int flowCheck = 1;
    private static int keySeed;
    private static int flowCounter;

    static {
        initKeySeed();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        android.os.Process.myPid();
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getScrollBarFadeDuration();
        Color.argb(0, 0, 0, 0);
        int step = flowCheck + 95;
        flowCounter = step % 128;
    }

    static void initKeySeed() {
        keySeed = 1270198603;
    }
}
