/*
 * Binds HomeFragment's views and clicks: the constructor looks up each required view in the
 * inflated source, casts it into the fragment's fields and attaches listeners that forward to
 * onViewClick, while unbind clears those fields again. The fragment's fields are written directly,
 * so they must stay non-private and in this package.
 */
package com.bribeza.ming.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bribeza.ming.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);

        // The view is fetched once so the same instance both fills etTime and receives the
        // listener; the description string is what the error names if the view is missing or of
        // the wrong type.
        View view = Utils.findRequiredView(source, R.id.etTime, "field 'etTime' and method 'onViewClick'");
        target.etTime = Utils.castView(view, R.id.etTime, "field 'etTime'", TextView.class);
        // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.etNtype = Utils.findRequiredViewAsType(source, R.id.etNtype, "field 'etNtype'", TextView.class);

        View view2 = Utils.findRequiredView(source, R.id.nan, "field 'ivNan' and method 'onViewClick'");
        target.ivNan = Utils.castView(view2, R.id.nan, "field 'ivNan'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.nv, "field 'ivNv' and method 'onViewClick'");
        target.ivNv = Utils.castView(view3, R.id.nv, "field 'ivNv'", ImageView.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        // btnQiming gets a listener only; the fragment keeps no field for it.
        View view4 = Utils.findRequiredView(source, R.id.btnQiming, "method 'onViewClick'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    /**
     * Only the fields are cleared and the listeners stay on the views; call this once, since
     * target is nulled last.
     */
    @Override
    public void unbind() {
        target.topBar = null;
        target.etName = null;
        target.etTime = null;
        target.etNtype = null;
        target.ivNan = null;
        target.ivNv = null;
        target = null;
    }
}
