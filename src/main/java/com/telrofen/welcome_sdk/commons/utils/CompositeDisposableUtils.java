/*
 * Empties several RxJava CompositeDisposable containers in one call: clearAll calls clear() on
 * each array entry, which disposes the held subscriptions but leaves each container reusable. Two
 * static counters, shared by every call, are stepped modulo 128 along the way.
 */
package com.telrofen.welcome_sdk.commons.utils;

import io.reactivex.disposables.CompositeDisposable;

public class CompositeDisposableUtils {
    private static int lastIndex;
    private static int nextIndex = 1;

    // Clears every non-null CompositeDisposable that is passed in.
    public static void clearAll(CompositeDisposable... compositeDisposables) {
        int step = nextIndex + 87;
        int index = step % 128;
        lastIndex = index;
        if (compositeDisposables == null) {
            index += 53;
            nextIndex = index % 128;
            if (index % 2 == 0) {
                throw null;
            }
            return;
        }
        for (CompositeDisposable compositeDisposable : compositeDisposables) {
            // Null slots are skipped without stopping the loop.
            if (compositeDisposable != null) {
                int loopStep = lastIndex + 81;
                nextIndex = loopStep % 128;
                compositeDisposable.clear();
            }
        }
    }
}
