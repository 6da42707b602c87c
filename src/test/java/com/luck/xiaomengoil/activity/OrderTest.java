/*
 * Drives the order screens end to end under Robolectric: it signs in through the mine tab, opens
 * the all-orders list, and checks what the list and its detail screens show. One test reads
 * delivery orders by state tab. One follows a station order into its detail. The last edits a
 * fixture order into an unpaid one and pays it with enterprise balance and a coupon. Each test
 * checks the screens and also reads back the server's record maps, which the app changes in place
 * when it pays.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static com.luck.xiaomengoil.activity.StationPayTest.cell;
import static com.luck.xiaomengoil.activity.StationPayTest.rowWith;
import static com.luck.xiaomengoil.activity.WalletTest.mine;
import static com.luck.xiaomengoil.activity.WalletTest.title;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends AppTestSupport {

    /**
     * Signs in through WalletTest.mine, taps the all-orders entry and returns the OilOrderActivity
     * that this tap started.
     */
    private static OilOrderActivity orders(String phone) throws Exception {
        MainActivity main = mine(phone);
        click(main, R.id.v_allorder);
        return next(main, OilOrderActivity.class);
    }

    /**
     * Reads the state text of every row by position through cell(), so every row must carry a
     * tv_orderstate view.
     */
    private static java.util.List<String> states(RecyclerView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(cell(list, i, R.id.tv_orderstate));
        }
        return out;
    }

    @Test
    public void deliveryOrdersByState() throws Exception {
        OilOrderActivity orders = orders("13800000002");
        RecyclerView rv = orders.findViewById(R.id.recycler_view);
        // The list is filled from the server's answer, so checks wait until at least one row is
        // bound.
        waitFor(() -> rv.getAdapter().getItemCount() >= 1);
        View done = rowWith(rv, R.id.tv_ordernumber, "订单编号：DO202404050001");
        assertEquals("已完成", ((TextView) done.findViewById(R.id.tv_orderstate)).getText().toString());

        click(orders, R.id.tv_tab_uncompleted);
        Thread.sleep(300); // the list clears at once: let the server's answer come back too
        // With the fixture as loaded, this account has no unfinished delivery order, so the
        // uncompleted tab must end empty.
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        click(orders, R.id.tv_tab_completed);
        // The set of states must be exactly {已完成}, so any row in another state fails the wait. The
        // isEmpty check rejects the list while it has not yet reloaded.
        waitFor(() -> !states(rv).isEmpty() && new java.util.HashSet<>(states(rv)).equals(java.util.Collections.singleton("已完成")));
    }

    @Test
    public void stationOrderAndItsDetail() throws Exception {
        OilOrderActivity orders = orders("13800000001");
        click(orders, R.id.tv_stationorder);
        RecyclerView rv = orders.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() >= 1);
        // The row is found by its amount rather than its position, so the test does not depend on
        // the list's order.
        View r = rowWith(rv, R.id.tv_consumeamountvalue, "¥180.00");
        assertEquals("中石化天安门加油站", ((TextView) r.findViewById(R.id.tv_stationname)).getText().toString());
        r.findViewById(R.id.tv_vieworderdetail).performClick();
        OilOrderDetailActivity detail = next(orders, OilOrderDetailActivity.class);
        assertEquals("订单详情", title(detail));
        assertEquals("中石化天安门加油站", text(detail, R.id.tv_stationname));
        assertEquals("24.00L", text(detail, R.id.tv_consumecountvalue));
        assertEquals("92#", text(detail, R.id.tv_oiltypevalue));
    }

    @Test
    public void payDeliveryOrderWithEnterpriseBalanceAndCoupon() throws Exception {
        // Fixture: the driver has keyed in 150 元 of fuel for the company user's order (status 21, unpaid).
        Map<String, Object> order = record("disOrder", 2);
        // Editing the live record turns order 2 into an unpaid order (status 21) for user 2. The
        // same map is read back at the end to see what the payment wrote into it.
        order.put("userId", 2L);
        order.put("status", 21L);
        order.put("oilMoney", 150.0);
        order.put("oilQuantity", 21.74);
        // The enterprise balance is read before paying so the last check can subtract the 140
        // paid.
        double balance = ((Number) record("enterpriseUser", 1).get("enterprisesAccountBalance")).doubleValue();

        OilOrderActivity orders = orders("13800000002");
        RecyclerView rv = orders.findViewById(R.id.recycler_view);
        // Two rows are expected: the completed order and the order made unpaid above.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        View unpaid = rowWith(rv, R.id.tv_orderstate, "待支付");
        unpaid.findViewById(R.id.tv_invoice).performClick();
        // No screen of the app starts OrderPayActivity; it is opened with the order the list hands on.
        Intent toPay = new Intent(shadowOf(orders).getNextStartedActivity()).setClass(orders, OrderPayActivity.class);
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, toPay).setup().get();
        assertEquals("支付订单", title(pay));
        assertEquals("王师傅", text(pay, R.id.tv_name));
        waitFor(() -> "150.00".equals(text(pay, R.id.et_payamount)));

        click(pay, R.id.tv_coupon_value);
        RecyclerView coupons = pay.findViewById(R.id.recycler_view);
        waitFor(() -> coupons.getAdapter().getItemCount() == 1);
        row(coupons, 0).findViewById(R.id.iv_state).performClick();
        // The chosen coupon takes 10 off, shown in 萌豆.
        assertEquals("-10萌豆", text(pay, R.id.tv_coupon_value));
        click(pay, R.id.tv_action);
        // 150 − 10 = 140 is the amount the password view asks for.
        assertEquals("¥140.00", text(pay, R.id.tv_paypasswordpayamount));
        StationPayTest.enterPassword(pay, "111111");
        // A wrong password is refused with a toast, and the same password view takes the retry.
        assertEquals("支付密码错误", waitForToast());
        StationPayTest.enterPassword(pay, "123456");
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("¥140.00", text(next(pay, PaySuccessActivity.class), R.id.tv_payamount));

        // Status 30 is the paid state. The used coupon record 5 moves to status 2, and the
        // enterprise balance drops by exactly the 140 paid.
        assertEquals(30L, order.get("status"));
        assertEquals(140.0, ((Number) order.get("payMoney")).doubleValue(), 0.001);
        assertEquals(2L, record("userCoupon", 5).get("status"));
        assertEquals(balance - 140, ((Number) record("enterpriseUser", 1).get("enterprisesAccountBalance")).doubleValue(), 0.001);
    }
}
