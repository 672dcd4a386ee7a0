/*
 * Starts the app under Robolectric as a launcher would and records its first screen. start
 * resolves the launch intent to an activity class, resumes it and pumps the main looper so that
 * background results land before the window is read. printTexts walks the view tree depth first,
 * and the same tree is drawn to a PNG.
 */
package com.selmenix.whatsdelet.nolastseen.hiddenchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start (not one of the tests): finds the launcher activity through the package
 * manager, as a phone's launcher does, starts it, prints the texts on its screen and writes
 * target/home-screen.png. Run: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launcher activity declared, the intent is null and this line throws a
        // NullPointerException.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the window is attached and
        // laid out before it is read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The promoted-app tiles come from the list server (stubs/listserver) in the background
        for (int i = 0; i < 30; i++) {
            // Thirty rounds of 100 ms allow about three seconds; each idle runs the tasks that
            // background work has posted to the main looper meanwhile.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/home-screen.png");
    }

    private static void printTexts(View view) {
        // isShown needs the view and all its ancestors to be visible, and getGlobalVisibleRect is
        // false for a view wholly clipped off screen.
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
