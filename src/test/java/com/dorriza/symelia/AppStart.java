/*
 * Boots the app from the manifest's launcher entry under Robolectric on a fixed 360x640dp xhdpi
 * screen and feeds it a device position. It waits until the app and server go quiet, then draws
 * the window into a bitmap and writes it out as a lossless PNG.
 */
package com.dorriza.symelia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): launches the manifest's launcher activity, through the Application,
 * against the API server stand-in on 127.0.0.1, and saves the screen as target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        // Using the launcher intent means the activity started is whichever one the manifest marks
        // as the entry point.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity activity = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        // The position is set after start, so listeners the activity registered on both providers
        // receive the fix, and idle() then lets that work finish.
        setLocation(39.9, 116.4);
        idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("API server at " + server.url() + ", screen saved to " + png.getAbsolutePath());
    }
}
