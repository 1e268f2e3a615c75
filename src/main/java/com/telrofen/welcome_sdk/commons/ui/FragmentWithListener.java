/*
 * Keeps the host context, cast to the listener type T when attached, for subclasses to read
 * through getListener().
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import com.telrofen.welcome_sdk.ui.BaseFragment;

public abstract class FragmentWithListener<T> extends BaseFragment {
    private T listener;

    public T getListener() {
        return listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (T) context;
    }
}
