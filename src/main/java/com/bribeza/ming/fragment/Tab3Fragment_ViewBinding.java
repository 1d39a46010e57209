/*
 * Binds Tab3Fragment: the top bar is cast into the fragment's field and three entry views receive
 * debouncing listeners that forward to onViewClick; unbind clears the field.
 */
package com.bribeza.ming.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bribeza.ming.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
    private Tab3Fragment target;

    public Tab3Fragment_ViewBinding(final Tab3Fragment target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The entry views are not stored; each is looked up once just to attach its listener, and
        // the string names it in the error if it is absent.
        Utils.findRequiredView(source, R.id.qiyuan, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        Utils.findRequiredView(source, R.id.jiangjiu, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        Utils.findRequiredView(source, R.id.jiemeng, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    /**
     * Only topBar is cleared; the click listeners stay on the views.
     */
    @Override
    public void unbind() {
        target.topBar = null;
        target = null;
    }
}
