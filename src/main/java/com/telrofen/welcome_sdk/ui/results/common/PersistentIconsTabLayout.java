/*
 * Shows an image from a PageIconProvider as each tab's custom view and puts the icons back
 * whenever the linked pager's adapter reports a data change. Setup links the tabs to the pager,
 * subscribes an icon rebuild to a signal subject on the main thread, fires that signal once, and
 * registers an adapter observer that fires it again on each change. Detaching from the window
 * clears the subscription and unregisters the observer, so setup has to run again after
 * reattachment.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

public class PersistentIconsTabLayout extends TabLayout {

    /**
     * clear() disposes the subscriptions it holds but leaves the container usable, so a later
     * setup can add to it again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Carries no data; each emission rebuilds the icons for every tab.
     */
    PublishSubject<Object> dispatchDisplayHint = PublishSubject.create();

    /**
     * Non-null only while iconObserver is registered on this adapter; both fields are set and
     * cleared together.
     */
    private PagerAdapter observedAdapter;

    private DataSetObserver iconObserver;

    public PersistentIconsTabLayout(Context context) {
        super(context);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        disposables.clear();
        unregisterIconObserver();
        super.onDetachedFromWindow();
    }

    /**
     * Does nothing when no observer is registered, so it can be called repeatedly.
     */
    private void unregisterIconObserver() {
        if(observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(iconObserver);
            observedAdapter = null;
            iconObserver = null;
        }
    }

    public void setupWithViewPagerAndIconProvider(ViewPager pager, PageIconProvider iconProvider) {
        setupWithViewPager(pager);
        // Drops the old adapter's observer so a previously linked adapter no longer triggers icon
        // rebuilds.
        unregisterIconObserver();

        // With a null pager or provider, the tabs are left as setupWithViewPager made them, with
        // no icons.
        if(pager != null && iconProvider != null) {
            disposables.add(
                    dispatchDisplayHint
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ignored -> {
                                PagerAdapter adapter = pager.getAdapter();
                                if(adapter != null) {
                                    // Reads the adapter and its count at each emission. For
                                    // example, with a count of 3 the tabs at positions 0 to 2 get
                                    // getPageIcon(0) to getPageIcon(2), and positions without a
                                    // tab are skipped.
                                    for(int i = 0; i < adapter.getCount(); ++i) {
                                        Tab tab = getTabAt(i);
                                        if(tab != null) {
                                            tab.setCustomView(
                                                    createIconView(pager.getContext(), iconProvider.getPageIcon(i)));
                                        }
                                    }
                                }
                            }, Timber::e));

            // Applies icons at once to the tabs that setupWithViewPager just created.
            dispatchDisplayHint.onNext(new Object());

            PagerAdapter adapter = pager.getAdapter();
            // Only an adapter present now is observed; an adapter set on the pager later is not.
            if(adapter != null) {
                iconObserver =
                        new DataSetObserver() {
                            @Override
                            public void onChanged() {
                                dispatchDisplayHint.onNext(new Object());
                            }
                        };
                // Kept so unregistering targets this adapter even if the pager's adapter changes.
                observedAdapter = adapter;
                adapter.registerDataSetObserver(iconObserver);
            }
        }
    }

    /**
     * The resource id is used as a drawable image resource, sized to wrap its content.
     */
    private static View createIconView(Context context, int resourceId) {
        AppCompatImageView iconFrame = new AppCompatImageView(context);
        iconFrame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        iconFrame.setImageResource(resourceId);

        return iconFrame;
    }
}
