/*
 * Starts SplashActivity and advances the main looper two seconds. It then builds whichever
 * activity the splash started, passing the same intent so its extras carry over. Every shown,
 * non-empty TextView of that screen is printed, and the screen is optionally drawn to a PNG file.
 */
package com.velriria.aitianshi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velriria.aitianshi.ui.login.activity.SplashActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start: the server replacement on a loopback port, SplashActivity under Robolectric
 * pointed at it, and the screen that opens printed (with -Drobolectric.graphicsMode=NATIVE, also
 * target/start-screen.png). Not part of the test suite: run with -Dtest=StartApp.
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("server replacement: http://127.0.0.1:" + server.port());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The started class is loaded by name. asSubclass throws ClassCastException if it is not
        // an Activity.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // Idles the looper so work posted during setup runs before the texts are printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // Drawing happens only when the graphics mode property is NATIVE, which is when the PNG
        // file is written.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            // createBitmap throws if the root has zero width or height, so the screen must have
            // been laid out.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                // PNG compression is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: target/start-screen.png");
        }
    }

    /**
     * Walks the view tree depth-first, parents before children. Buttons and edit fields are
     * TextView subclasses, so their labels and contents are printed too.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
