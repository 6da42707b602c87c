/*
 * Drives the fuel delivery flow against the test server: placing an order at a map point,
 * following its status by polling, paying from the detail screen, cancelling with a reason, and
 * saving the carriage contract. Tests change the company user's newest order record directly to
 * stand for the driver's side, then let the screen's polling pick up the change. Before each test
 * any unfinished order of that user is closed with status 9, and after each test third-party
 * payment is set back to unpaid, so tests do not depend on one another's order or payment state.
 * Status values traced here are 10 for a new order, 20 accepted, 21 fuelled and waiting for
 * payment, 30 paid, and 9 cancelled.
 */
package com.luck.xiaomengoil.activity;

import android.Manifest;
import android.app.Activity;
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
import com.luck.xiaomengoil.widget.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ordering fuel delivery, a delivery order's detail and payment, the carriage contract. */
public class DeliveryTest extends AppTestSupport {

    /** No incomplete order of the company user is left over from another test. */
    @Before
    public void closeOpenOrders() {
        // Orders with status below 30 other than 9 are unfinished; marking them 9 stops a leftover
        // order from reappearing as the user's current order in the next test.
        for (Map<String, Object> o : server.data("disOrder")) {
            if (((Number) o.get("userId")).longValue() == 2 && ((Number) o.get("status")).longValue() < 30
                    && ((Number) o.get("status")).longValue() != 9) {
                o.put("status", 9L);
            }
        }
    }

    @After
    public void unpaid() {
        // Third-party payment is set back to unpaid so a test that turned it on cannot make
        // another test's payment succeed.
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
        // Sends a fresh GPS fix, with a new timestamp each time, and advances the main looper by a
        // second, for at most 40 rounds, until the application's latitude is within 0.01 of 39.92.
        for (int i = 0; i < 40 && Math.abs(MainApplication.getCurrentLatitude() - 39.92) > 0.01; i++) {
            fix.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        tap(main, R.id.cl_oildelivery);
        OilDeliveryActivity delivery = next(main, OilDeliveryActivity.class);
        // This message appears once the nearest driver has been found for the current position, so
        // the screen is ready for map clicks.
        waitFor(() -> text(delivery, R.id.tv_drivermessage).equals("已为您安排距离最近的司机"));
        return delivery;
    }

    /** Picks a point by the national stadium (north of the enclosure) and confirms the order. */
    private OilDeliveryActivity placeOrder() throws Exception {
        OilDeliveryActivity delivery = openDelivery();
        // This point lies north of the enclosure and has a driver nearby, so the address resolves
        // and ordering is allowed.
        delivery.onMapClick(new LatLng(39.992, 116.3966));
        waitFor(() -> text(delivery, R.id.tv_driverlocation).contains("国家体育场"));
        tap(delivery, R.id.tv_action);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认下单", confirm.getTitleView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        // The order panel becomes visible only after the server has accepted the new order.
        waitFor(() -> delivery.findViewById(R.id.cl_orderinfo).getVisibility() == View.VISIBLE);
        assertEquals("下单成功", text(delivery, R.id.tv_orderinfo));
        return delivery;
    }

    /** The company user's newest delivery order as the server holds it. */
    private static Map<String, Object> lastOrder() {
        // Keeps overwriting with each matching record, so the result is the last order of user 2
        // in the server's list, or null when there is none.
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
        // Confirming before any reason is selected is refused with a toast and leaves the screen
        // open.
        tap(reasons, R.id.tv_action);
        assertEquals("请选择取消订单原因", ShadowToast.getTextOfLatestToast());
        RecyclerView list = reasons.findViewById(R.id.recycler_view);
        // The list is measured and laid out by hand so its first row exists as a child view and
        // can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(reasons, R.id.tv_action);
        assertTrue(reasons.isFinishing());
        // Delivers the chosen reason to the opening screen, which sends the cancellation; the
        // first reason is the one later stored as the order's remark.
        shadowOf(from).receiveResult(reasons.getIntent(), shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
    }

    @Test
    public void orderOutsideEnclosureThenCancel() throws Exception {
        OilDeliveryActivity delivery = openDelivery();
        assertEquals("王师傅", text(delivery, R.id.tv_drivername));

        // This point lies inside the enclosure, which the screen refuses outright with a toast
        // before looking for drivers.
        delivery.onMapClick(new LatLng(39.92, 116.39));
        assertEquals("此区域无法配送", ShadowToast.getTextOfLatestToast());

        // Far from every working driver: no one to deliver.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // This point is far from every working driver, so the screen reports no vehicles and hides
        // the order action.
        delivery.onMapClick(new LatLng(34.7537, 113.6677));
        waitFor(() -> text(delivery, R.id.tv_drivermessage).equals("当前区域没有配送车辆"));
        assertEquals(View.GONE, delivery.findViewById(R.id.tv_action).getVisibility());

        // The clock is moved two seconds forward before each further map click, as it was before
        // the previous one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        delivery.onMapClick(new LatLng(39.992, 116.3966));
        waitFor(() -> text(delivery, R.id.tv_driverlocation).contains("国家体育场")
                && delivery.findViewById(R.id.tv_action).getVisibility() == View.VISIBLE);
        tap(delivery, R.id.tv_action);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> delivery.findViewById(R.id.cl_orderinfo).getVisibility() == View.VISIBLE);
        assertEquals("下单成功", text(delivery, R.id.tv_orderinfo));
        Map<String, Object> o = lastOrder();
        // The new order has status 10, is assigned to driver 1, and stores the address shown on
        // screen.
        assertEquals(10L, o.get("status"));
        assertEquals(1L, o.get("driverId"));
        assertEquals(text(delivery, R.id.tv_driverlocation), o.get("fullAddress"));
        assertEquals("王师傅", text(delivery, R.id.tv_orderdrivername));

        tap(delivery, R.id.tv_cancelorder);
        cancelWithFirstReason(delivery);
        // After cancelling, the screen goes back to the driver panel, and the order is saved as
        // status 9 with the first reason as its remark.
        waitFor(() -> delivery.findViewById(R.id.cl_driverinfo).getVisibility() == View.VISIBLE);
        assertEquals(9L, lastOrder().get("status"));
        assertEquals("不需要了", lastOrder().get("remark"));
    }

    /** The driver's side as the server sees it: the order moves on (accepted, or fuelled for 69 yuan). */
    private static void serverMoves(Map<String, Object> order, long status) {
        // Only the fuelled step fills in quantity and price: 10 litres costing 69.0, which the
        // detail screen shows as ¥69.00.
        if (status == 21) {
            order.put("oilQuantity", 10.0);
            order.put("oilMoney", 69.0);
        }
        order.put("status", status);
    }

    private static OilDeliveryOrderDetailActivity openDetail(OilDeliveryActivity delivery, int id, String action) throws Exception {
        // Both the action label and the closed loading dialog are needed, because the label can
        // already match the order passed in before the server's copy has arrived.
        tap(delivery, id);
        OilDeliveryOrderDetailActivity detail = next(delivery, OilDeliveryOrderDetailActivity.class);
        // The server's copy of the order has come when the loading dialog is gone.
        waitFor(() -> text(detail, R.id.tv_action).equals(action)
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        return detail;
    }

    private static void typePayPassword(Activity detail, String password) {
        // Each of the six boxes takes one character, so the password must have at least six
        // characters, or substring throws.
        int[] ids = {R.id.et_paypasswordinput1, R.id.et_paypasswordinput2, R.id.et_paypasswordinput3,
                R.id.et_paypasswordinput4, R.id.et_paypasswordinput5, R.id.et_paypasswordinput6};
        for (int i = 0; i < ids.length; i++) {
            type(detail, ids[i], password.substring(i, i + 1));
        }
    }

    @Test
    public void pollingFollowsOrderThenPayWithPersonalWallet() throws Exception {
        OilDeliveryActivity delivery = placeOrder();
        Map<String, Object> order = lastOrder();
        serverMoves(order, 20);
        // Advancing the looper by 30 seconds lets the screen poll the server and show the accepted
        // order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> text(delivery, R.id.tv_orderinfo).equals("司机配送中"));
        assertEquals(View.GONE, delivery.findViewById(R.id.tv_cancelorder).getVisibility());
        serverMoves(order, 21);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> text(delivery, R.id.tv_orderinfo).equals("待支付"));

        OilDeliveryOrderDetailActivity detail = openDetail(delivery, R.id.tv_payorder, "立即支付");
        assertEquals("¥69.00", text(detail, R.id.tv_payamount));
        waitFor(() -> text(detail, R.id.tv_personal_balance).startsWith("剩余萌豆："));
        tap(detail, R.id.tv_action);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_inputpaypassword).getVisibility());
        assertEquals("个人余额支付", text(detail, R.id.tv_paypasswordpaytype));
        tapAgain(detail, R.id.tv_paypasswordconfirm);
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        typePayPassword(detail, "654321");
        tapAgain(detail, R.id.tv_paypasswordconfirm);
        // A wrong password leaves the order at 21 and the detail unpaid.
        assertEquals("支付密码错误", waitForToast());
        assertEquals(21L, order.get("status"));

        typePayPassword(detail, "123456");
        tapAgain(detail, R.id.tv_paypasswordconfirm);
        waitFor(() -> text(detail, R.id.tv_action).equals("完成"));
        // The correct password pays the 69.0 from the personal balance and moves the order to 30.
        assertEquals(30L, order.get("status"));
        assertEquals(69.0, ((Number) order.get("payMoney")).doubleValue(), 0.001);
        assertEquals("¥69.00", text(detail, R.id.tv_completeamount));
    }

    @Test
    public void detailOfAnAcceptedOrderOffersPaymentOnceTheServerSaysFuelled() throws Exception {
        OilDeliveryActivity delivery = placeOrder();
        Map<String, Object> order = lastOrder();
        serverMoves(order, 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> text(delivery, R.id.tv_orderinfo).equals("司机配送中"));
        // Fuelled before the screen polls again: the detail opens with the accepted order, then reads the server's.
        serverMoves(order, 21);
        OilDeliveryOrderDetailActivity detail = openDetail(delivery, R.id.v_orderinfo, "立即支付");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_action).getVisibility());
    }

    @Test
    public void detailCancelsNewOrder() throws Exception {
        OilDeliveryActivity delivery = placeOrder();
        OilDeliveryOrderDetailActivity detail = openDetail(delivery, R.id.v_orderinfo, "取消订单");
        // The newly placed order already carries the driver's vehicle number.
        assertEquals("京C30000", text(detail, R.id.tv_carnumber));
        tap(detail, R.id.tv_action);
        cancelWithFirstReason(detail);
        waitFor(detail::isFinishing);
        assertEquals(9L, lastOrder().get("status"));
    }

    @Test
    public void thirdPartyPaymentsAnswerUnpaidUnlessPaid() throws Exception {
        OilDeliveryActivity delivery = placeOrder();
        serverMoves(lastOrder(), 21);
        OilDeliveryOrderDetailActivity detail = openDetail(delivery, R.id.v_orderinfo, "立即支付");

        // WeChat is reported as not installed, so nothing is sent and the order stays unpaid.
        tap(detail, R.id.iv_wechat_select);
        tapAgain(detail, R.id.tv_action);
        assertEquals("您还未安装微信客户端", waitForToast());

        tapAgain(detail, R.id.iv_alipay_select);
        tapAgain(detail, R.id.tv_action);
        // Alipay answers unpaid unless told otherwise, so the toast reports a cancelled payment
        // and the action still offers payment.
        assertEquals("支付已取消", waitForToast());
        assertEquals("立即支付", text(detail, R.id.tv_action));

        // Once third-party payment is set to succeed, the same action completes the order; the
        // @After method resets this flag.
        PayTask.setPaidForTest(true);
        tapAgain(detail, R.id.tv_action);
        waitFor(() -> text(detail, R.id.tv_action).equals("完成"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contractSavedOnlyWithStoragePermission() throws Exception {
        OilDeliveryActivity delivery = placeOrder();
        OilDeliveryOrderDetailActivity detail = openDetail(delivery, R.id.v_orderinfo, "取消订单");
        tap(detail, R.id.tv_ordertime_orderagreement);
        ViewContractActivity contract = next(detail, ViewContractActivity.class);
        assertEquals("保存到手机", text(contract, R.id.tv_righttitle));
        // the contract image (240x340, a page) sets the view's height to its shape
        View page = contract.findViewById(R.id.iv_contract);
        // The image is 240x340, so a view 480 wide must end up 680 tall for this wait to finish.
        waitFor(() -> page.getLayoutParams().height == page.getWidth() * 340 / 240);

        tap(contract, R.id.ll_right_lay);
        shadowOf(Looper.getMainLooper()).idle();
        // Saving first asks for storage permission; answering with a denial gives the refusal
        // toast and writes nothing.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(contract).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        contract.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals("您拒绝了权限申请", waitForToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowToast.reset();
        // With the permission granted, each check clicks the save button again until the success
        // toast appears.
        waitFor(() -> {
            contract.findViewById(R.id.ll_right_lay).performClick();
            return "合同保存成功".equals(ShadowToast.getTextOfLatestToast());
        });
    }
}
