/*
 * Boots the manifest's application, starts its launcher activity and follows any activities that
 * activity starts in turn. It can tap a view by its text, and it then prints the view tree and
 * saves a PNG of the screen. follow moves the main looper's clock forward and builds each newly
 * started activity, and findText searches the content view depth-first for the tap target. dump
 * and safeName print each visible view after the decor view has been measured and laid out at a
 * fixed pixel size.
 */
package com.quanelia.server.ctsaide;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric: the Application from the manifest, then the launcher activity; prints
 * the view tree with its texts and writes target/launch.png. Run on request: mvn -q test -Dtest=LaunchApp
 * (-Dlaunch.click=TEXT taps the view showing TEXT, e.g. -Dlaunch.click=同意并继续 on the privacy screen;
 * -Dlaunch.seconds=N lets N seconds pass before each next screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo ri = app.getPackageManager().resolveActivity(main, 0);
        // Without a launcher entry the run ends quietly instead of failing, so the test passes on
        // a manifest that declares none.
        if (ri == null) {
            System.out.println("No launcher activity in the manifest yet.");
            return;
        }
        Class<? extends Activity> cls = Class.forName(ri.activityInfo.name).asSubclass(Activity.class);
        System.out.println("Launcher activity: " + cls.getName());
        Activity activity = follow(Robolectric.buildActivity(cls, main).setup().get());
        String click = System.getProperty("launch.click");
        // An unset or empty launch.click skips the tap; if the text is not found, the message says
        // so and the current activity stays.
        if (click != null && !click.isEmpty()) {
            View target = findText(activity.findViewById(android.R.id.content), click);
            System.out.println("Click \"" + click + "\" on " + activity.getClass().getSimpleName() + (target == null ? ": not found" : ""));
            if (target != null) {
                target.performClick();
                // The tap may start another activity after a delay, so the clock runs again and
                // the shown activity becomes whatever it opened.
                activity = follow(activity);
            }
        }
        View root = activity.getWindow().getDecorView();
        // 1080 by 1920 pixels is the 360 by 640 dp screen of the @Config qualifiers at xxhdpi's
        // factor of 3. Measuring and laying out by hand fixes view sizes before both the dump and
        // the drawing.
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        dump(activity.findViewById(android.R.id.content), "");
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/launch.png");
    }

    /** Lets the clock run (launch.seconds, 4 s by default) and opens each activity the shown one starts. */
    private static Activity follow(Activity activity) {
        long seconds = Long.getLong("launch.seconds", 4L);
        // At most 10 hops are followed, so two activities that keep starting each other still end
        // the loop; each hop first lets the configured seconds pass so timed launches fire.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            // Starts made with the application context are recorded on the application instead of
            // the activity, so both places are checked.
            if (next == null) next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // No further start, or an intent without a component, ends the chain, as does a class
            // missing from the classpath below.
            if (next == null || next.getComponent() == null) break;
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("Started: " + cls.getName());
                activity = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                break;
            }
        }
        System.out.println("Showing: " + activity.getClass().getName());
        return activity;
    }

    private static View findText(View v, String text) {
        // contentEquals compares characters with any CharSequence, so styled text still matches,
        // and the first match in depth-first order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void dump(View v, String indent) {
        // GONE views are skipped together with their children, and a null root prints nothing.
        if (v == null || v.getVisibility() == View.GONE) return;
        String id = v.getId() > 0 ? safeName(v) : "-";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " #" + id + " " + v.getWidth() + "x" + v.getHeight() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    /**
     * Ids set in code need not name a resource, so a failed lookup falls back to the id in hex.
     */
    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
