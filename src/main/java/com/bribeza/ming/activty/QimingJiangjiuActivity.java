/*
 * Shows the jiangjiu title and its text resource on the shared text page.
 */
package com.bribeza.ming.activty;

import com.bribeza.ming.R;

public class QimingJiangjiuActivity extends TextPageActivity {

    @Override
    protected void initData() {
        show(R.string.jiangjiu, getText(R.string.jiangjiu_text));
    }
}
