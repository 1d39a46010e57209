/*
 * Before each test a new local site is started, AppConfig's addresses are pointed at it and its ad
 * fields are reset; after each test the site is stopped. Subclasses start activities through
 * Robolectric, follow the intents an activity fires, and pump the main looper until a condition
 * holds, with a deadline.
 */
package com.bribeza.ming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bribeza.ming.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import site.SiteServer;

/**
 * Runs each test against the stand-in site on 127.0.0.1, with AppConfig's addresses pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Protected and replaceable: LauncherActivityTest swaps in its own server here, so stopSite
     * stops whichever server is current.
     */
    protected HttpServer site;

    @Before
    public void startSite() throws IOException {
        site = SiteServer.start(0);
        pointAt(site);
        // AppConfig fields are static and outlive a test, so each test starts from the same ad
        // settings whatever an earlier launch wrote.
        AppConfig.showAd = true;
        AppConfig.legacyConfig = false;
        AppConfig.videoCount = 0;
        AppConfig.dialogCount = 0;
    }

    @After
    public void stopSite() {
        site.stop(0);
    }

    protected static void pointAt(HttpServer server) {
        // Both addresses point at the same server: with port 8123 the base ends in :8123/, and the
        // config path is adConfig.json under that base.
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        AppConfig.siteUrl = base;
        AppConfig.configUrl = base + "adConfig.json";
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    protected static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time, so a condition that never holds fails after about ten
        // seconds instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The sleep gives other threads real time to finish. idleFor then moves the looper
            // clock forward 100 ms and runs whatever has become due, including delayed posts.
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and visible, so initData has
        // already run when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one asked to open, checking its class. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the queued intent, so the next call sees the following one; runToMain only
        // peeks, which leaves the intent for this call.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Runs the launcher on until it opens the main screen, and starts that. */
    protected static MainActivity runToMain(Activity launcher) throws InterruptedException {
        runUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        return next(launcher, MainActivity.class);
    }

    protected static void click(View view) {
        view.performClick();
        // Idling runs whatever the click posted, such as a toast or a dialog, before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment that the main screen shows. */
    protected static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Fills the name form step by step, checking the toast each missing entry gives, and submits it.
     */
    protected static void fillForm(View form, String name, String missingNameToast) throws InterruptedException {
        // Each submit has to stop at the first missing field, in the order name, birth date, sex.
        // Only the text of the name toast is passed in.
        View submit = form.findViewById(R.id.btnQiming);
        click(submit);
        assertEquals(missingNameToast, toast());
        ((EditText) form.findViewById(R.id.etName)).setText(name);
        click(submit);
        assertEquals("请选择出生日期", toast());
        click(form.findViewById(R.id.etTime));
        // Confirms the date picker with its default value, which the next check expects in year,
        // month, day, hour and minute form.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(((TextView) form.findViewById(R.id.etTime)).getText().toString().matches("\\d{4}年\\d\\d月\\d\\d日\\d\\d时\\d\\d分"));
        click(submit);
        assertEquals("请选择性别", toast());
        // Choosing nv fills the last field, so the final click submits a complete form.
        click(form.findViewById(R.id.nv));
        click(submit);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
