/*
 * Mutable static settings read across the app. AppTest overwrites both addresses and resets the ad
 * fields before each test, so these fields must stay non-final.
 */
package com.bribeza.ming.config;

import android.content.Context;

import com.bribeza.ming.R;

/**
 * App-wide settings: the ad switches and counts that LauncherActivity reads from the remote
 * config, and the addresses of the config and of the name site.
 */
public class AppConfig {

    public static String configUrl = "https://config.example/adConfig.json?OSSAccessKeyId=ACCESS_KEY_ID&Expires=36001611404859&Signature=SIGNATURE";
    public static String siteUrl = "https://www.xuezhouyi.com/";

    public static boolean showAd = true;
    public static boolean legacyConfig;
    /**
     * Zero until the launcher applies the config. LauncherActivityTest expects 3 and 6 with the
     * default config.
     */
    public static int videoCount;
    public static int dialogCount;

    /**
     * The key that picks this app's entry out of the shared config: its package name.
     */
    public static String getChannelKey(Context context) {
        return context.getPackageName();
    }

    /**
     * Read from string resources rather than from the remote config.
     */
    public static String getAdCodeId(Context context) {
        return context.getString(R.string.splash_code_id);
    }
}
