/*
 * Walks the app from its splash screen and prints each screen it reaches. The run test builds
 * SplashActivity, then in rounds advances the main looper and takes the next activity the app
 * started. It prints the outgoing screen's text before building the next one from that intent.
 * print passes the decor view to collect, which walks the tree depth-first and skips each view
 * that is not VISIBLE, along with all views below it.
 */
package com.misanix.shilian;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misanix.shilian.activity.guide.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app (README: "Start the app"): the host's part only. It launches the launcher activity against the
 * stand-in server, runs the main looper, creates each activity that the app starts, and prints what each screen shows.
 */
public class AppDriver extends AppTest {

    @Test
    public void run() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // quiet counts rounds in a row that started nothing. Each round gives 100 ms of looper
        // time plus a 20 ms real sleep, so the run ends after about 5 s of looper time with no new
        // screen.
        for (int quiet = 0; quiet < 50 && screen != null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                quiet++;
                continue;
            }
            print(screen);
            // The started intent goes to the new controller, so the next screen gets its extras.
            // Its class is looked up by name from the intent's component.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            quiet = 0;
        }
        print(screen);
    }

    private static void print(Activity screen) {
        StringBuilder shown = new StringBuilder();
        collect(screen.getWindow().getDecorView(), shown);
        System.out.println("== " + screen.getClass().getSimpleName() + ":" + shown);
    }

    private static void collect(View view, StringBuilder shown) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) shown.append(" [").append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), shown);
    }
}
