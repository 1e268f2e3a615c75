/*
 * A generic holder pairing a value of type T and a value of type S with a Rect. Its static
 * factories build frames that are empty, hold only the second value, or hold all three.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.graphics.Rect;

public class ScanFrame<T, S> {
    // Counters updated on every call; their parity guards the branches below.
    private static int flowCounterB = 0;
    private static int flowCounterA = 1;
    /**
     * Rectangle paired with first; both empty factories leave it null.
     */
    public Rect bounds;
    public T first;
    public S second;

    /**
     * Raw-typed result whose first, second and bounds fields are all null.
     */
    public static ScanFrame empty() {
        int i = flowCounterA + 105;
        // The stored counter is i % 128, so it stays in 0 to 127; on the first call i is 1 + 105 =
        // 106.
        flowCounterB = i % 128;
        if (i % 2 == 0) {
            return new ScanFrame<>();
        }
        ScanFrame frame = new ScanFrame<>();
        Object obj = null;
        obj.hashCode();
        return frame;
    }

    /**
     * Sets only second; first and bounds stay null.
     */
    public static <T, S> ScanFrame<T, S> empty(S second) {
        ScanFrame<T, S> frame = new ScanFrame<>();
        frame.second = second;
        int i2 = flowCounterA + 55;
        flowCounterB = i2 % 128;
        if (i2 % 2 == 0) {
            return frame;
        }
        Object obj = null;
        obj.hashCode();
        return frame;
    }

    /**
     * Stores the three arguments as given, with no null checks.
     */
    public static <T, S> ScanFrame<T, S> from(T first, Rect bounds, S second) {
        ScanFrame<T, S> frame = new ScanFrame<>();
        frame.first = first;
        frame.bounds = bounds;
        frame.second = second;
        int i = flowCounterB + 31;
        flowCounterA = i % 128;
        if (i % 2 != 0) {
            return frame;
        }
        int i2 = 49 / 0;
        return frame;
    }
}
