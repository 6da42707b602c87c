/*
 * Covers invoicing and coupons: an enterprise invoice for a recharge, adding, editing and picking
 * invoice titles, a personal invoice with its history and resend, and the coupon list by status
 * with a coupon's detail. Flows start from the wallet helpers WalletTest.company and mine, then
 * move through screens started for result. returnResult carries one screen's result back to the
 * screen that started it, which Robolectric does not do alone. Server-side effects are checked by
 * reading the invoiceTitle, invoice and enterpriseLog tables after each success toast.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.R;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static com.luck.xiaomengoil.activity.StationPayTest.cell;
import static com.luck.xiaomengoil.activity.StationPayTest.rowWith;
import static com.luck.xiaomengoil.activity.WalletTest.mine;
import static com.luck.xiaomengoil.activity.WalletTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InvoiceCouponTest extends AppTestSupport {

    /**
     * Blocks until the adapter holds at least atLeast items, so callers can read rows knowing that
     * many have loaded.
     */
    private static RecyclerView list(Activity a, int atLeast) throws Exception {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() >= atLeast);
        return rv;
    }

    /** From 我的 -> 企业管理 -> 开具发票, with the default title loaded. */
    private static HistoryRecordActivity enterpriseInvoicing() throws Exception {
        // The enterprise screen is reached through WalletTest.company and started from the invoice
        // entry.
        CompanyManagerActivity company = WalletTest.company();
        click(company, R.id.tv_invoice);
        HistoryRecordActivity invoicing = next(company, HistoryRecordActivity.class);
        assertEquals("开具发票", title(invoicing));
        // the window gains focus as it shows (Robolectric does not deliver it)
        invoicing.onWindowFocusChanged(true);
        // The title label has a three-character prefix, so a length above 3 means a title name has
        // been filled in after loading.
        waitFor(() -> text(invoicing, R.id.tv_invoicetitle).length() > 3);
        return invoicing;
    }

    private static void returnResult(Activity from, Activity to) {
        // Takes the result code and intent the finishing screen set and delivers them to the
        // screen that started it, matched to its last start-for-result intent.
        Intent result = shadowOf(from).getResultIntent();
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent, shadowOf(from).getResultCode(), result);
    }

    /**
     * Linear search of the invoiceTitle table by name; returns null when no title has that name.
     */
    private Map<String, Object> titleNamed(String name) {
        for (Map<String, Object> t : server.data("invoiceTitle")) {
            if (name.equals(t.get("titleName"))) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void enterpriseInvoiceForARecharge() throws Exception {
        HistoryRecordActivity invoicing = enterpriseInvoicing();
        Map<String, Object> title = null;
        for (Map<String, Object> t : server.data("invoiceTitle")) {
            // Finds user 2's default title. The Long.valueOf comparison means stored ids must be
            // Long to match, and a missing default leaves title null, so the next assertion
            // throws.
            if (Long.valueOf(2).equals(t.get("userId")) && Long.valueOf(1).equals(t.get("isDefault"))) {
                title = t;
            }
        }
        assertEquals("名称：" + title.get("titleName"), text(invoicing, R.id.tv_invoicetitle));
        RecyclerView rv = list(invoicing, 1);
        assertEquals("未开票", cell(rv, 0, R.id.tv_consumeaccount));
        // Selecting the uninvoiced recharge fills the form with 12500.00 as the amount, the
        // enterprise type and the title's tax number.
        row(rv, 0).performClick();
        assertEquals("12500.00元", text(invoicing, R.id.tv_amount_value));
        assertEquals("企业", text(invoicing, R.id.tv_type_value));
        assertEquals(title.get("taxNumber"), text(invoicing, R.id.tv_taxnumber_value));
        click(invoicing, R.id.tv_confirminvoice);
        // The completion screen starts after the server answers, so its start is awaited.
        waitFor(() -> shadowOf(invoicing).peekNextStartedActivity() != null);
        assertEquals("完成开票", title(next(invoicing, InvoiceCompleteActivity.class)));

        List<Map<String, Object>> invoices = server.data("invoice");
        // The last entry of the invoice table is taken as the one just created: type 2, the
        // title's name and the 12500 amount.
        Map<String, Object> invoice = invoices.get(invoices.size() - 1);
        assertEquals(2L, invoice.get("type"));
        assertEquals(title.get("titleName"), invoice.get("titleName"));
        assertEquals(12500.0, ((Number) invoice.get("invoiceAmount")).doubleValue(), 0.001);
        // Invoicing must also set the recharge's enterpriseLog entry to status 2.
        assertEquals(2L, server.data("enterpriseLog").get(0).get("status"));

        invoicing.findViewById(R.id.toolbar).findViewById(R.id.ll_right_lay).performClick();
        HistoryRecordActivity history = next(invoicing, HistoryRecordActivity.class);
        // The history row is found by its amount, since its position isn't fixed.
        rowWith(list(history, 1), R.id.tv_consumeamount, "+12500.00").performClick();
        InvoiceDetailActivity detail = next(history, InvoiceDetailActivity.class);
        assertEquals(title.get("titleName"), text(detail, R.id.tv_name_value));
        assertEquals("12500.00元", text(detail, R.id.tv_amount_value));
        assertEquals(title.get("emailAccount"), text(detail, R.id.tv_emailaddress_value));
    }

    @Test
    public void addEditAndPickInvoiceTitles() throws Exception {
        HistoryRecordActivity invoicing = enterpriseInvoicing();
        click(invoicing, R.id.v_title);
        InvoiceInfoActivity titles = next(invoicing, InvoiceInfoActivity.class);
        // Records the count after the first load, so the pull-up below can be shown to add no
        // duplicates.
        int shown = list(titles, 1).getAdapter().getItemCount();
        // The titles come all at once: pulling up for more shows each of them once still.
        MarketTest.pull(titles.findViewById(R.id.refreshLayout), false);
        settleNetwork();
        assertEquals(shown, rows(titles));
        click(titles, R.id.iv_add_invoicetitle);
        MakeOutInvoiceActivity add = next(titles, MakeOutInvoiceActivity.class);
        click(add, R.id.tv_action);
        // Each empty required field is reported by a toast equal to that field's hint: first the
        // name, then, once company is chosen, the tax number.
        assertEquals(((TextView) add.findViewById(R.id.et_name)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "北京示例分公司");
        click(add, R.id.iv_company_select);
        click(add, R.id.tv_action);
        assertEquals(((TextView) add.findViewById(R.id.et_taxnumber)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_taxnumber, "91110000000000002Z");
        type(add, R.id.et_companyaddress, "北京市朝阳区示例路3号");
        type(add, R.id.et_companyphone, "010-22222222");
        type(add, R.id.et_companybankname, "建设银行北京分行");
        type(add, R.id.et_companybankno, "6227000000000000001");
        type(add, R.id.et_emailaddress, "branch@example.com");
        ((SwitchButton) add.findViewById(R.id.sw_setdefault)).setChecked(true);
        // Clears earlier validation toasts so waitForToast sees only the save result.
        ShadowToast.reset();
        click(add, R.id.tv_action);
        assertEquals("发票抬头添加成功", waitForToast());
        Map<String, Object> added = titleNamed("北京示例分公司");
        assertNotNull(added);
        assertEquals("branch@example.com", added.get("emailAccount"));
        assertEquals(1L, added.get("isDefault"));
        // Making the new title default must clear isDefault on the previous default title, so at
        // most one stays default.
        assertEquals(0L, titleNamed("北京示例物流有限公司").get("isDefault"));

        returnResult(add, titles);
        RecyclerView rv = list(titles, 2);
        // The list is reloaded after the result, so the new title's row is looked up by its label
        // before its edit button is pressed.
        rowWith(rv, R.id.tv_invoicetitle, "名称：北京示例分公司").findViewById(R.id.iv_modify_invoicetitle).performClick();
        MakeOutInvoiceActivity edit = next(titles, MakeOutInvoiceActivity.class);
        // The edit form opens filled with the saved tax number, which the update must keep.
        assertEquals("91110000000000002Z", text(edit, R.id.et_taxnumber));
        type(edit, R.id.et_name, "北京示例二分公司");
        ((SwitchButton) edit.findViewById(R.id.sw_setdefault)).setChecked(true);
        ShadowToast.reset();
        click(edit, R.id.tv_action);
        assertEquals("发票抬头修改成功", waitForToast());
        assertEquals("91110000000000002Z", titleNamed("北京示例二分公司").get("taxNumber"));

        returnResult(edit, titles);
        // The list refreshes asynchronously after the edit, so rowWith is retried until the
        // renamed row exists; its AssertionError only means not yet.
        waitFor(() -> {
            try {
                rowWith(rv, R.id.tv_invoicetitle, "名称：北京示例二分公司").performClick();
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        // Picking a title finishes the title list, and its result must set the title on the
        // invoicing screen.
        assertTrue(titles.isFinishing());
        returnResult(titles, invoicing);
        assertEquals("名称：北京示例二分公司", text(invoicing, R.id.tv_invoicetitle));
    }

    @Test
    public void personalInvoiceThenMyInvoicesAndResend() throws Exception {
        mine("13800000001");
        // No screen of the app starts personal invoicing (ActivityType 2); it is opened with its intent.
        HistoryRecordActivity invoicing = Robolectric.buildActivity(HistoryRecordActivity.class,
                new Intent().putExtra("ActivityType", 2)).setup().get();
        invoicing.onWindowFocusChanged(true);
        waitFor(() -> text(invoicing, R.id.tv_invoicetitle).equals("名称：张三"));
        RecyclerView rv = list(invoicing, 1);
        // This user has exactly one invoiceable record, of 500.00, invoiced as personal.
        assertEquals(1, rv.getAdapter().getItemCount());
        row(rv, 0).performClick();
        assertEquals("500.00元", text(invoicing, R.id.tv_amount_value));
        assertEquals("个人", text(invoicing, R.id.tv_type_value));
        click(invoicing, R.id.tv_confirminvoice);
        waitFor(() -> shadowOf(invoicing).peekNextStartedActivity() != null);
        next(invoicing, InvoiceCompleteActivity.class);

        invoicing.findViewById(R.id.toolbar).findViewById(R.id.ll_right_lay).performClick();
        HistoryRecordActivity history = next(invoicing, HistoryRecordActivity.class);
        assertEquals("开票历史", title(history));
        // The history must show at least two invoices; the new one is found by its amount.
        RecyclerView mine = list(history, 2);
        rowWith(mine, R.id.tv_consumeamount, "+500.00").performClick();
        InvoiceDetailActivity detail = next(history, InvoiceDetailActivity.class);
        assertEquals("张三", text(detail, R.id.tv_name_value));
        assertEquals("500.00元", text(detail, R.id.tv_amount_value));
        assertEquals("zhangsan@example.com", text(detail, R.id.tv_emailaddress_value));
        // Resending the invoice email from the detail screen must end in a success toast.
        click(detail, R.id.tv_action);
        assertEquals("重新发送成功", waitForToast());
    }

    @Test
    public void myCouponsByStatusAndDetail() throws Exception {
        MainActivity main = mine("13800000001");
        click(main, R.id.tv_coupon);
        MyCouponActivity coupons = next(main, MyCouponActivity.class);
        assertEquals("我的优惠券", title(coupons));
        RecyclerView rv = list(coupons, 1);
        View rate = rowWith(rv, R.id.tv_couponname, "加油98折");
        // A rate coupon on the first tab shows its detail link.
        assertEquals(View.VISIBLE, rate.findViewById(R.id.tv_viewdetail).getVisibility());

        click(coupons, R.id.tv_tab2);
        // Switching tabs reloads the same RecyclerView, so each check waits for the expected first
        // coupon.
        waitFor(() -> rv.getAdapter().getItemCount() >= 1 && cell(rv, 0, R.id.tv_couponname).equals("满50减5元"));
        click(coupons, R.id.tv_tab3);
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && cell(rv, 0, R.id.tv_couponname).equals("新人券"));
        // The single coupon on the third tab has its detail link INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, row(rv, 0).findViewById(R.id.tv_viewdetail).getVisibility());

        click(coupons, R.id.tv_tab1);
        // Back on the first tab, a visible detail link in row 0 shows the tab-one list is loaded
        // again.
        waitFor(() -> rv.getAdapter().getItemCount() >= 1 && ((TextView) row(rv, 0).findViewById(R.id.tv_viewdetail)).getVisibility() == View.VISIBLE);
        rowWith(rv, R.id.tv_couponname, "满100减10元").findViewById(R.id.tv_viewdetail).performClick();
        CouponDetailActivity detail = next(coupons, CouponDetailActivity.class);
        // The detail loads after opening, so the usage area is awaited before the validity range
        // and the amount are checked.
        waitFor(() -> text(detail, R.id.tv_usearea).equals("使用区域：全国通用"));
        assertEquals("使用期限：2024-01-01 ～ 2099-12-31", text(detail, R.id.tv_usetime));
        assertTrue(text(detail, R.id.tv_couponamount).contains("10"));
    }
}
