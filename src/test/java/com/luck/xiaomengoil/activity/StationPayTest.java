package com.luck.xiaomengoil.activity;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StationPayTest extends AppTestSupport {

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    /** Signs in with the location permission granted, feeds a GPS fix and returns the home screen. */
    static MainActivity signInAt(String phone, double lng, double lat) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = signIn(phone);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(lng);
        fix.setLatitude(lat);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        waitFor(() -> {
            fix.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return Math.abs(MainApplication.getCurrentLatitude() - lat) < 0.01 && Math.abs(MainApplication.getCurrentLongitude() - lng) < 0.02;
        });
        return main;
    }

    /** Lays the list out and returns the row at a position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** From the home screen's 一键加油 list, opens the station with that name. */
    static OilStationDetailActivity openStation(MainActivity main, String name) throws Exception {
        tap(main, R.id.cl_oilstation);
        OilStationActivity list = next(main, OilStationActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() >= 5);
        rowWith(rv, R.id.tv_name, name).performClick();
        OilStationDetailActivity detail = next(list, OilStationDetailActivity.class);
        waitFor(() -> name.equals(text(detail, R.id.tv_oilstationname)) && text(detail, R.id.tv_personalmoney).contains("萌豆"));
        return detail;
    }

    /** Taps a view a second later, as ButterKnife takes one tap per frame and the app drops quick taps. */
    static void press(android.app.Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(a, id);
    }

    /** The row of a list whose text view shows the text. */
    static View rowWith(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View r = row(list, i);
            if (((TextView) r.findViewById(textId)).getText().toString().equals(text)) {
                return r;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the first gun, enters the amount and goes on to the pay view. */
    private static void fillAndGoOn(OilStationDetailActivity detail, String amount) {
        LinearLayout guns = detail.findViewById(R.id.ll_selectoilgun);
        guns.getChildAt(0).findViewById(R.id.tv_item1).performClick();
        type(detail, R.id.et_payamount, amount);
        press(detail, R.id.tv_action);
    }

    private static void enterPassword(OilStationDetailActivity detail, String pwd) {
        int[] boxes = {R.id.et_paypasswordinput1, R.id.et_paypasswordinput2, R.id.et_paypasswordinput3,
                R.id.et_paypasswordinput4, R.id.et_paypasswordinput5, R.id.et_paypasswordinput6};
        for (int i = 0; i < 6; i++) {
            type(detail, boxes[i], pwd.substring(i, i + 1));
        }
        press(detail, R.id.tv_paypasswordconfirm);
    }

    private Map<String, Object> user(String phone) {
        for (Map<String, Object> u : server.data("user")) {
            if (phone.equals(u.get("phone"))) {
                return u;
            }
        }
        throw new AssertionError(phone);
    }

    @Test
    public void payFromPersonalWalletWithCoupon() throws Exception {
        OilStationDetailActivity detail = openStation(signInAt("13800000001", 116.3908, 39.9067), "中石化天安门加油站");
        assertEquals("0#", ((TextView) ((LinearLayout) detail.findViewById(R.id.ll_selectoil1)).getChildAt(0).findViewById(R.id.tv_item1)).getText().toString());
        assertEquals("个人余额（萌豆：520）", text(detail, R.id.tv_personalmoney));

        fillAndGoOn(detail, "100");
        assertEquals("支付详情", ((TextView) detail.findViewById(R.id.toolbar).findViewById(R.id.title)).getText().toString());
        assertEquals("1号", text(detail, R.id.tv_oilgun_value));
        press(detail, R.id.tv_coupon_value);
        RecyclerView coupons = detail.findViewById(R.id.recycler_view);
        rowWith(coupons, R.id.tv_couponname, "满100减10元").findViewById(R.id.iv_state).performClick();
        // per litre: 100 / 7.2 = 13.89 L, 0.4 off each = 5.56; coupon 10
        assertEquals("84.44", text(detail, R.id.tv_discount_amount));

        press(detail, R.id.tv_action);
        assertEquals("¥84.44", text(detail, R.id.tv_paypasswordpayamount));
        enterPassword(detail, "123456");
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        PaySuccessActivity done = next(detail, PaySuccessActivity.class);
        assertEquals("¥84.44", text(done, R.id.tv_payamount));
        assertEquals("¥100.00", text(done, R.id.tv_price_value));
        assertEquals("¥15.56", text(done, R.id.tv_discountinfo_value));

        assertEquals(435.56, (Double) user("13800000001").get("personalRechargeBalance") + (Double) user("13800000001").get("personalGiveBalance"), 0.001);
        List<Map<String, Object>> orders = server.data("stationOrder");
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals(84.44, (Double) order.get("payMoney"), 0.001);
        assertEquals("1", String.valueOf(order.get("oilGun")));
        assertEquals(30L, order.get("status"));
    }
}
