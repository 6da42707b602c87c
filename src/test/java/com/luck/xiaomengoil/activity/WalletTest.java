/*
 * Robolectric tests cover the wallet: personal and enterprise top-ups through Alipay's PayTask and
 * WeChat, refunds, consumption, recharge, refund and withdrawal record lists, and the lock-price
 * pay panel. The static helpers mine and company are shared with other tests to reach the 我的 tab
 * and the company screen. Each test then follows screens through next() and checks both what the
 * screen shows and the records the test server holds through server.data. PayTask.setPaidForTest
 * chooses whether a payment succeeds, and the @After method clears it after each test.
 */
package com.luck.xiaomengoil.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static com.luck.xiaomengoil.activity.StationPayTest.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTestSupport {

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
        // Runs main-looper work still pending after the flag is cleared, so nothing queued by this
        // test runs during the next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String title(Activity a) {
        // The title text sits inside the toolbar, not directly in the activity layout.
        return ((TextView) a.findViewById(R.id.toolbar).findViewById(R.id.title)).getText().toString();
    }

    /** Signs in and opens the 我的 tab, its profile loaded. */
    static MainActivity mine(String phone) throws Exception {
        // Location is granted before sign-in, so the home screen starts with the permission in
        // place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = signIn(phone);
        click(main, R.id.v_tab3);
        // Only the phone's first three digits are compared, for example "138", and the null check
        // allows for the tab's layout not yet being inflated.
        waitFor(() -> main.findViewById(R.id.tv_usermobile) != null && ((TextView) main.findViewById(R.id.tv_usermobile)).getText().toString().startsWith(phone.substring(0, 3)));
        return main;
    }

    /** 我的 -> 企业管理 of the company user, its balance loaded. */
    static CompanyManagerActivity company() throws Exception {
        MainActivity main = mine("13800000002");
        click(main, R.id.tv_companymanager);
        CompanyManagerActivity company = next(main, CompanyManagerActivity.class);
        // The balance has loaded once its text ends with the 萌豆 unit.
        waitFor(() -> text(company, R.id.tv_balance_value).endsWith("萌豆"));
        return company;
    }

    private static HistoryRecordActivity records(Activity from, int count) throws Exception {
        HistoryRecordActivity list = next(from, HistoryRecordActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The check is at least count rows, so extra rows from the server never stall the wait.
        waitFor(() -> rv.getAdapter().getItemCount() >= count);
        return list;
    }

    private static String amount(HistoryRecordActivity list, int position) {
        return cell(list.findViewById(R.id.recycler_view), position, R.id.tv_consumeamount);
    }

    private static OpenOilCardActivity personalWallet(String phone) throws Exception {
        MainActivity main = mine(phone);
        click(main, R.id.v_oilcard);
        OpenOilCardActivity wallet = next(main, OpenOilCardActivity.class);
        // The loaded amount is formatted like "¥0.00", so even a zero balance ends this wait, as
        // the next test's first assertion shows.
        waitFor(() -> !text(wallet, R.id.tv_accountmoney_value).equals("0"));
        return wallet;
    }

    private List<Map<String, Object>> recharges() {
        return server.data("recharge");
    }

    @Test
    public void topUpPersonalWalletWithAlipay() throws Exception {
        OpenOilCardActivity wallet = personalWallet("13800000003");
        assertEquals("我的萌豆", title(wallet));
        assertEquals("¥0.00", text(wallet, R.id.tv_accountmoney_value));
        click(wallet, R.id.tv_recharge_value3);
        click(wallet, R.id.tv_action);
        // The third preset amount is 500.
        assertEquals("¥500.00", text(wallet, R.id.tv_payamount));

        click(wallet, R.id.tv_do_pay);
        assertEquals("支付已取消", waitForToast());
        assertEquals(View.GONE, wallet.findViewById(R.id.cl_tip).getVisibility());
        // A recharge record exists even though the payment was cancelled. payType 2 goes with this
        // default method, 1 with WeChat, and accountType 1 is personal while 2 is enterprise.
        Map<String, Object> rec = recharges().get(recharges().size() - 1);
        assertEquals(500.0, ((Number) rec.get("amount")).doubleValue(), 0.001);
        assertEquals(2L, rec.get("payType"));
        assertEquals(1L, rec.get("accountType"));

        PayTask.setPaidForTest(true);
        click(wallet, R.id.tv_do_pay);
        waitFor(() -> wallet.findViewById(R.id.cl_tip).getVisibility() == View.VISIBLE);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topUpWithWechatFails() throws Exception {
        OpenOilCardActivity wallet = personalWallet("13800000003");
        type(wallet, R.id.et_recharge_value, "66");
        click(wallet, R.id.tv_action);
        assertEquals("¥66.00", text(wallet, R.id.tv_payamount));
        click(wallet, R.id.v_select_wechat);
        // The count before paying is the index the new record will take.
        int before = recharges().size();
        ShadowToast.reset();
        click(wallet, R.id.tv_do_pay);
        String toast = waitForToast();
        // Either wording of the failure toast is accepted.
        assertTrue(toast, toast.contains("微信") || toast.contains("失败"));
        assertEquals(View.GONE, wallet.findViewById(R.id.cl_tip).getVisibility());
        assertEquals(1L, recharges().get(before).get("payType"));
    }

    @Test
    public void enterpriseTopUpFromMyFuelCard() throws Exception {
        CompanyManagerActivity company = company();
        click(company, R.id.tv_companyoilcard);
        MyOilCardActivity card = next(company, MyOilCardActivity.class);
        assertEquals("我的油卡", title(card));
        assertEquals(View.VISIBLE, card.findViewById(R.id.cl_mycompanyaccount).getVisibility());
        click(card, R.id.tv_companyaccount_recharge);
        OpenOilCardActivity wallet = next(card, OpenOilCardActivity.class);
        assertEquals("企业萌豆", title(wallet));
        waitFor(() -> !text(wallet, R.id.tv_accountmoney_value).equals("0"));
        // The balance shows the server's enterprise balance with two decimals; 1234.5 would read
        // "¥1234.50".
        assertEquals(String.format("¥%.02f", ((Number) server.data("enterprise").get(0).get("enterpriseBalance")).doubleValue()),
                text(wallet, R.id.tv_accountmoney_value));

        type(wallet, R.id.et_recharge_value, "88");
        click(wallet, R.id.tv_action);
        PayTask.setPaidForTest(true);
        click(wallet, R.id.tv_do_pay);
        waitFor(() -> wallet.findViewById(R.id.cl_tip).getVisibility() == View.VISIBLE);
        Map<String, Object> rec = recharges().get(recharges().size() - 1);
        assertEquals(88.0, ((Number) rec.get("amount")).doubleValue(), 0.001);
        assertEquals(1L, rec.get("enterpriseId"));
        assertEquals(2L, rec.get("accountType"));
    }

    @Test
    public void refundRechargedBalanceThenSeeItInRecords() throws Exception {
        OpenOilCardActivity wallet = personalWallet("13800000002");
        click(wallet, R.id.tv_refund);
        RefunActivity refund = next(wallet, RefunActivity.class);
        assertEquals("¥300.00", text(refund, R.id.tv_refunmoney_value));
        assertEquals("充值金额：¥300.00    赠送金额：¥0.00", text(refund, R.id.tv_accountinfo));
        click(refund, R.id.tv_complete);
        assertEquals("退款申请提交成功", waitForToast());
        assertTrue(refund.isFinishing());
        // After the refund, the second user row's recharge balance drops from 300 to 0.
        assertEquals(0.0, ((Number) server.data("user").get(1).get("personalRechargeBalance")).doubleValue(), 0.001);

        // The toolbar's right-hand button opens the refund records.
        refund.findViewById(R.id.toolbar).findViewById(R.id.ll_right_lay).performClick();
        HistoryRecordActivity records = records(refund, 1);
        assertEquals("退款记录", title(records));
        // Refunds show as negative amounts.
        assertEquals("-300.00", amount(records, 0));
    }

    @Test
    public void refundWithNothingRechargedIsRefused() throws Exception {
        OpenOilCardActivity wallet = personalWallet("13800000004");
        click(wallet, R.id.tv_refund);
        RefunActivity refund = next(wallet, RefunActivity.class);
        // With nothing recharged, the submit button is hidden, so no refund can be requested.
        assertEquals(View.GONE, refund.findViewById(R.id.tv_complete).getVisibility());
    }

    @Test
    public void personalConsumptionAndRechargeRecords() throws Exception {
        OpenOilCardActivity wallet = personalWallet("13800000001");
        click(wallet, R.id.tv_consume_list);
        HistoryRecordActivity consumed = records(wallet, 1);
        assertEquals("消费记录", title(consumed));
        assertEquals("加油消费-中石化天安门加油站", cell(consumed.findViewById(R.id.recycler_view), 0, R.id.tv_stationname));

        consumed.finish();
        // The cancelled result is delivered to the wallet by hand for the intent it started, as if
        // the records screen had returned.
        shadowOf(wallet).receiveResult(shadowOf(wallet).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        click(wallet, R.id.tv_recharge_list);
        HistoryRecordActivity recharged = records(wallet, 2);
        assertEquals("充值记录", title(recharged));
        // The two recharges are compared as a set because their order is not fixed.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("+500.00", "+200.00")),
                new java.util.HashSet<>(java.util.Arrays.asList(amount(recharged, 0), amount(recharged, 1))));
    }

    @Test
    public void enterpriseRechargeAndConsumptionRecords() throws Exception {
        CompanyManagerActivity company = company();
        click(company, R.id.tv_consume_list);
        HistoryRecordActivity consumed = records(company, 1);
        assertEquals("消费记录", title(consumed));
        assertEquals("配送加油-李经理", cell(consumed.findViewById(R.id.recycler_view), 0, R.id.tv_stationname));
        assertEquals("企业账户", cell(consumed.findViewById(R.id.recycler_view), 0, R.id.tv_consumeaccount));
    }

    @Test
    public void stationWithdrawalRecordAndDetail() throws Exception {
        MainActivity main = mine("13800000004");
        click(main, R.id.v_stationlogin);
        StationLoginActivity station = next(main, StationLoginActivity.class);
        // Idling one second lets the station screen's startup work run before its name is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> text(station, R.id.tv_name).length() > 0);
        click(station, R.id.tv_withdraw);
        WithdrawActivity withdraw = next(station, WithdrawActivity.class);
        withdraw.findViewById(R.id.toolbar).findViewById(R.id.ll_right_lay).performClick();
        HistoryRecordActivity records = records(withdraw, 1);
        assertEquals("提现记录", title(records));
        row(records.findViewById(R.id.recycler_view), 0).performClick();
        WithdrawDetailActivity detail = next(records, WithdrawDetailActivity.class);
        // The detail state loads after the screen opens, so the wait comes before checking the
        // amount.
        waitFor(() -> "提现成功".equals(text(detail, R.id.tv_withdrawstate)));
        assertEquals("-1000.00", text(detail, R.id.tv_withdrawmoney));
    }

    @Test
    public void lockPriceScreensGoNoFurtherThanThePayPanel() throws Exception {
        MainActivity main = mine("13800000001");
        click(main, R.id.tv_buyoil);
        BuyOilActivity buy = next(main, BuyOilActivity.class);
        assertEquals("锁价", title(buy));
        click(buy, R.id.tv_buy);
        OilPayActivity pay = next(buy, OilPayActivity.class);
        assertEquals("购买金额", text(pay, R.id.tv_recharge));
        click(pay, R.id.tv_recharge_value2);
        click(pay, R.id.tv_action);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.cl_do_pay).getVisibility());
        // Station orders and recharges are counted together, so a new record of either kind would
        // break the equality below.
        int orders = server.data("stationOrder").size() + recharges().size();
        click(pay, R.id.tv_do_pay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapping pay creates no order or recharge: the flow stops at the pay panel.
        assertEquals(orders, server.data("stationOrder").size() + recharges().size());

        pay.findViewById(R.id.toolbar).findViewById(R.id.ll_right_lay).performClick();
        HistoryRecordActivity records = records(pay, 1);
        assertEquals("购买记录", title(records));
    }
}
