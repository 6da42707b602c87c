/*
 * Drives paying at a fuel station: it signs in with the location permission and a GPS fix, opens a
 * station from the home list, picks a gun and an amount, and pays. Payment goes through the
 * personal wallet, the enterprise account, Alipay or WeChat, or through a pay code that an
 * attendant's sale fills in. Results are checked on screen and in the server's user,
 * enterpriseUser, stationOrder and collect records. Several static helpers here are shared with
 * OrderTest and other tests. PayTask's static paid flag switches the Alipay outcome and is reset
 * after each test.
 */
package com.luck.xiaomengoil.activity;

import android.Manifest;
import android.app.Instrumentation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alipay.sdk.app.PayTask;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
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
        // Resets the static Alipay outcome so a successful payment in one test does not carry into
        // the next.
        PayTask.setPaidForTest(false);
        // lets ButterKnife take taps again in the next test
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in with the location permission granted, feeds a GPS fix and returns the home screen. */
    static MainActivity signInAt(String phone, double lng, double lat) throws Exception {
        // The permission is granted before signing in, so the app already has location allowed
        // when the home screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = signIn(phone);
        moveTo(lng, lat);
        return main;
    }

    /** Feeds GPS fixes until the app has taken the position. */
    static void moveTo(double lng, double lat) throws Exception {
        // The fix reports 5 m accuracy, and its time is refreshed on every attempt so each fix
        // looks current.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(lng);
        fix.setLatitude(lat);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        waitFor(() -> {
            fix.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(fix);
            // Idling one second per attempt lets the app take in the simulated fix.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The loop ends once the app's stored position is within 0.01 in latitude and 0.02 in
            // longitude of the target.
            return Math.abs(MainApplication.getCurrentLatitude() - lat) < 0.01 && Math.abs(MainApplication.getCurrentLongitude() - lng) < 0.02;
        });
    }

    /** From the home screen's 一键加油 list, opens the station with that name. */
    static OilStationDetailActivity openStation(MainActivity main, String name) throws Exception {
        tap(main, R.id.cl_oilstation);
        OilStationActivity list = next(main, OilStationActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Waits until the station list has at least five rows before it looks for the named one.
        waitFor(() -> rv.getAdapter().getItemCount() >= 5);
        rowWith(rv, R.id.tv_name, name).performClick();
        OilStationDetailActivity detail = next(list, OilStationDetailActivity.class);
        // Waits for both the station's name and the 萌豆 balance text, so station data and wallet
        // data have both loaded.
        waitFor(() -> name.equals(text(detail, R.id.tv_oilstationname)) && text(detail, R.id.tv_personalmoney).contains("萌豆"));
        return detail;
    }

    static String cell(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The row of a list whose text view shows the text. */
    static View rowWith(RecyclerView list, int textId, String text) {
        // Returns the first row whose view shows exactly the given text, or throws AssertionError
        // if none does. Every row must have that view as a TextView.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View r = row(list, i);
            if (((TextView) r.findViewById(textId)).getText().toString().equals(text)) {
                return r;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The label of the last gun of 8 (third row, second cell). */
    private static String cell8(OilStationDetailActivity detail) {
        return ((TextView) ((LinearLayout) detail.findViewById(R.id.ll_selectoilgun)).getChildAt(2).findViewById(R.id.tv_item2)).getText().toString();
    }

    /** Taps the first gun, enters the amount and goes on to the pay view. */
    private static void fillAndGoOn(OilStationDetailActivity detail, String amount) {
        LinearLayout guns = detail.findViewById(R.id.ll_selectoilgun);
        // Taps the first gun, which the pay view then shows as 1号.
        guns.getChildAt(0).findViewById(R.id.tv_item1).performClick();
        type(detail, R.id.et_payamount, amount);
        click(detail, R.id.tv_action);
    }

    static void enterPassword(android.app.Activity detail, String pwd) {
        // Types one character into each of the six boxes, so pwd must have at least six characters
        // or substring throws.
        int[] boxes = {R.id.et_paypasswordinput1, R.id.et_paypasswordinput2, R.id.et_paypasswordinput3,
                R.id.et_paypasswordinput4, R.id.et_paypasswordinput5, R.id.et_paypasswordinput6};
        for (int i = 0; i < 6; i++) {
            type(detail, boxes[i], pwd.substring(i, i + 1));
        }
        click(detail, R.id.tv_paypasswordconfirm);
    }

    static double balance(String phone) {
        for (Map<String, Object> u : server.data("user")) {
            if (phone.equals(u.get("phone"))) {
                // The wallet balance is the recharge balance plus the gift balance.
                return ((Number) u.get("personalRechargeBalance")).doubleValue() + ((Number) u.get("personalGiveBalance")).doubleValue();
            }
        }
        throw new AssertionError(phone);
    }

    @Test
    public void payFromPersonalWalletWithCoupon() throws Exception {
        OilStationDetailActivity detail = openStation(signInAt("13800000001", 116.3908, 39.9067), "中石化天安门加油站");
        assertEquals("0#", ((TextView) ((LinearLayout) detail.findViewById(R.id.ll_selectoil1)).getChildAt(0).findViewById(R.id.tv_item1)).getText().toString());
        assertEquals("比油站优惠 ¥0.4元/升", text(detail, R.id.tv_discountprice));
        assertEquals("8号", cell8(detail));
        double balance = balance("13800000001");
        // The expected text formats the balance with %.02f and then removeDotZero, the same way
        // the screen shows it.
        assertEquals("个人余额（萌豆：" + com.luck.thirdlibrary.utils.CommonUtils.removeDotZero(String.format("%.02f", balance)) + "）", text(detail, R.id.tv_personalmoney));

        fillAndGoOn(detail, "100");
        assertEquals("支付详情", WalletTest.title(detail));
        assertEquals("1号", text(detail, R.id.tv_oilgun_value));
        click(detail, R.id.tv_coupon_value);
        RecyclerView coupons = detail.findViewById(R.id.recycler_view);
        rowWith(coupons, R.id.tv_couponname, "满100减10元").findViewById(R.id.iv_state).performClick();
        // per litre: 100 / 7.2 = 13.89 L, 0.4 off each = 5.56; coupon 10
        assertEquals("84.44", text(detail, R.id.tv_discount_amount));

        click(detail, R.id.tv_action);
        assertEquals("¥84.44", text(detail, R.id.tv_paypasswordpayamount));
        enterPassword(detail, "123456");
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        PaySuccessActivity done = next(detail, PaySuccessActivity.class);
        assertEquals("¥84.44", text(done, R.id.tv_payamount));
        // The original price stays 100.00. The discount of 15.56 is the 5.56 per-litre saving plus
        // the 10 coupon.
        assertEquals("¥100.00", text(done, R.id.tv_price_value));
        assertEquals("¥15.56", text(done, R.id.tv_discountinfo_value));

        // The wallet drops by exactly the 84.44 paid.
        assertEquals(balance - 84.44, balance("13800000001"), 0.001);
        List<Map<String, Object>> orders = server.data("stationOrder");
        // The newest station order is the last record in the list.
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals(84.44, (Double) order.get("payMoney"), 0.001);
        assertEquals("1", String.valueOf(order.get("oilGun")));
        assertEquals(30L, order.get("status"));
    }

    @Test
    public void payFromEnterpriseAccount() throws Exception {
        OilStationDetailActivity detail = openStation(signInAt("13800000002", 116.3908, 39.9067), "中石化天安门加油站");
        // The enterprise balance is read from record 0 before paying.
        double before = ((Number) server.data("enterpriseUser").get(0).get("enterprisesAccountBalance")).doubleValue();
        fillAndGoOn(detail, "72");
        click(detail, R.id.iv_companymoney_select);
        click(detail, R.id.tv_action);
        assertEquals("企业余额支付", text(detail, R.id.tv_paypasswordpaytype));
        enterPassword(detail, "654321");
        // A wrong password is refused with a toast, and the same view takes the retry.
        assertEquals("支付密码错误", waitForToast());

        enterPassword(detail, "123456");
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // 72 / 7.2 = 10 L at 0.4 off each
        assertEquals("¥68.00", text(next(detail, PaySuccessActivity.class), R.id.tv_payamount));
        // 72 / 7.2 = 10 L at 0.4 off each, so 72 − 4 = 68 leaves the enterprise account.
        assertEquals(before - 68, ((Number) server.data("enterpriseUser").get(0).get("enterprisesAccountBalance")).doubleValue(), 0.001);
    }

    @Test
    public void moreThanBalanceIsRefused() throws Exception {
        OilStationDetailActivity detail = openStation(signInAt("13800000001", 116.3908, 39.9067), "中石化天安门加油站");
        fillAndGoOn(detail, "1000");
        click(detail, R.id.tv_action);
        // 1000 exceeds the wallet balance, so the payment is refused before the password view
        // opens.
        assertEquals("个人余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.findViewById(R.id.cl_inputpaypassword).getVisibility());
    }

    @Test
    public void payingFarFromTheStationIsRefused() throws Exception {
        // The position is set near the Tian'anmen fixture while the chosen station is far from it.
        OilStationDetailActivity far = openStation(signInAt("13800000001", 116.3908, 39.9067), "中海油浦东加油站");
        click(far, R.id.tv_action);
        assertEquals("请在加油站内操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayUnpaidFailsAndPaidShowsResult() throws Exception {
        OilStationDetailActivity detail = openStation(signInAt("13800000001", 116.3908, 39.9067), "中石化天安门加油站");
        fillAndGoOn(detail, "72");
        click(detail, R.id.iv_alipay_select);
        click(detail, R.id.tv_action);
        // An unpaid Alipay result cancels the payment, and no next screen opens. The order record
        // is still created, left in status 10.
        assertEquals("支付已取消", waitForToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        int orders = server.data("stationOrder").size();
        assertEquals(10L, server.data("stationOrder").get(orders - 1).get("status"));

        // With the flag set, the same tap pays the same 72 as 68 after the per-litre discount.
        PayTask.setPaidForTest(true);
        click(detail, R.id.tv_action);
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("¥68.00", text(next(detail, PaySuccessActivity.class), R.id.tv_payamount));
    }

    @Test
    public void wechatPayReportsFailure() throws Exception {
        OilStationDetailActivity detail = openStation(signInAt("13800000001", 116.3908, 39.9067), "中石化天安门加油站");
        fillAndGoOn(detail, "72");
        click(detail, R.id.iv_wechat_select);
        ShadowToast.reset();
        click(detail, R.id.tv_action);
        // With no WeChat client installed in the test environment, the payment stops with a toast.
        assertEquals("您还未安装微信客户端", waitForToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void payCodeStationPaysWhatTheAttendantKeyedIn() throws Exception {
        // station 2 (116.46, 39.92) takes payment codes
        OilStationDetailActivity detail = openStation(signInAt("13800000001", 116.4538, 39.9187), "中石油朝阳路加油站");
        click(detail, R.id.tv_action);
        waitFor(() -> detail.findViewById(R.id.cl_barcode).getVisibility() == View.VISIBLE);
        List<Map<String, Object>> before = server.data("stationOrder");
        // Decodes the QR code on screen and has the server record a 100 sale against it, as the
        // attendant would.
        server.keyInSale(shownCode(detail), 100);
        // The screen polls for the sale's status, so each check first idles 500 ms until the pay
        // view's title appears.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return "支付详情".equals(WalletTest.title(detail));
        });
        assertEquals("92#", text(detail, R.id.tv_oiltype_value));
        // The amount filled in is the one the attendant keyed in.
        assertEquals("100.00", text(detail, R.id.et_payamount));
        click(detail, R.id.tv_action);
        enterPassword(detail, "123456");
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        next(detail, PaySuccessActivity.class);
        assertEquals(before.size() + 1, server.data("stationOrder").size());
    }

    @Test
    public void closingThePayCodeScreenWhileItsStatusIsAskedEndsThePolling() throws Exception {
        OilStationDetailActivity detail = openStation(signInAt("13800000001", 116.4538, 39.9187), "中石油朝阳路加油站");
        click(detail, R.id.tv_action);
        waitFor(() -> detail.findViewById(R.id.cl_barcode).getVisibility() == View.VISIBLE);
        // The server holds the status answer until the screen is gone.
        synchronized (server) {
            // While the server lock is held, idling lets the status request start and block. The
            // screen is then destroyed while that request is still open.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Instrumentation closing = InstrumentationRegistry.getInstrumentation();
            closing.callActivityOnPause(detail);
            closing.callActivityOnStop(detail);
            closing.callActivityOnDestroy(detail);
        }
        // Once the lock is released, the held answer arrives after the screen is gone. The test
        // passes if that answer and the later idling throw nothing.
        settleNetwork();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(detail.isDestroyed());
    }

    /** Pays 73 from the wallet at a supplier station, which answers with a voucher. */
    private static OilCardLoadingActivity payAtSupplier(double lng, double lat, String name) throws Exception {
        // Follows the same wallet path with 73, but a supplier station opens
        // OilCardLoadingActivity in place of PaySuccessActivity.
        OilStationDetailActivity detail = openStation(signInAt("13800000001", lng, lat), name);
        fillAndGoOn(detail, "73");
        click(detail, R.id.tv_action);
        enterPassword(detail, "123456");
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return next(detail, OilCardLoadingActivity.class);
    }

    @Test
    public void fuelCardStationShowsTheFuelCardLoad() throws Exception {
        // station 3 (116.2, 39.82, type 2) loads a fuel card
        OilCardLoadingActivity card = payAtSupplier(116.1938, 39.8187, "壳牌京港澳高速服务区加油站");
        assertEquals("油卡圈存", WalletTest.title(card));
        assertEquals("壳牌京港澳高速服务区加油站", text(card, R.id.tv_stationname_value));
        assertEquals("0#", text(card, R.id.tv_oiltype_value));
        List<Map<String, Object>> orders = server.data("stationOrder");
        // The shown amount is the newest order's payMoney formatted with %.02f.
        assertEquals(String.format("%.02f", orders.get(orders.size() - 1).get("payMoney")), text(card, R.id.tv_oilpayamount));
        click(card, R.id.tv_action);
        assertTrue(card.isFinishing());
    }

    @Test
    public void voucherStationShowsTheVoucherPage() throws Exception {
        // station 5 (113.33, 23.14, type 3) answers with a voucher page
        OilCardLoadingActivity card = payAtSupplier(113.3247, 23.1427, "萌站天河加油站");
        assertEquals("核销凭证", WalletTest.title(card));
        assertEquals("92#", text(card, R.id.tv_oiltype_value));
        List<Map<String, Object>> orders = server.data("stationOrder");
        // The voucher page's address is built from the new order's id.
        assertEquals("http://doc.fuelapp.example/protocol/voucher_" + orders.get(orders.size() - 1).get("id") + ".html",
                shadowOf((android.webkit.WebView) card.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void favouriteAndUnfavouriteTheStation() throws Exception {
        OilStationDetailActivity detail = openStation(signInAt("13800000001", 116.3908, 39.9067), "中石化天安门加油站");
        assertEquals("收藏", text(detail, R.id.tv_favorite));
        click(detail, R.id.tv_favorite);
        assertEquals("收藏成功", waitForToast());
        assertEquals("取消收藏", text(detail, R.id.tv_favorite));
        // Exactly one collect record names station 1 after favouriting.
        assertEquals(1, count("collect", "stationId", 1L));

        click(detail, R.id.tv_favorite);
        // The label changes only after the server answers, so the test waits for it before reading
        // the toast.
        waitFor(() -> "收藏".equals(text(detail, R.id.tv_favorite)));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("collect", "stationId", 1L));
    }

    /** The code in the QR the screen shows (what the attendant scans). */
    /** The code in the QR code that the pay-code view shows, read as the attendant's scanner would. */
    private static String shownCode(OilStationDetailActivity detail) throws Exception {
        ImageView qr = detail.findViewById(R.id.iv_barcode);
        // Waits until the QR image has been set as a bitmap drawable.
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing reads the pixels as luminance, binarizes them and decodes the QR text.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private int count(String collection, String key, Object value) {
        int n = 0;
        for (Map<String, Object> m : server.data(collection)) {
            // Matching uses equals(), so value must have the same boxed type as the stored value,
            // for example 1L for a Long.
            if (value.equals(m.get(key))) {
                n++;
            }
        }
        return n;
    }
}
