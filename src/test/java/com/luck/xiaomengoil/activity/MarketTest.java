/*
 * Checks the home screen's public "其他" tab: its five listing kinds, filtering, search, pull to
 * refresh and load more, leaving mid-reload, and each listing's detail screen with its call and
 * share actions. openOtherTab signs in, finds the OtherFragment and keeps its view in tab, so
 * later lookups search that fragment's views rather than the whole window. Every wait goes through
 * settle(), which advances the main looper 100 ms per step, and settle, screen and pull are static
 * so MallTest and MarketPostTest share them.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.fragment.OtherFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "其他" tab's lists, the listings' detail screens and sharing. */
@Config(qualifiers = "w400dp-h2400dp")
public class MarketTest extends AppTestSupport {

    private MainActivity main;
    /**
     * Root view of the OtherFragment, set by openOtherTab; every list lookup in this class goes
     * through it.
     */
    private View tab;
    /**
     * Kept so canceled call results can be handed to the fragment's onActivityResult directly.
     */
    private OtherFragment other;

    private View openOtherTab(String phone) throws Exception {
        main = signIn(phone);
        click(main, R.id.v_tab2);
        settle();
        // Looked up after the tab click and one idle step, so the fragment added for the tab is in
        // the manager's list.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OtherFragment) {
                other = (OtherFragment) f;
                tab = f.getView();
            }
        }
        // The first page's answer lands in whichever list is current, so it is awaited first.
        shows(R.id.recycler_view_recruit, "挖掘机司机");
        // The home screen's own location permission request is not part of these jobs.
        while (shadowOf(main).getNextStartedActivity() != null) {
            settle();
        }
        return tab;
    }

    static void settle() {
        // Advances the paused main looper and its clock by 100 ms, running what is due in that
        // time, such as posted UI work and delayed callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits until the shown list holds the text, and returns what it shows. */
    private List<String> shows(int listId, String text) throws InterruptedException {
        // Each poll idles first so that asynchronous answers posted to the main thread get a
        // chance to update the list.
        waitFor(() -> {
            settle();
            return texts(tab.findViewById(listId)).contains(text);
        });
        return texts(tab.findViewById(listId));
    }

    /** Drags the refresh layout's content down (true) or up (false) past its trigger and lets go. */
    private void pull(int layoutId, boolean down) {
        pull(tab.findViewById(layoutId), down);
    }

    static void pull(View layout, boolean down) {
        // One gesture of down, two moves and up spread over 150 ms at the layout's horizontal
        // centre. Pulling down starts 300 px from the top and ends at 900, passing 600 halfway;
        // pulling up mirrors this from 300 px above the bottom, so the drag covers 600 px either
        // way.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = down ? 300 : layout.getHeight() - 300;
        float to = down ? y + 600 : y - 600;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, (y + to) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, to, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, to, 0));
    }

    @Test
    public void otherTabListsTheFiveKindsOfApprovedListings() throws Exception {
        openOtherTab("13800000001");

        List<String> ads = shows(R.id.recycler_view_recruit, "挖掘机司机");
        assertTrue(ads.contains("装载机司机"));
        assertFalse("a listing under review stays hidden", ads.contains("起重机司机"));

        click(main, R.id.tv_tab2);
        List<String> seekers = shows(R.id.recycler_view_recruit, "刘强");
        assertTrue(seekers.contains("张三"));
        click(main, R.id.tv_tab3);
        List<String> rentals = shows(R.id.recycler_view, "25吨汽车吊出租");
        assertTrue(rentals.contains("卡特320挖掘机出租"));
        // The rental and second-hand tabs share one list view but filter by type, so each must
        // leave out the other's listings.
        assertFalse(rentals.contains("二手柳工装载机"));
        click(main, R.id.tv_tab4);
        assertTrue(shows(R.id.recycler_view, "京南工程机械维修中心").contains("浦东机械配件行"));
        click(main, R.id.tv_tab5);
        List<String> used = shows(R.id.recycler_view, "二手三一压路机");
        assertTrue(used.contains("二手柳工装载机"));
        assertFalse(used.contains("25吨汽车吊出租"));
    }

    @Test
    public void deviceTypeFilterAndSearchNarrowTheList() throws Exception {
        openOtherTab("13800000001");
        click(main, R.id.tv_tab3);
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        shows(R.id.recycler_view, "25吨汽车吊出租");

        // cl_filter2 is found inside the list itself; the type filter panel it opens must be
        // visible before a type is picked.
        list.findViewById(R.id.cl_filter2).performClick();
        settle();
        settle();
        RecyclerView types = tab.findViewById(R.id.recycler_view_filter);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.cl_filtercontent).getVisibility());
        row(types, "起重机").performClick();
        settle();
        // Filtering is confirmed by the excavator rental going away while the crane rental stays,
        // after which the chosen type name is also on the list.
        waitFor(() -> {
            settle();
            return !texts(list).contains("卡特320挖掘机出租") && texts(list).contains("25吨汽车吊出租");
        });
        assertTrue(texts(list).contains("起重机"));

        click(main, R.id.tv_tab1);
        shows(R.id.recycler_view_recruit, "挖掘机司机");
        // Searching from the job-ad sub-tab narrows that list to the ads matching the text.
        type(main, R.id.et_search, "装载机");
        click(main, R.id.iv_search);
        waitFor(() -> {
            settle();
            List<String> shown = texts(tab.findViewById(R.id.recycler_view_recruit));
            return shown.contains("装载机司机") && !shown.contains("挖掘机司机");
        });
    }

    @Test
    public void pullDownRefreshesAndPullUpLoadsNoMoreThanThereIs() throws Exception {
        openOtherTab("13800000001");
        click(main, R.id.tv_tab4);
        shows(R.id.recycler_view, "浦东机械配件行");

        // Renaming the record on the server shows that pull to refresh fetches again rather than
        // reusing rows already held.
        record("garageInfo", "shopName", "浦东机械配件行").put("shopName", "浦东机械配件总行");
        pull(R.id.refreshLayout, true);
        assertTrue(shows(R.id.recycler_view, "浦东机械配件总行").contains("京南工程机械维修中心"));

        // Pulling up asks for the next page; after the network settles the list still holds 4
        // rows, so loading more adds no garage twice.
        pull(R.id.refreshLayout, false);
        settleNetwork();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void leavingTheTabWhileItsListReloadsKeepsTheAppRunning() throws Exception {
        openOtherTab("13800000001");
        // The server holds the list's answer until the home tab has taken the tab's place.
        synchronized (server) {
            pull(R.id.refreshLayout_recruit, true);
            settle();
            main.findViewById(R.id.v_tab1).performClick();
            settle();
        }
        // Once the lock is released the held answer arrives while the home tab is shown, and the
        // fl_fragment check then runs on a home screen that is still alive.
        settleNetwork();
        assertEquals(View.GONE, main.findViewById(R.id.fl_fragment).getVisibility());
    }

    /** Opens the row that shows the text on the tab's list and returns the detail screen it starts. */
    private <T extends Activity> T openRow(int listId, String text, Class<T> type) throws Exception {
        // The row must be laid out before row() can find it, hence the wait.
        shows(listId, text);
        row(tab.findViewById(listId), text).findViewById(R.id.v_content).performClick();
        settle();
        return next(main, type);
    }

    /** Waits until the screen shows the text, and returns what it shows. */
    static List<String> screen(Activity a, String text) throws InterruptedException {
        // Reads the activity's whole decor view, so any text in its layout counts, not only one
        // list's.
        waitFor(() -> {
            settle();
            return texts(a.getWindow().getDecorView()).contains(text);
        });
        return texts(a.getWindow().getDecorView());
    }

    private static void assertCalls(Activity from, String phone) {
        settle();
        // The call action starts CustomerActivity with ActivityType 1 and the number to call;
        // getNextStartedActivity also removes that start, so later next() calls do not see it.
        Intent call = shadowOf(from).getNextStartedActivity();
        assertEquals(CustomerActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(1, call.getIntExtra("ActivityType", 0));
        assertEquals(phone, call.getStringExtra("PhoneNumber"));
    }

    @Test
    public void jobAdShowsItsDetailContactAndCompany() throws Exception {
        openOtherTab("13800000001");
        RecruitDetailActivity detail = openRow(R.id.recycler_view_recruit, "挖掘机司机", RecruitDetailActivity.class);
        List<String> shown = screen(detail, "北京示例工程机械有限公司");
        assertTrue(shown.toString(), shown.contains("挖掘机司机"));
        assertTrue(shown.toString(), String.join("\n", shown).contains("其他福利：包吃住"));

        click(detail, R.id.v_action);
        assertCalls(detail, "13800000002");
        // The call screen is never launched, so its canceled result for request code 1016 is
        // handed to the detail screen directly to run its return path.
        detail.onActivityResult(1016, Activity.RESULT_CANCELED, null);

        click(detail, R.id.tv_viewmore);
        RecruitCompanyInfoActivity company = next(detail, RecruitCompanyInfoActivity.class);
        List<String> about = screen(company, "专业从事土石方工程与工程机械租赁。");
        // The company's own ad list loads after its description and, like the public tab, leaves
        // out the ad still under review.
        waitFor(() -> texts(company.getWindow().getDecorView()).contains("装载机司机"));
        assertFalse(texts(company.getWindow().getDecorView()).contains("起重机司机"));
    }

    @Test
    public void jobSeekerShowsDetailAndSharingSaysWeChatIsMissing() throws Exception {
        openOtherTab("13800000001");
        click(main, R.id.tv_tab2);
        JobhuntingDetailActivity detail = openRow(R.id.recycler_view_recruit, "刘强", JobhuntingDetailActivity.class);
        List<String> shown = screen(detail, "刘强");
        assertTrue(shown.toString(), shown.contains("期望薪资7000/月"));
        assertTrue(shown.toString(), shown.contains("装载机司机"));

        click(detail, R.id.tv_share);
        DoShareActivity share = next(detail, DoShareActivity.class);
        click(share, R.id.tv_share_friend);
        // No WeChat client is installed under Robolectric, so sharing to friends must stop with
        // this toast.
        assertEquals("您还未安装微信客户端", waitForToast());

    }

    @Test
    public void rentalSecondHandAndGarageShowTheirDetails() throws Exception {
        openOtherTab("13800000001");
        click(main, R.id.tv_tab3);
        DeviceDetailActivity rental = openRow(R.id.recycler_view, "25吨汽车吊出租", DeviceDetailActivity.class);
        assertTrue(screen(rental, "25吨汽车吊出租").contains("租赁详情"));
        click(rental, R.id.v_action);
        // The rental's phone is read from its server record rather than written out.
        assertCalls(rental, record("deviceInfo", "deviceName", "25吨汽车吊出租").get("phone").toString());
        // The canceled results are given to the fragment itself, with request codes 1004 and 1005,
        // to run its return path for each listing kind.
        other.onActivityResult(1004, Activity.RESULT_CANCELED, null);

        click(main, R.id.tv_tab5);
        DeviceDetailActivity used = openRow(R.id.recycler_view, "二手柳工装载机", DeviceDetailActivity.class);
        assertTrue(screen(used, "二手柳工装载机").contains("设备详情"));
        other.onActivityResult(1005, Activity.RESULT_CANCELED, null);

        click(main, R.id.tv_tab4);
        AutorepairDetailActivity garage = openRow(R.id.recycler_view, "京南工程机械维修中心", AutorepairDetailActivity.class);
        List<String> shown = screen(garage, "液压系统维修、发动机大修、配件销售");
        assertTrue(shown.toString(), shown.contains("周师傅"));
        click(garage, R.id.tv_action);
        assertCalls(garage, "13900000011");
    }
}
