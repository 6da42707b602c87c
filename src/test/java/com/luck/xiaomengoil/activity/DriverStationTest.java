/*
 * Drives the driver and fuel-station workspaces through real screens against the test server, and
 * checks both what the screens show and the server records they change. Each test signs in with a
 * role phone from the seed data, opens a workspace from the personal tab, and acts on it: toggling
 * work status, moving delivery orders between tabs, editing a fuel price, adding staff and
 * withdrawing earnings. Assertions follow each action by waiting for a toast or a tab label and
 * then reading the server record the action must have changed. The small helpers here only read
 * views or record fields; navigation, waiting and the server come from AppTestSupport.
 */
package com.luck.xiaomengoil.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The driver's workspace, the station's workspace, withdrawing earnings and the records. */
public class DriverStationTest extends AppTestSupport {

    /** Signs in with the location permission held, so the home screen asks for nothing. */
    private static MainActivity signInWithLocation(String phone) throws Exception {
        // Granting before signIn matters: without the permission, the home screen asks for it, as
        // refusedLocationShowsMessage shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return signIn(phone);
    }

    /**
     * Casts the view to TextView, so an id pointing at any other view type throws
     * ClassCastException instead of returning text.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Goes through Number because the record may hold an Integer or a Long, so the result compares
     * directly with the 0L, 1L or 20L literals in the tests. A missing key throws
     * NullPointerException.
     */
    private static long number(Map<String, Object> m, String key) {
        return ((Number) m.get(key)).longValue();
    }

    /**
     * Used for the cancel and force-finish confirmations, which are a panel inside the activity
     * rather than the MaterialDialog that accepting an order uses. The title check makes sure the
     * action tap confirms the intended operation.
     */
    private static void confirmPanel(DriverLoginActivity driver, String title) {
        assertEquals(title, text(driver, R.id.tv_dialogtitle));
        tapAgain(driver, R.id.tv_dialog_action);
    }

    @Test
    public void driverWorksAcceptsCancelsAndFinishesOrders() throws Exception {
        // The seed has one order in delivery for this driver, so the tab-two count is the
        // readiness signal. It then moves 1 to 2 on accept, back to 1 on cancel, and to 0 on
        // force-finish.
        DriverLoginActivity driver = openFromMine("13800000003", R.id.v_driverlogin, DriverLoginActivity.class);
        // A delivering order is waiting, so the workspace opens on the second tab.
        waitFor(() -> text(driver, R.id.tv_tab2).equals("配送中（1）"));
        assertEquals("王师傅", text(driver, R.id.tv_name));
        // The row label carries a fixed prefix, which is stripped so only the order number is
        // compared.
        assertEquals("DO202404070003", text(row(driver, 0), R.id.tv_ordernumber).replace("订单编号：", ""));

        // Two taps must flip driver 1's status from the seeded 1 to 0 and back to 1, each
        // confirmed by the same success toast.
        tap(driver, R.id.iv_state);
        assertEquals("工作状态切换成功", waitForToast());
        assertEquals(0L, number(record("driver", 1), "status"));
        tapAgain(driver, R.id.iv_state);
        assertEquals("工作状态切换成功", waitForToast());
        assertEquals(1L, number(record("driver", 1), "status"));

        tapAgain(driver, R.id.tv_tab1);
        waitFor(() -> rows(driver) == 1);
        assertEquals("待接单", text(row(driver, 0), R.id.tv_state));
        // Accepting goes through a MaterialDialog, so the positive button is pressed on the latest
        // dialog. Afterwards order record 2 must carry status 20.
        row(driver, 0).findViewById(R.id.tv_takeorder).performClick();
        MaterialDialog accept = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认接单", accept.getTitleView().getText().toString());
        accept.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> text(driver, R.id.tv_tab2).equals("配送中（2）"));
        assertEquals(20L, number(record("disOrder", 2), "status"));

        // With two orders in delivery, the row order isn't fixed, so the row whose number ends in
        // 0002 is picked. That keeps the cancel aimed at order record 2, which then must show
        // status 8.
        View second = text(row(driver, 0), R.id.tv_ordernumber).endsWith("0002") ? row(driver, 0) : row(driver, 1);
        second.findViewById(R.id.tv_cancelorder).performClick();
        confirmPanel(driver, "是否取消当前订单");
        waitFor(() -> text(driver, R.id.tv_tab2).equals("配送中（1）"));
        assertEquals(8L, number(record("disOrder", 2), "status"));

        // Only one delivering row is left, order 3. Force-finishing it must leave status 31 and an
        // empty delivery tab.
        row(driver, 0).findViewById(R.id.tv_completeorder).performClick();
        confirmPanel(driver, "是否强制结束订单");
        waitFor(() -> text(driver, R.id.tv_tab2).equals("配送中（0）"));
        assertEquals(31L, number(record("disOrder", 3), "status"));

        // The third tab must then list two rows, the second marked as delivered.
        tapAgain(driver, R.id.tv_tab3);
        waitFor(() -> rows(driver) == 2);
        assertEquals("已送达", text(row(driver, 1), R.id.tv_state));
    }

    @Test
    public void onlyRoleHoldersOpenTheWorkspaces() throws Exception {
        // This phone has neither role, so both workspace entries must refuse with a toast and open
        // nothing.
        MainActivity main = signInWithLocation("13800000001");
        tap(main, R.id.v_tab3);
        // Idling lets the personal fragment attach before its entries are tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(main, R.id.v_driverlogin);
        assertEquals("您不是司机，无法执行此操作", ShadowToast.getTextOfLatestToast());
        tapAgain(main, R.id.v_stationlogin);
        assertEquals("您不是油站账号，无法执行此操作", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The station name view is filled after loading, so waiting for the first seeded station's
     * name means the workspace data has arrived.
     */
    private static StationLoginActivity openStation() throws Exception {
        StationLoginActivity station = openFromMine("13800000004", R.id.v_stationlogin, StationLoginActivity.class);
        waitFor(() -> text(station, R.id.tv_name).equals("中石化天安门加油站"));
        return station;
    }

    @Test
    public void stationShowsOrdersAndUpdatesAPrice() throws Exception {
        StationLoginActivity station = openStation();
        // The shown balance is the station record's balance with two decimals, e.g. 1200.0 becomes
        // "1200.00".
        assertEquals(String.format("%.02f", ((Number) record("station", 1).get("balance")).doubleValue()),
                text(station, R.id.tv_accountmoney_value));

        tap(station, R.id.v_consume);
        HistoryRecordActivity orders = next(station, HistoryRecordActivity.class);
        waitFor(() -> rows(orders) == 1);
        // Hands the history screen's intent back to the station as a cancelled result, so the next
        // tap acts on the station again.
        shadowOf(station).receiveResult(orders.getIntent(), Activity.RESULT_CANCELED, null);

        tapAgain(station, R.id.v_oilprice);
        OilPriceActivity prices = next(station, OilPriceActivity.class);
        // The station has three fuels; row 1 is the one edited, and it matches index 1 of the
        // record's fuelList.
        assertEquals(3, rows(prices));
        assertEquals("92#", text(row(prices, 1), R.id.tv_oilname));
        row(prices, 1).findViewById(R.id.tv_changeprice).performClick();
        assertEquals(View.VISIBLE, prices.findViewById(R.id.cl_changeprice).getVisibility());
        // Confirming with an empty price must be rejected with a toast before any request is sent.
        tapAgain(prices, R.id.tv_confirm);
        assertEquals("请输入油站价格", ShadowToast.getTextOfLatestToast());
        type(prices, R.id.et_oilmarketprice, "7.8");
        tapAgain(prices, R.id.tv_confirm);
        assertEquals("油品价格更改成功", waitForToast());
        // A successful change hides the edit panel again.
        assertEquals(View.GONE, prices.findViewById(R.id.cl_changeprice).getVisibility());
        @SuppressWarnings("unchecked")
        Map<String, Object> fuel = ((List<Map<String, Object>>) record("station", 1).get("fuelList")).get(1);
        assertEquals(7.8, ((Number) fuel.get("stationPrice")).doubleValue(), 0.001);
        // After the change the record holds the new station price 7.8, and the test expects 7.3
        // for xmPrice, 0.5 below it.
        assertEquals(7.3, ((Number) fuel.get("xmPrice")).doubleValue(), 0.001);
    }

    @Test
    public void stationAddsStaffByNameAndPhone() throws Exception {
        StationLoginActivity station = openStation();
        tap(station, R.id.tv_name);
        // The station picker is an AlertDialog opened after loading, hence the wait before using
        // it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Choosing list item 1 switches to the second station, which is why the added staff must
        // carry stationId 2.
        picker.getListView().setItemChecked(1, true);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("中石油朝阳路加油站", text(station, R.id.tv_name));
        tapAgain(station, R.id.v_staff);
        OilStaffActivity staff = next(station, OilStaffActivity.class);

        type(staff, R.id.et_name, "赵六");
        // A 7-digit phone must fail the 11-digit check before anything is sent.
        type(staff, R.id.et_phone, "1390000");
        tap(staff, R.id.tv_action);
        assertEquals("请输入11位的手机号", ShadowToast.getTextOfLatestToast());
        type(staff, R.id.et_phone, "13900000002");
        tapAgain(staff, R.id.tv_action);
        assertEquals("员工添加成功", waitForToast());
        // Reading index 0 relies on the stationStaff table holding no rows before this add.
        Map<String, Object> added = server.data("stationStaff").get(0);
        assertEquals("2", String.valueOf(added.get("stationId")));
        assertEquals("13900000002", added.get("phone"));
    }

    @Test
    public void stationWithdrawsWithPaperInvoiceAndSeesRecords() throws Exception {
        // The balance is raised before the workspace opens, so the screens read 1200 and the later
        // subtraction is known exactly.
        record("station", 1).put("balance", 1200.0);
        StationLoginActivity station = openStation();
        tap(station, R.id.tv_withdraw);
        WithdrawActivity withdraw = next(station, WithdrawActivity.class);
        assertEquals("可提金额 1200.00", text(withdraw, R.id.tv_availableamount));
        // The addressee line fills in after a load, so the flow waits for it before tapping.
        waitFor(() -> text(withdraw, R.id.tv_addressee).equals("收件人：小萌加油财务部"));

        tap(withdraw, R.id.tv_action);
        // With no amount entered, the toast repeats the amount field's hint.
        assertEquals(((TextView) withdraw.findViewById(R.id.et_amount)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_amount, "2000");
        tapAgain(withdraw, R.id.tv_action);
        // 2000 exceeds the 1200 available and is refused by the server with a shortage toast.
        assertEquals("可提现金额不足", waitForToast());

        type(withdraw, R.id.et_amount, "100");
        // The fee is computed while typing: 100 gives 0.6, i.e. 0.6 percent, matching 860.50
        // giving 5.16 in the driver test.
        assertEquals("手续费0.6元", text(withdraw, R.id.tv_handlingfee));
        tapAgain(withdraw, R.id.iv_paperfile_select);
        tapAgain(withdraw, R.id.tv_action);
        // Choosing a paper invoice makes the logistics number required, and its hint becomes the
        // toast when it is missing.
        assertEquals(((TextView) withdraw.findViewById(R.id.et_logistics)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_logistics, "SF1234567890");
        tapAgain(withdraw, R.id.tv_action);
        assertEquals("提现申请提交成功", waitForToast());
        Map<String, Object> applied = record("stationDraw", 2);
        assertEquals(100.0, ((Number) applied.get("withdrawMoney")).doubleValue(), 0.001);
        // The paper-invoice choice is stored as invoiceType 2; the driver's withdrawal without it
        // stores 1.
        assertEquals(2L, number(applied, "invoiceType"));
        assertEquals("SF1234567890", applied.get("expressNo"));
        // Balance after the request: 1200 - 100 = 1100.
        assertEquals(1100.0, ((Number) record("station", 1).get("balance")).doubleValue(), 0.001);

        tap(withdraw, R.id.ll_right_lay);
        HistoryRecordActivity records = next(withdraw, HistoryRecordActivity.class);
        waitFor(() -> rows(records) == 2);
        // The first record row is expected to be the new request, shown as pending. The real
        // amount is 100 - 0.6 = 99.40, and the withdrawn amount is shown negative.
        row(records, 0).performClick();
        WithdrawDetailActivity detail = next(records, WithdrawDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_withdrawstate).equals("处理中"));
        assertEquals("-100.00", text(detail, R.id.tv_withdrawmoney));
        assertEquals("99.40", text(detail, R.id.tv_realmoney_value));
    }

    @Test
    public void driverWithdrawsAndSeesAFailedRecord() throws Exception {
        DriverLoginActivity driver = openFromMine("13800000003", R.id.v_driverlogin, DriverLoginActivity.class);
        // Waiting for the seeded balance means the driver data has loaded before withdrawing.
        waitFor(() -> text(driver, R.id.tv_receivepayment_value).equals("860.50"));
        tap(driver, R.id.tv_withdraw);
        WithdrawActivity withdraw = next(driver, WithdrawActivity.class);
        assertEquals("可提金额 860.50", text(withdraw, R.id.tv_availableamount));
        tap(withdraw, R.id.tv_withdraw_all);
        // Withdraw-all fills 860.50, whose 0.6 percent fee, 5.163, shows as 5.16.
        assertEquals("手续费5.16元", text(withdraw, R.id.tv_handlingfee));
        type(withdraw, R.id.et_amount, "60");
        tapAgain(withdraw, R.id.tv_action);
        assertEquals("提现申请提交成功", waitForToast());
        Map<String, Object> applied = record("driverDraw", 2);
        assertEquals(1L, number(applied, "invoiceType"));
        // The amount is overwritten with 60 before submitting, so the total balance drops to 860.5
        // - 60 = 800.5.
        assertEquals(800.5, ((Number) record("driver", 1).get("totalBalance")).doubleValue(), 0.001);

        tap(withdraw, R.id.ll_right_lay);
        HistoryRecordActivity records = next(withdraw, HistoryRecordActivity.class);
        waitFor(() -> rows(records) == 2);
        // Row 1 is expected to be the seeded failed withdrawal, whose detail shows its failure
        // reason.
        row(records, 1).performClick();
        WithdrawDetailActivity detail = next(records, WithdrawDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_withdrawstate).equals("提现失败"));
        assertEquals("失败原因：银行卡信息有误", text(detail, R.id.tv_failremark));
    }
}
