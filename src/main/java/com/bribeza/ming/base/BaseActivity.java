/*
 * The order in onCreate lets initData rely on the views that are already bound and on mContext.
 * The class also owns a single progress dialog: showLoading creates it on first use and reuses it
 * after that, and onDestroy dismisses it before the bindings are released.
 */
package com.bribeza.ming.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the content view from getLayoutId, binds the views and then calls initData.
 */
public abstract class BaseActivity extends Activity {

    protected Context mContext;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initData so that subclass handlers can use it for toasts.
        mContext = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before teardown, so a dialog that is still showing does not outlive the
        // activity.
        hideLoading();
        unbinder.unbind();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // Back does not close it, so hideLoading has to.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
