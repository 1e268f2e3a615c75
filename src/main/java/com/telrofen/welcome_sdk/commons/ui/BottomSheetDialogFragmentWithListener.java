/*
 * Bottom sheet base that stores its attached Context as a listener of type T and gives subclasses
 * overridable soft-input and back-press defaults.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BottomSheetDialogFragmentWithListener<T> extends BottomSheetDialogFragment {

    private T mListener;

    public T getListener() {
        return mListener;
    }

    public int getSoftInputMode() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is unchecked, so a host that does not implement T fails only later, where the
        // listener is used as T.
        mListener = (T) context;
    }

    public boolean onBackPressed() {
        return false;
    }
}
