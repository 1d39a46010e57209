/*
 * serveConfig replaces the shared site with a server that returns one fixed status and body and
 * counts its hits. launchToMain starts the launcher and waits until it opens MainActivity, which
 * lets each test check AppConfig and the splash afterwards.
 */
package com.bribeza.ming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.bribeza.ming.activty.LauncherActivity;
import com.bribeza.ming.config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class LauncherActivityTest extends AppTest {

    /**
     * Counts hits across every server a test creates, because each handler closes over this one
     * counter.
     */
    private final AtomicInteger requests = new AtomicInteger();

    /** Serves the given status and config body, counting requests, in place of the stand-in site. */
    private void serveConfig(int status, String body) throws Exception {
        HttpServer config = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        config.createContext("/", exchange -> {
            requests.incrementAndGet();
            // The length sent is the number of UTF-8 bytes, not the number of characters.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        config.start();
        // The old server is stopped and the field replaced, so AppTest's stopSite shuts this
        // server down after the test.
        site.stop(0);
        site = config;
        pointAt(config);
    }

    private LauncherActivity launchToMain() throws Exception {
        LauncherActivity launcher = start(LauncherActivity.class, new Intent(Intent.ACTION_MAIN));
        runToMain(launcher);
        return launcher;
    }

    @Test
    public void launchAppliesChannelEntryShowsSplashThenMain() throws Exception {
        LauncherActivity launcher = start(LauncherActivity.class, new Intent(Intent.ACTION_MAIN));
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        // The splash container gains a child once the ad shows; by then the default config has set
        // the counts, and MainActivity has not been opened yet.
        runUntil(() -> splash.getChildCount() > 0);
        assertEquals(3, AppConfig.videoCount);
        assertEquals(6, AppConfig.dialogCount);
        assertTrue(shadowOf(launcher).peekNextStartedActivity() == null);
        runToMain(launcher);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void configRules() throws Exception {
        String channel = "\"huawei\"";
        // The expected counts, 5 and 10, are not the entry's videoCount of 1, so the launcher does
        // not copy that field straight into AppConfig.
        serveConfig(200, "{\"data\":[{\"key\":\"COM.BRIBEZA.MING\"," + channel + ":\"1.0\",\"videoCount\":1}]}");
        // Set once and never reset within this test, so it holds for all three launches.
        AppConfig.showAd = false;
        launchToMain();
        assertTrue(AppConfig.legacyConfig);
        assertEquals(5, AppConfig.videoCount);
        assertEquals(10, AppConfig.dialogCount);

        // Another app's entry, or one without this channel, leaves the counts as they are.
        serveConfig(200, "{\"data\":[{\"key\":\"com.other\"," + channel + ":\"2\",\"videoCount\":1},"
                + "{\"key\":\"com.bribeza.ming\",\"xiaomi\":\"2\",\"videoCount\":1}]}");
        launchToMain();
        assertEquals(5, AppConfig.videoCount);

        // A config that doesn't parse still starts the app.
        serveConfig(200, "not json");
        // The only check is reaching MainActivity, which runToMain verifies by class.
        launchToMain();
    }

    @Test
    public void failedFetchTriesFourTimesThenStarts() throws Exception {
        serveConfig(500, "");
        AppConfig.showAd = false;
        LauncherActivity launcher = launchToMain();
        assertEquals(4, requests.get());
        // No splash child: with showAd false, no ad view is added even after the fetch fails.
        assertEquals(0, ((ViewGroup) launcher.findViewById(R.id.splash_container)).getChildCount());
    }
}
