/*
 * Runs every UI test against a local StubServer that one subclass's tests share, and drives the
 * app through Robolectric as a user would. Before each test, NetClient is pointed at the server
 * and the shadow clock is moved past the previous test, so the screens' quick-tap guards never
 * drop the first tap. The helpers work as a chain: tap or next starts something, then
 * settleNetwork idles the main looper until NetClient's OkHttp dispatcher has no call left, and
 * waitFor repeats that until a condition holds. Screens started by another screen are popped one
 * at a time with next, so each start must be collected once, in order.
 */
package com.luck.xiaomengoil;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

    /**
     * One server serves a whole test class, so records a test changes stay changed for the tests
     * after it; tests that edit seeded users put the fields back themselves.
     */
    protected static StubServer server;
    /** The clock as the last test left it: each test starts later, so the app's double-tap guard sees no quick taps. */
    private static long clock;

    /**
     * Set once in startServer and read before every test by pointAppAtServer, so both the base URL
     * and the host map use the same port.
     */
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the OS choose a free port; the probe socket is closed by try-with-resources
        // before StubServer binds that port.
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
        // Each host_map item is cut at its first '|' and only the part before it is kept as the
        // key. Every key maps to the same local address, so any host the app picks reaches this
        // server. An item without '|' gives indexOf -1, and substring then throws.
        Map<String, String> hosts = new HashMap<>();
        for (String item : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.host_map)) {
            hosts.put(item.substring(0, item.indexOf('|')), "http://127.0.0.1:" + port);
        }
        // Only the base URL carries a trailing slash; the host map values have none.
        NetClient.init("http://127.0.0.1:" + port + "/", hosts);
    }

    @Before
    public void moveClockOn() {
        // Example: the last test ended at 50,000 ms and the fresh clock reads 3,000, so the clock
        // moves 47,000 + 10,000 ms to 60,000, ten seconds past the last tap. If the clock is
        // already ahead, max gives 0 and it still moves 10 s. In the first test the static clock
        // is 0.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, clock - SystemClock.elapsedRealtime()) + 10_000));
    }

    /** Runs what the last taps left queued (ButterKnife re-enables clicks from the main looper), and keeps the clock. */
    @After
    public void releaseQueuedWork() {
        // Idling runs every task already due on the main looper, so nothing left by this test's
        // taps runs during the next test.
        shadowOf(Looper.getMainLooper()).idle();
        // Read after the idle, so the next test starts from the latest time this one reached.
        clock = SystemClock.elapsedRealtime();
    }

    /** Starts the activity that the manifest's launcher intent names. */
    protected static Activity launch() throws Exception {
        // The launcher intent is the one the manifest declares for MAIN/LAUNCHER, so after
        // sign-out it can name a different screen (see logOutBackToLauncher).
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity; setup() runs
        // create, start and resume before the activity is returned.
        return Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
    }

    /** From the launcher, signs in with phone and password on the account login screen, and returns the home screen. */
    protected static MainActivity signIn(String phone) throws Exception {
        // Each call builds a fresh launcher screen, so signIn can run again in the same test and
        // always goes through the account login path.
        Activity launcher = launch();
        tap(launcher, R.id.tv_accountlogin);
        AccountLoginActivity login = next(launcher, AccountLoginActivity.class);
        type(login, R.id.et_account, phone);
        type(login, R.id.et_password, "123456");
        tap(login, R.id.tv_mobilelogin);
        // A successful sign-in starts MainActivity only when the login reply is handled; peek
        // leaves the intent queued so next can pop it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity.class);
    }

    /** Starts the activity that {@code from} started last, with its intent, and lets its first requests be answered. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so a second next for the same
        // start fails on this assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        // The class names must match exactly; a subclass of the expected type also fails.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        try {
            // Requests sent while the new screen was created are answered before it is returned,
            // so callers see the loaded views.
            settleNetwork();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return activity;
    }

    /** Lets the main looper run until the condition holds (network replies arrive from other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The 20 s deadline uses wall time, not the shadow clock, because the replies come from
        // real OkHttp threads. Each pass settles the network, then checks the condition, then
        // sleeps 25 ms.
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
            // NetClient's static field named client is read by reflection; field.get(null) works
            // only because it is static. A missing field becomes an AssertionError.
            Field field = NetClient.class.getDeclaredField("client");
            field.setAccessible(true);
            dispatcher = ((OkHttpClient) field.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (System.nanoTime() < end) {
            // The count is checked twice, each time after an idle, because a reply handled during
            // an idle can send a follow-up request. The method returns only when a full idle
            // leaves no running or queued call.
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                    return;
                }
            }
            Thread.sleep(10);
        }
        // Fails when calls are still in flight after 20 s, for example a request the server never
        // answers.
        fail("requests still in flight");
    }

    /** Waits until a toast shows, and returns its text. */
    protected static String waitForToast() throws InterruptedException {
        // getLatestToast stays non-null until ShadowToast.reset, so callers reset first; otherwise
        // an older toast is returned at once.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if the
        // id is absent from the screen.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the view, and lets the requests that the tap sends be answered. */
    protected static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        // The message names the resource entry of the id, not its number, so a missing view is
        // easy to trace.
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        // performClick runs the listener on this thread; requests it sends are settled just below.
        view.performClick();
        try {
            settleNetwork();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a second after what came before, and lets a second pass after it, as between a user's taps (the screens drop taps closer than 500 ms). */
    protected static void click(Activity activity, int id) {
        // idleFor moves the shadow clock and runs the delayed tasks that fall due. One second on
        // each side keeps the tap more than 500 ms from both the tap before and the tap after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(activity, id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps again a second later, past the app's own and ButterKnife's guards against double taps. */
    protected static void tapAgain(Activity activity, int id) {
        // advanceBy only moves the clock, and the following idle runs what became due. Clearing
        // the toasts next lets waitForToast see only the toast this tap shows.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        tap(activity, id);
    }

    /** Signs in (location permission held), opens the "我的" tab and taps an entry until the screen it opens is started. */
    protected static <T extends Activity> T openFromMine(String phone, int entry, Class<T> type) throws Exception {
        // The permission is granted to the application before any screen starts, so every check of
        // it during this sign-in reads it as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = signIn(phone);
        tap(main, R.id.v_tab3);
        // The entry is tapped again on every poll, because taps made before the profile reply
        // arrives start nothing. peek keeps the start queued for next.
        waitFor(() -> {
            tap(main, entry);
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        // Taps before the profile came may have shown the role refusal.
        ShadowToast.reset();
        return next(main, type);
    }

    /** Lays the list out and returns the row at a position, once the list shows it. */
    protected static View row(RecyclerView list, int position) {
        try {
            waitFor(() -> {
                // The list is measured at an exact 1080 × 5000 px and laid out each poll, so only
                // rows within those 5000 px are ever bound. A position beyond that never shows,
                // and waitFor times out after 20 s.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 5000);
                return list.findViewHolderForAdapterPosition(position) != null;
            });
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The holder is looked up again because the lambda's result only told that it was present.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at a position of the screen's list. */
    protected static View row(Activity activity, int index) {
        // Only screens whose list has the id recycler_view can use this; any other cast or lookup
        // fails.
        return row((RecyclerView) activity.findViewById(R.id.recycler_view), index);
    }

    /** How many rows the screen's list holds. */
    protected static int rows(Activity activity) {
        // Counts the adapter's items, including rows that were never laid out.
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    /** The row of a list that shows the text. */
    protected static View row(RecyclerView list, String text) {
        // Only attached children are searched, so the list must already have been laid out. The
        // first row with a shown TextView whose whole text equals the argument wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The texts that a view and the views in it show. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped along with everything inside it.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with empty text are skipped, so the list holds only texts that are shown.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The server's record of a collection with that id, or null. */
    protected static Map<String, Object> record(String collection, long id) {
        // The id is boxed to Long, so only records that hold the id as a Long match; an Integer
        // with the same value does not.
        return record(collection, "id", id);
    }

    protected static Map<String, Object> record(String collection, String field, Object value) {
        // Linear scan that returns the first match, or null if none; a null value throws on
        // equals.
        for (Map<String, Object> m : server.data(collection)) {
            if (value.equals(m.get(field))) {
                return m;
            }
        }
        return null;
    }
}
