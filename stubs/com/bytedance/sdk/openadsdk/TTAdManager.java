/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): its manager. Every splash ad is
 * a plain placeholder view that loads at once, shows and runs out its time after SHOW_MILLIS.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTAdManager {

    public static final long SHOW_MILLIS = 2000;

    public TTAdNative createAdNative(Activity activity) {
        // The timeout is ignored, and onError and onTimeout are never called; the SDK fetches a
        // real ad and may report either.
        return (adSlot, listener, timeout) -> {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(() -> {
                TextView view = new TextView(activity);
                view.setText("广告 " + adSlot.getCodeId());
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(0xFF455A64);
                Placeholder ad = new Placeholder(view);
                listener.onSplashAdLoad(ad);
                main.postDelayed(() -> {
                    if (ad.listener != null) {
                        ad.listener.onAdTimeOver();
                    }
                }, SHOW_MILLIS);
            });
        };
    }

    private static class Placeholder implements TTSplashAd {
        private final View view;
        private AdInteractionListener listener;

        Placeholder(View view) {
            this.view = view;
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public int getInteractionType() {
            return 0;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
            listener.onAdShow(view, 0);
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }
    }
}
