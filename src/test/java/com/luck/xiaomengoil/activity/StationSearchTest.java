/*
 * Robolectric tests drive the station list, the name search with its saved history, favourite
 * stations and voice search from start to finish, using real clicks, typing and touch drags
 * against the test server that AppTestSupport holds. Each test reaches its screen from the home
 * activity through next(). Requests are answered off the main thread, so every check first waits
 * with waitFor, waitForNames or waitForLoaded. List contents are read by binding every adapter
 * position, not by reading laid-out rows, and search history is checked in the "xm_sp" shared
 * preferences.
 */
package com.luck.xiaomengoil.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.R;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StationSearchTest extends AppTestSupport {

    /** Runs what is due on the main looper and the next frames (layout passes). */
    private static void idle() {
        // Idling for 50 ms advances the clock as well as draining the queue, so delayed posts such
        // as layout frames also run; every helper calls this before reading or clicking so views
        // show the latest state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The visible view showing exactly this text; a row of a list is tapped as its whole row. */
    private static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /**
     * findViewsWithText matches any view whose text contains the query, ignoring case, so the
     * equality check below is what keeps a label like "广州市" from matching a longer text that
     * contains it.
     */
    private static void clickText(View root, String text) {
        idle();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // Every match is cast to TextView. isShown skips views inside a hidden tab or a
            // collapsed filter panel, so the first visible exact match wins.
            if (v.isShown() && text.equals(((TextView) v).getText().toString())) {
                View target = v;
                // Climbs to the nearest ancestor with a click listener, so tapping a row's label
                // clicks the row's item view; with no listener anywhere the loop stops at the
                // topmost view.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                idle();
                return;
            }
        }
        // A missing option fails the test here, at the tap, instead of later at an unrelated
        // assertion.
        throw new AssertionError("no view shows " + text);
    }

    /** The station names a list holds, each as its row shows it (the screen is short, so not all rows are laid out). */
    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        // Every position is bound into a fresh holder, so rows below the short screen are counted
        // too; getItemCount alone decides how many rows are read.
        idle();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // Station rows use tv_name and history rows use tv_searchrecord_name; a row with
            // neither, such as the history's clear-all row, adds nothing, which is why history
            // lists hold only the queries.
            TextView name = holder.itemView.findViewById(R.id.tv_name);
            if (name == null) {
                name = holder.itemView.findViewById(R.id.tv_searchrecord_name);
            }
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    private static List<String> waitForNames(RecyclerView list, int count) throws InterruptedException {
        // Polls until exactly count names are bound, then reads them once more for the caller.
        waitFor(() -> names(list).size() == count);
        return names(list);
    }

    /** Waits until the screen's loading dialog has gone, i.e. its request has been answered. */
    private static void waitForLoaded() throws InterruptedException {
        // A null latest dialog, meaning none was shown in this test, counts as loaded too.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Drags the list up past the end, as a finger would, so the refresh layout loads the next page. */
    private static void pullUp(View refresh) {
        // The gesture presses 10 px above the bottom edge, moves up 80 px every 10 ms ten times,
        // and lifts 800 px higher at 120 ms; with a height of 1000 it runs from y 990 to y 190.
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() - 10f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 80, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 800, 0));
    }

    @Test
    public void stationListFiltersAndPages() throws Exception {
        MainActivity home = HomeMapTest.homeWithFix();
        click(home, R.id.cl_oilstation);
        OilStationActivity list = next(home, OilStationActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals("中石化天安门加油站", waitForNames(rows, 5).get(0));
        // Nearest first, each row with its distance.
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        TextView distance = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_distance);
        // The distance must be whole metres such as "350m".
        assertTrue(distance.getText().toString(), distance.getText().toString().matches("\\d+m"));

        click(list, R.id.cl_filter1);
        // A positive height shows the filter panel has opened.
        assertTrue(list.findViewById(R.id.cl_filtercontent).getLayoutParams().height > 0);
        clickText(list, "广东省");
        clickText(list, "广州市");
        assertEquals("广州市", text(list, R.id.tv_filter1));
        assertEquals("[萌站天河加油站]", waitForNames(rows, 1).toString());

        click(list, R.id.cl_filter1);
        clickText(list, "北京市");
        // This label is both a province and a city. Searching only recycler_view_filter2 picks the
        // city, because a search of the whole screen would stop at the first shown match.
        clickText(list.findViewById(R.id.recycler_view_filter2), "北京市");
        waitForNames(rows, 3);
        click(list, R.id.cl_filter2);
        clickText(list, "95#");
        assertEquals("95#", text(list, R.id.tv_filter2));
        assertEquals("[中石化天安门加油站, 壳牌京港澳高速服务区加油站]", waitForNames(rows, 2).toString());

        click(list, R.id.cl_filter3);
        clickText(list, "壳牌");
        clickText(list, "中石油");
        click(list, R.id.tv_confirm);
        // The label does not follow tap order: the brands were tapped in the opposite order to the
        // one shown.
        assertEquals("中石油,壳牌", text(list, R.id.tv_filter3));
        assertEquals("[壳牌京港澳高速服务区加油站]", waitForNames(rows, 1).toString());

        click(list, R.id.cl_filter4);
        clickText(list, "线下油站");
        // An empty result cannot be awaited by count alone, because the old row count could still
        // hold before the request starts; the closed loading dialog proves the answer arrived.
        waitForLoaded();
        assertEquals(0, names(rows).size());
        click(list, R.id.cl_filter4);
        clickText(list, "全部类型");
        waitForNames(rows, 1);

        // All of it fits one page: the load-more asks page 2, which is empty, and the rows stay.
        click(list, R.id.cl_filter3);
        // Reset clears the brand choice, which leaves the two stations that match the 95# filter.
        click(list, R.id.tv_reset);
        waitForNames(rows, 2);
        click(list, R.id.cl_filter1);
        clickText(list, "全国");
        waitForNames(rows, 3);
        pullUp(rows);
        pullUp(list.refreshLayout);
        // Loading right after the drag shows that the refresh layout started a load-more.
        assertEquals(RefreshState.Loading, list.refreshLayout.getState());
        waitFor(() -> list.refreshLayout.getState() == RefreshState.None);
        // Three rows after the state returns to None show that page 2 added nothing and did not
        // clear the list.
        assertEquals(3, names(rows).size());

        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Tapping a row starts the detail screen with the station's id as the "OilStationID"
        // string extra.
        assertEquals("4", shadowOf(list).getNextStartedActivity().getStringExtra("OilStationID"));
    }

    private static SearchOilStationActivity openSearch() throws Exception {
        MainActivity home = signIn("13800000001");
        click(home, R.id.v_search_oilstation);
        return next(home, SearchOilStationActivity.class);
    }

    private static void search(SearchOilStationActivity screen, String name) {
        type(screen, R.id.et_search, name);
        click(screen, R.id.tv_search);
    }

    /** Taps a view of a row of the history/favourites list, then confirms the dialog it opens. */
    private static void confirmRowAction(RecyclerView list, int position, int viewId) throws InterruptedException {
        row(list, position).findViewById(viewId).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    private List<Map<String, Object>> favourites(int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : server.data("collect")) {
            // Keeps only rows of user id 1 with the given type; the favourites test counts
            // stations as type 2 and checks that type 1 rows are left alone.
            if (((Number) c.get("userId")).longValue() == 1 && ((Number) c.get("type")).longValue() == type) {
                out.add(c);
            }
        }
        return out;
    }

    @Test
    public void searchByNameKeepsHistory() throws Exception {
        SearchOilStationActivity screen = openSearch();
        RecyclerView results = screen.findViewById(R.id.recycler_view_search);
        RecyclerView history = screen.findViewById(R.id.recycler_view);

        click(screen, R.id.tv_search);
        // An empty query only shows a toast.
        assertEquals("请输入油站名称或地址", waitForToast());

        search(screen, "中石");
        List<String> found = waitForNames(results, 2);
        assertTrue(found.contains("中石化天安门加油站") && found.contains("中石油朝阳路加油站"));
        search(screen, "加气站");
        waitForLoaded();
        assertEquals(0, names(results).size());
        search(screen, "壳牌");
        waitForNames(results, 1);
        // Only searches that found stations are kept, newest first; under them a "clear all" row.
        assertEquals("[壳牌, 中石]", names(history).toString());
        // A history row runs its search again.
        row(history, 1).performClick();
        assertEquals("中石", text(screen, R.id.et_search));
        waitForNames(results, 2);

        // Row 0 is the newest query; the preferences key "searchRecords_1" must still hold the
        // remaining one.
        confirmRowAction(history, 0, R.id.tv_searchrecord_delete);
        assertEquals("[中石]", names(history).toString());
        assertTrue(screen.getSharedPreferences("xm_sp", 0).getString("searchRecords_1", "").contains("中石"));

        // With one query left, position 1 is the clear-all row. After clearing, the key stores an
        // empty string, and the null default tells that apart from a missing key.
        confirmRowAction(history, 1, R.id.tv_searchrecord_clear);
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals("", screen.getSharedPreferences("xm_sp", 0).getString("searchRecords_1", null));

        search(screen, "长安街");
        // Search also matches an address, not only a name.
        assertEquals("[中石化天安门加油站]", waitForNames(results, 1).toString());
    }

    @Test
    public void favouritesAnsweringAfterTheUserLeftTheTabStayOutOfTheHistory() throws Exception {
        SearchOilStationActivity screen = openSearch();
        RecyclerView history = screen.findViewById(R.id.recycler_view);
        search(screen, "中石");
        waitForNames(screen.findViewById(R.id.recycler_view_search), 2);
        // The server holds its answer until the user is back on the history tab.
        synchronized (server) {
            screen.findViewById(R.id.tv_tab2).performClick();
            idle();
            // A full second of idling inside the held block lets the favourites request go out
            // while its answer stays blocked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screen.findViewById(R.id.tv_tab1).performClick();
            idle();
        }
        settleNetwork();
        // The late favourites answer must neither replace nor extend the history rows.
        assertEquals("[中石]", names(history).toString());
        search(screen, "壳牌");
        waitForNames(screen.findViewById(R.id.recycler_view_search), 1);
        assertEquals("[壳牌, 中石]", names(history).toString());
    }

    @Test
    public void favouriteStationsAddDeleteAndClear() throws Exception {
        SearchOilStationActivity screen = openSearch();
        RecyclerView favs = screen.findViewById(R.id.recycler_view);
        click(screen, R.id.tv_tab2);
        assertEquals("[中石油朝阳路加油站]", waitForNames(favs, 1).toString());
        favs.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("2", shadowOf(screen).getNextStartedActivity().getStringExtra("OilStationID"));
        // The result comes back by hand with request code 1000, as when the user returns from the
        // detail screen without changes.
        screen.onActivityResult(1000, Activity.RESULT_CANCELED, null);

        // Add: a found station's detail screen keeps it as a favourite, and the list reloads on return.
        search(screen, "天安门");
        RecyclerView results = screen.findViewById(R.id.recycler_view_search);
        waitForNames(results, 1);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        OilStationDetailActivity detail = next(screen, OilStationDetailActivity.class);
        // The favourite button is shown only once the detail has loaded.
        waitFor(() -> detail.findViewById(R.id.tv_favorite).isShown());
        ShadowToast.reset();
        click(detail, R.id.tv_favorite);
        assertEquals("收藏成功", waitForToast());
        assertEquals(2, favourites(2).size());
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(detail.isFinishing());
        // The detail's own result code and intent are passed back by hand under the same request
        // code, which makes the favourites list reload.
        screen.onActivityResult(1000, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        waitForNames(favs, 2);

        // Position 0 is the newest favourite; after the delete, position 1 is the clear-all row.
        confirmRowAction(favs, 0, R.id.tv_searchrecord_delete);
        assertEquals("删除成功", waitForToast());
        waitForNames(favs, 1);
        assertEquals(1, favourites(2).size());

        confirmRowAction(favs, 1, R.id.tv_searchrecord_clear);
        assertEquals("清空记录成功", waitForToast());
        waitFor(() -> favourites(2).isEmpty());
        // Clearing removes only station favourites; the user's type-1 row stays.
        assertEquals(1, favourites(1).size());
    }

    @Test
    public void voiceSearchWithoutMicrophoneShowsMessage() throws Exception {
        MainActivity home = signIn("13800000001");
        click(home, R.id.v_recording);
        SpeechActivity speech = next(home, SpeechActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(speech).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        // Denying the only requested permission leads to the refusal toast and leaves the search
        // tip visible.
        speech.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("您拒绝了权限申请", waitForToast());
        assertEquals(View.VISIBLE, speech.findViewById(R.id.tv_searchtip1).getVisibility());
    }
}
