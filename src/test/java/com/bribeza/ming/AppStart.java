/*
 * Starts LauncherActivity with a MAIN intent and waits through runToMain until it opens
 * MainActivity, then starts that activity. It then draws the decor view of that activity into an
 * ARGB bitmap and writes the bitmap out as a PNG.
 */
package com.bribeza.ming;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bribeza.ming.activty.LauncherActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, not a test (the test command leaves it out): serves the stand-in site on
 * 127.0.0.1, launches LauncherActivity as Android would, runs on until MainActivity shows and saves
 * that screen to target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        LauncherActivity launcher = start(LauncherActivity.class, new Intent(Intent.ACTION_MAIN));
        View screen = runToMain(launcher).getWindow().getDecorView();
        // Sized to the decor view as it was laid out during activity setup, so the image covers
        // the whole window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path, so the target directory must exist under the working directory for the
        // stream to open.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("MainActivity is shown; its screen is in target/main-screen.png");
    }
}
