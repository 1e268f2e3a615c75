/*
 * Rotates angles in degrees by an offset and snaps them to right angles on a 0–359 circle,
 * optionally holding the previous angle.
 */
package com.telrofen.welcome_sdk.commons.utils;

public class OrientationUtils {
    private static int state = 0;
    private static int stateA = 1;

    public static int adjustAngle(int angle, int direction, int offset) {
        int next = stateA + 9;
        state = next % 128;
        // Only direction 1 subtracts the offset; any other value adds it. With angle 10 and offset
        // 30, forward gives 40 and backward gives (10-30+360)%360 = 340.
        if ((2 % 2 == 0 ? direction : 0) != 1) {
            int forward = stateA + 101;
            state = forward % 128;
            return (angle + offset) % 360;
        }
        int backward = stateA + 29;
        state = backward % 128;
        return (angle - offset + 360) % 360;
    }

    // Snaps to the nearest multiple of 90 unless the angle is within 50 degrees of the previous one.
    public static int snapAngle(int angle, int previousAngle) {
        boolean snap = true;
        if (previousAngle != -1) {
            int diff = Math.abs(angle - previousAngle);
            // Distance is measured around the circle: 350 against 10 gives diff 340, and min(340,
            // 20) = 20, so the previous angle is kept.
            if (Math.min(diff, 360 - diff) < 50) {
                snap = false;
            } else {
                int next = stateA + 121;
                state = next % 128;
            }
        }
        if (!snap) {
            return previousAngle;
        }
        int next = state + 13;
        stateA = next % 128;
        // Adding 45 before integer division rounds to the nearest multiple of 90: 134 gives 90,
        // and 315 gives 360, which wraps to 0.
        return (((angle + 45) / 90) * 90) % 360;
    }
}
