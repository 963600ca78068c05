/*
 * Walks the app from WelcomeActivityPage through up to ten screens. On each screen it pumps the
 * main looper one second at a time for up to 30 rounds, taps tv_update in any dialog that is
 * showing, and waits for the activity to start another. It then builds the started activity from
 * that intent and makes it current. A finishing screen is paused before the next one is set up,
 * then stopped and destroyed after it. The first crash ends the walk and is rethrown only after
 * the final print and screenshot.
 */
package com.valremex.forecast.weather.properties;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import localapi.LocalApiServer;

/**
 * The start command (README): runs the app as Android would, under Robolectric. It starts the replacement
 * server, creates NatureWeatherApp, launches the launcher activity, lets the main looper run, answers the
 * first-launch dialog as a user would, follows each activity the app starts, and prints where it gets to
 * with its visible texts. Screenshots: target/start-splash.png (first screen), target/start.png (last).
 * A crash of a screen is printed and then fails the run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NatureWeatherApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * One server serves the whole class and is up before the application's first request.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LocalApiServer.startForApp();
    }

    @Test
    public void start() throws Exception {
        // setup drives create, start, postCreate, resume and visible, so the splash screen is
        // fully running.
        ActivityController<? extends Activity> current = Robolectric.buildActivity(WelcomeActivityPage.class).setup();
        Activity activity = current.get();
        // Lets the splash screen's posted work run before the first screenshot.
        ShadowLooper.idleMainLooper();
        screenshot(activity, new File("target/start-splash.png"));
        Throwable crash = null;
        // At most ten transitions, and the walk stops at the first recorded crash.
        for (int step = 0; step < 10 && crash == null; step++) {
            print("screen", activity);
            Intent next = null;
            // Each round advances Robolectric's main-looper clock by one second, so 30 rounds
            // cover 30 seconds of app time without sleeping.
            for (int second = 0; second < 30 && next == null; second++) {
                // getLatestDialog can still return a dialog after it is dismissed, so only one
                // that is showing is answered.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    List<String> texts = new ArrayList<>();
                    collectTexts(dialog.getWindow().getDecorView(), texts);
                    System.out.println("dialog: " + dialog.getClass().getName() + " texts: " + texts);
                    View accept = dialog.findViewById(com.valremex.forecast.weather.R.id.tv_update);
                    System.out.println("tap: " + ((TextView) accept).getText());
                    accept.performClick();
                }
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                // Checked after every round. getNextStartedActivity consumes the intent, so each
                // started screen is followed only once.
                next = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            // If no new screen appears within 30 rounds, the walk ends on the current one.
            if (next == null) {
                break;
            }
            System.out.println("started: " + next.getComponent().getClassName()
                    + (activity.isFinishing() ? " (" + activity.getClass().getSimpleName() + " finishing)" : ""));
            // The class comes from the intent's component, and the controller gets that same
            // intent, so the next screen sees the extras the app sent.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next);
            // Read once, so the pause before setup and the stop and destroy after it follow the
            // same decision.
            boolean closing = activity.isFinishing();
            try {
                // Pausing first matches the platform, which pauses the old screen before the new
                // one is created.
                if (closing) {
                    current.pause();
                }
                controller.setup();
                ShadowLooper.idleMainLooper();
            } catch (Throwable t) {
                // A setup crash is recorded, not thrown, so a finishing screen is still closed and
                // the loop condition ends the walk.
                crash = report(t);
            }
            if (closing) {
                // as Android does once the next screen is up: the finishing one is stopped and destroyed
                try {
                    current.stop().destroy();
                    ShadowLooper.idleMainLooper();
                    System.out.println("closed: " + activity.getClass().getName());
                } catch (Throwable t) {
                    // Keeps the first crash. A later one is only printed by report.
                    crash = crash != null ? crash : report(t);
                }
            }
            // The new controller becomes current even after a crash, so the final print and
            // screenshot show the screen that failed.
            current = controller;
            activity = controller.get();
        }
        print("reached", activity);
        screenshot(activity, new File("target/start.png"));
        if (crash != null) {
            throw new AssertionError("the app crashed in " + activity.getClass().getSimpleName(), crash);
        }
    }

    /**
     * Prints the throwable and only the stack frames outside the platform, Robolectric, JDK and
     * JUnit packages, leaving the app's own frames. It returns its argument so callers can assign
     * it in one step.
     */
    private static Throwable report(Throwable t) {
        System.out.println("crashed: " + t);
        for (StackTraceElement e : t.getStackTrace()) {
            if (!e.getClassName().startsWith("android") && !e.getClassName().startsWith("org.robolectric")
                    && !e.getClassName().startsWith("java") && !e.getClassName().startsWith("jdk")
                    && !e.getClassName().startsWith("sun") && !e.getClassName().startsWith("org.junit")) {
                System.out.println("    at " + e);
            }
        }
        return t;
    }

    private static void screenshot(Activity activity, File out) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A width of 0 means the window was never laid out. It is measured and laid out at the
        // display size, because createBitmap throws on a zero width.
        if (root.getWidth() == 0) {
            android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        // The bitmap matches the view's size. For PNG the quality of 100 is ignored, since the
        // format is lossless.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The stream is closed even if compress throws. FileOutputStream fails if the target
        // folder does not exist.
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void print(String what, Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println(what + ": " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : "")
                + " texts: " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped with its whole subtree, INVISIBLE ones included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. Buttons and edit fields are TextViews too, so their labels and
        // contents are collected.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Recursion runs depth-first in child order, so texts come out in view-tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
