package com.luck.xiaomengoil;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.xiaomengoil.activity.AccountLoginActivity;
import com.luck.xiaomengoil.activity.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the stand-in server for a test class and drives the app from its launcher as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected static StubServer server;
    /** The clock as the last test left it: each test starts later, so the app's double-tap guard sees no quick taps. */
    private static long clock;

    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = StubServer.start(port);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Points the app's base URL and its host map at this class's server, which runs on a free port. */
    @Before
    public void pointAppAtServer() {
        Map<String, String> hosts = new HashMap<>();
        for (String item : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.host_map)) {
            hosts.put(item.substring(0, item.indexOf('|')), "http://127.0.0.1:" + port);
        }
        NetClient.init("http://127.0.0.1:" + port + "/", hosts);
    }

    @Before
    public void moveClockOn() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, clock - SystemClock.elapsedRealtime()) + 10_000));
    }

    /** Runs what the last taps left queued (ButterKnife re-enables clicks from the main looper), and keeps the clock. */
    @After
    public void releaseQueuedWork() {
        shadowOf(Looper.getMainLooper()).idle();
        clock = SystemClock.elapsedRealtime();
    }

    /** Starts the activity that the manifest's launcher intent names. */
    protected static Activity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
    }

    /** From the launcher, signs in with phone and password on the account login screen, and returns the home screen. */
    protected static MainActivity signIn(String phone) throws Exception {
        Activity launcher = launch();
        tap(launcher, R.id.tv_accountlogin);
        AccountLoginActivity login = next(launcher, AccountLoginActivity.class);
        type(login, R.id.et_account, phone);
        type(login, R.id.et_password, "123456");
        tap(login, R.id.tv_mobilelogin);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity.class);
    }

    /** Starts the activity that {@code from} started last, with its intent, and lets its first requests be answered. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        try {
            settleNetwork();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return activity;
    }

    /** Lets the main looper run until the condition holds (network replies arrive from other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (System.nanoTime() < end) {
            settleNetwork();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out");
    }

    /** Runs the main looper until no request of NetClient is in flight and its answers have been handled. */
    protected static void settleNetwork() throws InterruptedException {
        Dispatcher dispatcher;
        try {
            Field field = NetClient.class.getDeclaredField("client");
            field.setAccessible(true);
            dispatcher = ((OkHttpClient) field.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                    return;
                }
            }
            Thread.sleep(10);
        }
        fail("requests still in flight");
    }

    /** Waits until a toast shows, and returns its text. */
    protected static String waitForToast() throws InterruptedException {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the view, and lets the requests that the tap sends be answered. */
    protected static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        try {
            settleNetwork();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
