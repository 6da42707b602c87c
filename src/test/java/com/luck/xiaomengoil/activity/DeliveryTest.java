package com.luck.xiaomengoil.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.model.LatLng;
import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D1 ordering fuel delivery, D2 a delivery order's detail and payment, D3 the carriage contract. */
public class DeliveryTest extends AppTestSupport {

    /** No incomplete order of the company user is left over from another test. */
    @Before
    public void closeOpenOrders() {
        for (Map<String, Object> o : server.data("disOrder")) {
            if (((Number) o.get("userId")).longValue() == 2 && ((Number) o.get("status")).longValue() < 30
                    && ((Number) o.get("status")).longValue() != 9) {
                o.put("status", 9L);
            }
        }
    }

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    /** Signs in as the company user with a GPS fix in Beijing, east of the city's enclosure, and opens the delivery screen. */
    private OilDeliveryActivity openDelivery() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = signIn("13800000002");
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.92);
        fix.setLongitude(116.41);
        fix.setAccuracy(5);
        for (int i = 0; i < 40 && Math.abs(MainApplication.getCurrentLatitude() - 39.92) > 0.01; i++) {
            fix.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        tap(main, R.id.cl_oildelivery);
        OilDeliveryActivity delivery = next(main, OilDeliveryActivity.class);
        waitFor(() -> text(delivery, R.id.tv_drivermessage).equals("已为您安排距离最近的司机"));
        return delivery;
    }

    /** Picks a point by the national stadium (north of the enclosure) and confirms the order. */
    private OilDeliveryActivity placeOrder() throws Exception {
        OilDeliveryActivity delivery = openDelivery();
        delivery.onMapClick(new LatLng(39.992, 116.3966));
        waitFor(() -> text(delivery, R.id.tv_driverlocation).contains("国家体育场"));
        tap(delivery, R.id.tv_action);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认下单", confirm.getTitleView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> delivery.findViewById(R.id.cl_orderinfo).getVisibility() == View.VISIBLE);
        assertEquals("下单成功", text(delivery, R.id.tv_orderinfo));
        return delivery;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The company user's newest delivery order as the server holds it. */
    private static Map<String, Object> lastOrder() {
        Map<String, Object> last = null;
        for (Map<String, Object> o : server.data("disOrder")) {
            if (((Number) o.get("userId")).longValue() == 2) {
                last = o;
            }
        }
        return last;
    }

    /** Picks the first reason on the cancel screen and sends it back to the screen that opened it. */
    private static void cancelWithFirstReason(Activity from) throws Exception {
        CancelOrderReasonActivity reasons = next(from, CancelOrderReasonActivity.class);
        tap(reasons, R.id.tv_action);
        assertEquals("请选择取消订单原因", ShadowToast.getTextOfLatestToast());
        RecyclerView list = reasons.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(reasons, R.id.tv_action);
        assertTrue(reasons.isFinishing());
        shadowOf(from).receiveResult(reasons.getIntent(), shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
    }

    @Test
    public void orderOutsideEnclosureThenCancel() throws Exception {
        OilDeliveryActivity delivery = openDelivery();
        assertEquals("王师傅", text(delivery, R.id.tv_drivername));

        delivery.onMapClick(new LatLng(39.92, 116.39));
        assertEquals("此区域无法配送", ShadowToast.getTextOfLatestToast());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        delivery.onMapClick(new LatLng(39.992, 116.3966));
        waitFor(() -> text(delivery, R.id.tv_driverlocation).contains("国家体育场"));
        tap(delivery, R.id.tv_action);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> delivery.findViewById(R.id.cl_orderinfo).getVisibility() == View.VISIBLE);
        assertEquals("下单成功", text(delivery, R.id.tv_orderinfo));
        Map<String, Object> o = lastOrder();
        assertEquals(10L, o.get("status"));
        assertEquals(1L, o.get("driverId"));
        assertEquals(text(delivery, R.id.tv_driverlocation), o.get("fullAddress"));
        assertEquals("王师傅", text(delivery, R.id.tv_orderdrivername));

        tap(delivery, R.id.tv_cancelorder);
        cancelWithFirstReason(delivery);
        waitFor(() -> delivery.findViewById(R.id.cl_driverinfo).getVisibility() == View.VISIBLE);
        assertEquals(9L, lastOrder().get("status"));
        assertEquals("不需要了", lastOrder().get("remark"));
    }
}
