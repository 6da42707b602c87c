/*
 * Launches the app's launcher activity under Robolectric against a local server on port 8090 and
 * reports what its first screen shows. Both test methods start the server, build the activity
 * through launch, and stop the server in finally, even when launching throws. start prints every
 * visible non-empty text depth-first, while screenshot lays the window out at 720x1280 and writes
 * it as a PNG. The nested Runner decides which of the two methods run.
 */
package com.luck.xiaomengoil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * The start: runs the stand-in server and launches the app from the manifest's launcher intent,
 * then prints the visible texts of the screen it shows, and writes a PNG of it to target/start.png
 * where Robolectric has its native graphics library for this machine (x86-64 Linux).
 * Not part of the test suite (its name does not end in Test): run it by name, see README.
 */
@RunWith(AppStart.Runner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The server is started before the activity, so requests made during setup find it
        // running.
        StubServer server = StubServer.start(8090);
        try {
            View root = launch().getWindow().getDecorView();
            printTexts(root);
        } finally {
            server.stop();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshot() throws Exception {
        StubServer server = StubServer.start(8090);
        try {
            View root = launch().getWindow().getDecorView();
            // Exact 720x1280 measure specs and the matching layout give the view tree a size to
            // draw at, the same as the bitmap's.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative, so the file lands in the target folder under the working
            // directory, which must already exist.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static Activity launch() throws Exception {
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and launch
        // then fails on getComponent.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and becoming visible, so the
        // screen is fully built before it is read.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        return activity;
    }

    private static void printTexts(View view) {
        // A view that is not visible skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses are printed too, but only when their text is
        // non-empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Leaves the screenshot out where Robolectric has no native graphics library for this machine. */
    public static class Runner extends RobolectricTestRunner {

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected List<FrameworkMethod> getChildren() {
            List<FrameworkMethod> methods = new ArrayList<>(super.getChildren());
            // Java reports amd64 where the resource path uses x86_64, so the name is mapped before
            // the lookup.
            String arch = System.getProperty("os.arch").replace("amd64", "x86_64");
            // The library is looked up on the classpath; when it is absent the screenshot method
            // is removed from the children, so only start runs.
            if (Runner.class.getResource("/native/linux/" + arch + "/librobolectric-nativeruntime.so") == null) {
                methods.removeIf(method -> method.getName().equals("screenshot"));
            }
            return methods;
        }
    }
}
