/*
 * Runs the launch screen. It fetches a remote JSON config, applies the entry that matches this
 * build's channel to AppConfig, and after a one second delay either shows a splash ad or opens
 * MainActivity. A failed config fetch is retried, and every parse outcome ends in scheduleStart,
 * so a bad or missing config still leads on to the start step. Ad load errors, timeouts, skips,
 * the end of the ad countdown and an unusable splash view all lead to goToMain, which opens
 * MainActivity and closes this screen with no transition.
 */
package com.bribeza.ming.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bribeza.ming.MainActivity;
import com.bribeza.ming.R;
import com.bribeza.ming.base.BaseActivity;
import com.bribeza.ming.config.AdManager2;
import com.bribeza.ming.config.AppConfig;
import com.bribeza.ming.loginAndVip.VipManager;
import com.rxjava.rxlife.RxLife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Created anew by each loadSplashAd call from AdManager2, which initData initialises first.
     */
    private TTAdNative adNative;
    private final Handler startHandler = new Handler();
    /**
     * Counts config fetch attempts, starting at 1. onConfigError compares it before incrementing,
     * which gives three retries.
     */
    private int retryCount = 1;

    @Override
    public void finish() {
        // Passing 0 and 0 after finish turns off the closing animation, both for the hand-off to
        // MainActivity and for the early exit in initData.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void initData() {
        // AdManager2 is initialised before the early-exit check, so it runs even when this screen
        // closes at once.
        AdManager2.init(this);
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT is set when the launch only brought an existing task
        // forward. The screen then closes without fetching config or starting the flow a second
        // time.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        loadConfig();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before any content view is set, so the title
        // removal and the fullscreen flags come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // A start still pending when the screen is left is dropped, so no main screen follows.
        startHandler.removeCallbacksAndMessages(null);
        // Detaches the splash view added in onSplashAdLoad. The null check covers a container that
        // was never bound or that unbind has already cleared.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    private void goToMain() {
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        // Calling finish right after startActivity keeps this screen out of the back stack, so
        // Back from MainActivity does not return to the splash.
        finish();
    }

    /**
     * RxLife.toMain delivers the response on the main thread and ties the request to this
     * activity's lifecycle. The body goes to parseConfig and any failure goes to onConfigError.
     */
    private void loadConfig() {
        // 加载配置
        RxHttp.get(AppConfig.configUrl)
                .asClass(String.class)
                .to(RxLife.toMain(this))
                .subscribe(value -> {
                    parseConfig(value);
                }, e -> {
                    onConfigError(e);
                });
    }

    /**
     * Gson reads the body as an object whose data array holds channel entries. An entry is used
     * only if it has a key field and a field named by the R.string.channel string, and its key
     * equals AppConfig.getChannelKey ignoring case; the break means the first such entry wins. Any
     * exception, such as a missing data array or a body that isn't JSON, is printed and swallowed,
     * and the finally block still calls scheduleStart.
     */
    private void parseConfig(String value) throws Throwable {
        try {
            JsonObject jsonObject = new Gson().fromJson(value, JsonObject.class);
            for (JsonElement item : jsonObject.getAsJsonArray("data")) {
                JsonObject channelObj = item.getAsJsonObject();
                if (channelObj.has("key")) {
                    if (channelObj.has(getString(R.string.channel))) {
                        String key = AppConfig.getChannelKey(mContext);
                        if (key.equalsIgnoreCase(channelObj.get("key").getAsString())) {
                            // The value stored under the channel-named field acts as a version
                            // label, and exactly "1.0" selects legacy mode.
                            String versionName = channelObj.get(getString(R.string.channel)).getAsString();
                            AppConfig.legacyConfig = "1.0".equals(versionName);
                            // Legacy mode ignores the entry's counts and fixes them at 5 videos
                            // and 10 dialogs. Otherwise each count is overwritten only when the
                            // entry carries it: an entry with only videoCount 3 sets videoCount to
                            // 3 and leaves dialogCount as it was.
                            if (AppConfig.legacyConfig) {
                                AppConfig.videoCount = 5;
                                AppConfig.dialogCount = 10;
                            } else {
                                if (channelObj.has("videoCount")) {
                                    AppConfig.videoCount = channelObj.get("videoCount").getAsInt();
                                }
                                if (channelObj.has("dialogCount")) {
                                    AppConfig.dialogCount = channelObj.get("dialogCount").getAsInt();
                                }

                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            scheduleStart();
        }
    }

    /**
     * Calls loadConfig again until retryCount exceeds 3. Trace: failures seen with retryCount 1, 2
     * and 3 each trigger a reload, and the count becomes 2, 3 and 4. The fourth failure sees 4 and
     * calls scheduleStart, so the app goes on without remote config after four failed attempts.
     */
    private void onConfigError(Throwable e) throws Throwable {
        if (retryCount > 3) {
            scheduleStart();
        } else {
            loadConfig();
        }
        retryCount++;
    }

    /**
     * With ads on, the VipManager login and VIP steps run before the splash ad is requested. With
     * ads off, the main screen opens directly.
     */
    private void startAppFlow() {
        if (AppConfig.showAd) {
            VipManager.initLogin();
            VipManager.initVip();
            VipManager.syncVip();
            loadSplashAd();
        } else {
            goToMain();
        }
    }

    private void loadSplashAd() {
        // The slot asks for the code id that AppConfig gives for this context and for a 1080 by
        // 1920 image. The 3000 passed to loadSplashAd is the load timeout in milliseconds, after
        // which onTimeout fires.
        adNative = AdManager2.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getAdCodeId(this))
                .setImageAcceptedSize(1080, 1920)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {

            @Override
            public void onError(int code, String message) {
                // A failed load is logged with its message, and the app goes on to the main screen
                // instead of waiting.
                Log.d("LauncherActivity",String.valueOf(message));
                goToMain();
            }

            @Override
            public void onTimeout() {
                goToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("LauncherActivity","开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                View view = ad.getSplashView();
                // The ad is shown only if the SDK produced a view, the container is bound and the
                // activity is not already closing. Otherwise the app moves on rather than waiting
                // on an ad that cannot be seen.
                if (view == null || mSplashContainer == null || isFinishing()) {
                    goToMain();
                } else {
                    // Clearing first keeps at most one splash view in the container.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

                    // Clicks and impressions are only logged. Leaving the splash is driven by
                    // onAdSkip and onAdTimeOver below, and both call goToMain.
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("LauncherActivity","onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("LauncherActivity","onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("LauncherActivity","onAdSkip");
                        goToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("LauncherActivity","onAdTimeOver");
                        goToMain();
                    }
                });
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;
                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }
                    });
                }
            }
        }, 3000);
    }

    private void scheduleStart() {
        // The Handler is bound to the main looper, and startAppFlow runs there after a one second
        // delay unless the screen is destroyed first.
        startHandler.postDelayed(() -> {
            startAppFlow();
        }, 1000);
    }
}
