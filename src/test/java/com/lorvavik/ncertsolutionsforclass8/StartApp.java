/*
 * Launches the app the way a person would, inside Robolectric. ApiServer is started over the
 * sample data folder, and the launcher activity is found by asking the package manager for MAIN
 * and LAUNCHER in this package. That activity is built, its visible texts are printed, and its
 * window is drawn into a PNG. The server is stopped in finally, so it stops even when a step
 * throws.
 */
package com.lorvavik.ncertsolutionsforclass8;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.network.ApiClient;
import server.ApiServer;

/**
 * The app's start (README): the API server stand-in on its sample data, then the manifest's
 * launcher activity in Robolectric; prints the text the screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The data folder path is relative to the working directory, and port 0 is passed as in
        // Screens.serve.
        ApiServer server = ApiServer.start(new File("stubs/server/data"), 0);
        ApiClient.BASE_URL = server.url();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Takes the first activity matching MAIN and LAUNCHER in this package; get(0) throws
            // if the manifest declares none.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
            // The condition is true at once, so this only runs one idle of the main looper before
            // reading the screen.
            Screens.waitFor(() -> true);
            View decor = activity.getWindow().getDecorView();
            System.out.println("Screen of " + type.getSimpleName() + ":");
            for (String text : Screens.texts(decor)) System.out.println("  " + text);
            // Drawing uses the laid-out size of the decor view and the native graphics mode set on
            // the class; a zero width or height makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target folder must already
            // exist, or FileOutputStream throws.
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
