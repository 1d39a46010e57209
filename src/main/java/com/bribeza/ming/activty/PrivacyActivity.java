/*
 * Shows either the privacy text or the agreement text on the shared text page, chosen by the int
 * extra that start puts into the intent.
 */
package com.bribeza.ming.activty;

import android.content.Context;
import android.content.Intent;

import com.bribeza.ming.R;

/**
 * Type 0 shows the privacy policy and type 1 the user agreement.
 */
public class PrivacyActivity extends TextPageActivity {

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, PrivacyActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        // A missing extra reads as 0, and any value other than 0 shows the agreement.
        if (getIntent().getIntExtra("type", 0) == 0) {
            show(R.string.privacy, getText(R.string.privacy_text));
        } else {
            show(R.string.agreement, getText(R.string.agreement_text));
        }
    }
}
