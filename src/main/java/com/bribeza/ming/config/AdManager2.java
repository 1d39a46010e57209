/*
 * Keeps one TTAdManager for the whole process in a static field: init creates it on the first
 * call, and getAdManager returns null until init has run.
 */
package com.bribeza.ming.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

public class AdManager2 {

    private static TTAdManager adManager;

    /**
     * Sets up the ad SDK once; later calls keep the manager already made.
     */
    public static void init(Context context) {
        if (adManager == null) {
            adManager = new TTAdManager();
        }
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
