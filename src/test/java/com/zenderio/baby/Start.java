/*
 * Runs the App test class through JUnitCore from a plain main method, prints each failure's stack
 * trace, and exits with 0 on success or 1 otherwise. The single test starts a Backend, publishes
 * its host in two system properties and builds LoginActivity under Robolectric. It then runs the
 * main looper and prints the visible text of the screen before stopping the backend.
 */
package com.zenderio.baby;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenderio.baby.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * README's start command: starts the backend stand-in, points the app at it, and lets Robolectric create BabyApp
 * and launch LoginActivity, then prints what the screen shows.
 */
public class Start {

    public static void main(String[] args) {
        // This property is set before JUnitCore starts, so the Robolectric runner created for App
        // sees it.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(App.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class App {
        @Test
        public void launch() throws Exception {
            Backend backend = Backend.start(0);
            System.setProperty("baby.host", backend.host());
            System.setProperty("baby.wxhost", backend.host());
            System.out.println("backend on " + backend.url());
            // The host properties are set above this line, so they are already in place while the
            // activity is created and set up.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // Idling the main looper runs the work posted during setup before the view tree is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + login.getClass().getSimpleName() + " ==");
            print(login.getWindow().getDecorView());
            backend.stop();
        }

        private static void print(View v) {
            if (v.getVisibility() != View.VISIBLE) {
                return;
            }
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                // An empty TextView falls back to its hint, so an empty input box prints its
                // placeholder. Views with neither text nor hint print nothing.
                CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
                if (text != null && text.length() > 0) {
                    System.out.println("  " + text);
                }
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    print(((ViewGroup) v).getChildAt(i));
                }
            }
        }
    }
}
