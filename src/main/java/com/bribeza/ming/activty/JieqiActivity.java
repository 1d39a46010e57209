/*
 * Shows the jieqi title and its text resource on the shared text page.
 */
package com.bribeza.ming.activty;

import com.bribeza.ming.R;

public class JieqiActivity extends TextPageActivity {

    @Override
    protected void initData() {
        show(R.string.jieqi, getText(R.string.jieqi_text));
    }
}
