/*
 * Turns two lifecycle signals into one shown event: onResume counts only while the fragment is not
 * hidden, and onHiddenChanged counts only when it becomes visible.
 */
package com.bribeza.ming.core;

import com.bribeza.ming.base.BaseFragment;

/**
 * Calls onFirstVisible the first time the fragment is shown and onVisibleAgain each time after.
 */
public abstract class LazyLoadFragment extends BaseFragment {

    /**
     * Belongs to each instance, so a freshly created fragment starts again with onFirstVisible.
     */
    private boolean shownBefore;

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the background while the fragment is shown also calls onVisibleAgain.
        if (!isHidden()) {
            onShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onShown();
        }
    }

    private void onShown() {
        if (shownBefore) {
            onVisibleAgain();
        } else {
            shownBefore = true;
            onFirstVisible();
        }
    }

    protected abstract void onFirstVisible();

    protected abstract void onVisibleAgain();
}
