/*
 * Subclasses call show from initData, which BaseActivity runs only after this layout has been set.
 */
package com.bribeza.ming.activty;

import android.widget.TextView;

import com.bribeza.ming.R;
import com.bribeza.ming.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * A page with a title, a back button and one text, shared by the reading and the about pages.
 */
public abstract class TextPageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    /**
     * Needs the content view to be set already, because it looks up the top bar and the text view
     * inside it.
     */
    protected void show(int titleRes, CharSequence text) {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getString(titleRes));
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.text)).setText(text);
    }
}
