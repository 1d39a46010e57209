/*
 * Shows the app name and a version line on the shared text page, reading versionName for its own
 * package.
 */
package com.bribeza.ming.activty;

import android.content.pm.PackageManager;

import com.bribeza.ming.R;

public class AboutActivity extends TextPageActivity {

    @Override
    protected void initData() {
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version line is formatted with an empty value.
            version = "";
        }
        show(R.string.about, getString(R.string.app_name) + "\n" + getString(R.string.version, version));
    }
}
