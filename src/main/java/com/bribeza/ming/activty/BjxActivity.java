/*
 * Shows the bjx title and its text resource on the shared text page.
 */
package com.bribeza.ming.activty;

import com.bribeza.ming.R;

public class BjxActivity extends TextPageActivity {

    @Override
    protected void initData() {
        show(R.string.bjx, getText(R.string.bjx_text));
    }
}
