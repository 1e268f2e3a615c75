/*
 * A Glide RequestListener for drawable loads. The generic onResourceReady casts the resource to
 * Drawable and passes every argument to the typed overload, returning the boolean that overload
 * reports. Around that call it adds constants to the static sequence and stores each sum modulo
 * 128 in lastSequence, and the parity of each sum picks a branch.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class CameraActivity$1 implements RequestListener {
    /**
     * Starts at 1 and nothing in this class writes it, so step here is always 102 and nextStep 70.
     * Both are even, so the branches guarded by odd parity are not taken.
     */
    private static int sequence = 1;
    private static int lastSequence;
    private CameraActivity activity;
    private boolean ready;
    private Runnable pendingAction;

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        int step = sequence + 101;
        lastSequence = step % 128;
        if(step % 2 != 0) {
            onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
            throw null;
        }

        // Even-parity path: the typed overload's result is kept and returned after the second sum
        // is recorded.
        boolean handled = onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
        int nextStep = sequence + 69;
        lastSequence = nextStep % 128;
        if(nextStep % 2 != 0) {
            int trap = 53 / 0;
        }

        return handled;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        throw null;
    }

    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        throw null;
    }
}
