/*
 * A Robolectric test that finds this package's MAIN/LAUNCHER activities, builds each one through
 * setup and visible, and draws its decor view into a bitmap. The native graphics mode makes the
 * drawing produce real pixels. It asserts nothing, so it fails only when a step throws.
 */
package app.pellalia.janmastamiphotoframe;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does: each MAIN/LAUNCHER activity of the manifest, and writes a
 * picture of each window under target/.
 * Run it with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        // setPackage limits the query to this app's own activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            // A copy of the launcher intent, made explicit for this one activity.
            Intent intent = new Intent(launcher).setClassName(app, info.activityInfo.name);
            // asSubclass throws ClassCastException if the manifest names a class that is not an
            // Activity.
            Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent)
                    .setup().visible().get();
            View window = activity.getWindow().getDecorView();
            // createBitmap throws if the window has a width or height of 0.
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            // The relative path resolves against the working directory; FileOutputStream throws if
            // target/ does not exist.
            File file = new File("target", info.activityInfo.name + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Started " + info.activityInfo.name + ": " + file.getAbsolutePath());
        }
    }
}
