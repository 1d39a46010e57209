/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): its constants.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    /** An ad whose tap downloads an app; the placeholder never is one. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 1;
}
