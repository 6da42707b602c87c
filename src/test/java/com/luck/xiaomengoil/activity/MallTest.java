/*
 * Exercises the points mall from the signed-in personal tab: listing and searching gifts, opening
 * one, redeeming it through the pay screen, and browsing orders by status. Each test signs in the
 * same account, then chains screens with next(), which hands back the activity the previous screen
 * started, and with screen() from MarketTest, which waits until a text appears. The tall screen
 * qualifier lets the RecyclerView lay out more rows at once, since a row that is not laid out has
 * no text to find. Server records are read back after the UI steps to check what was stored.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import static com.luck.xiaomengoil.activity.MarketTest.screen;
import static com.luck.xiaomengoil.activity.MarketTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The points mall's gifts, redeeming one, and the mall orders. */
@Config(qualifiers = "w400dp-h2400dp")
public class MallTest extends AppTestSupport {

    private MainActivity main;

    /** From the launcher, signs in, opens the "个人" tab and taps one of its entries. */
    private <T extends Activity> T fromPersonalTab(int id, Class<T> type) throws Exception {
        main = signIn("13800000001");
        click(main, R.id.v_tab3);
        // The home screen may start activities of its own when the tab opens, so they are drained
        // first; next(main, type) then sees only the activity that the tap below starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            settle();
        }
        click(main, id);
        return next(main, type);
    }


    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }


    @Test
    public void mallShowsTopGiftsTypesAndSearch() throws Exception {
        ShopMallActivity mall = fromPersonalTab(R.id.tv_pointmarket, ShopMallActivity.class);
        List<String> shown = screen(mall, "保温杯");
        assertTrue(shown.toString(), shown.contains("车载手机支架") && shown.contains("汽车用品"));
        assertFalse("only the top gifts on the first page", shown.contains("汽车玻璃水"));

        type(mall, R.id.et_search, "充电");
        click(mall, R.id.iv_search);
        assertFalse(screen(mall, "车载充电器").contains("保温杯"));

        // The type button inside the category row starts a second mall screen limited to that
        // type, so the following checks read the new activity, not the first one.
        row(list(mall), "汽车用品").findViewById(R.id.v_type2).performClick();
        settle();
        ShopMallActivity byType = next(mall, ShopMallActivity.class);
        shown = screen(byType, "汽车玻璃水");
        assertTrue(shown.contains("车载手机支架"));
        assertFalse(shown.contains("保温杯"));
    }

    private ShopMallDetailActivity openGift(String name) throws Exception {
        ShopMallActivity mall = fromPersonalTab(R.id.tv_pointmarket, ShopMallActivity.class);
        type(mall, R.id.et_search, name);
        click(mall, R.id.iv_search);
        // The search answer arrives asynchronously, so the loop keeps idling the main looper until
        // the named row exists; row() could not find it before that.
        waitFor(() -> {
            settle();
            return texts(list(mall)).contains(name);
        });
        row(list(mall), name).findViewById(R.id.v_content).performClick();
        settle();
        ShopMallDetailActivity detail = next(mall, ShopMallDetailActivity.class);
        screen(detail, name);
        return detail;
    }

    @Test
    public void redeemingAGiftDeductsPointsAndRecordsTheOrder() throws Exception {
        ShopMallDetailActivity detail = openGift("车载手机支架");
        click(detail, R.id.tv_action);
        assertTrue(screen(detail, "剩余20件").contains("500积分"));
        type(detail, R.id.et_count, "2");
        click(detail, R.id.tv_nextstep);
        PointPayActivity pay = next(detail, PointPayActivity.class);
        // Two units at 500 points each make the 1000 total shown beside x2; the 2000 shown next is
        // the balance the final check expects to drop by that total.
        assertTrue(screen(pay, "1000积分").contains("x2"));
        screen(pay, "2000积分");

        click(pay, R.id.tv_action);
        // Missing or short fields are refused one at a time with their own toasts: the name, then
        // an 11-digit phone, then the address, and only after that is the order sent.
        assertEquals("请输入收货人姓名", waitForToast());
        type(pay, R.id.et_name, "张三");
        type(pay, R.id.et_phone, "1380000");
        click(pay, R.id.tv_action);
        assertEquals("请输入11位的手机号", waitForToast());
        type(pay, R.id.et_phone, "13800000009");
        click(pay, R.id.tv_action);
        assertEquals("请输入收货地址", waitForToast());
        type(pay, R.id.et_address, "北京市朝阳区示例路2号");
        click(pay, R.id.tv_action);

        waitFor(() -> pay.findViewById(R.id.cl_complete).getVisibility() == android.view.View.VISIBLE);
        // The stored balance ends at 1000, which is 2000 minus 2 × 500, and the newest mallOrder
        // record holds the product, the typed address and the amount 2.
        assertEquals(1000.0, ((Number) record("user", "phone", "13800000001").get("userPoints")).doubleValue(), 0.001);
        Map<String, Object> order = server.data("mallOrder").get(server.data("mallOrder").size() - 1);
        assertEquals("车载手机支架", order.get("productName"));
        assertEquals("北京市朝阳区示例路2号", order.get("userAddress"));
        assertEquals(2L, ((Number) order.get("productAmount")).longValue());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void countOverStockAndTooFewPointsAreRefused() throws Exception {
        ShopMallDetailActivity detail = openGift("车载充电器");
        click(detail, R.id.tv_action);
        type(detail, R.id.et_count, "2");
        // With 2 typed, the plus button is already refused, and typing 3 is refused again at the
        // next step, so neither path gets past the remaining stock.
        click(detail, R.id.iv_increase);
        assertEquals("数量不能超过剩余数量", waitForToast());
        type(detail, R.id.et_count, "3");
        click(detail, R.id.tv_nextstep);
        assertEquals("兑换不能超过剩余数量", waitForToast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Lowering the stored balance to 1000 leaves too few points for two chargers, so the pay
        // screen must refuse and the mallOrder count must stay as it was.
        record("user", "phone", "13800000001").put("userPoints", 1000.0);
        int orders = server.data("mallOrder").size();
        type(detail, R.id.et_count, "2");
        click(detail, R.id.tv_nextstep);
        PointPayActivity pay = next(detail, PointPayActivity.class);
        screen(pay, "1000积分");
        type(pay, R.id.et_name, "张三");
        type(pay, R.id.et_phone, "13800000001");
        type(pay, R.id.et_address, "北京市东城区示例胡同1号");
        click(pay, R.id.tv_action);
        assertEquals("积分不足", waitForToast());
        assertEquals(orders, server.data("mallOrder").size());
    }

    @Test
    public void ordersByStatusAndAnOrdersDetail() throws Exception {
        ShopMallOrderActivity orders = fromPersonalTab(R.id.tv_shopmallorder, ShopMallOrderActivity.class);
        assertTrue(screen(orders, "保温杯").contains("汽车玻璃水"));
        // The second tab leaves out the 汽车玻璃水 order and the third leaves out the 保温杯 one, so each
        // tab shows orders of a different status.
        click(orders, R.id.tv_tab2);
        assertFalse(screen(orders, "保温杯").contains("汽车玻璃水"));
        click(orders, R.id.tv_tab3);
        assertFalse(screen(orders, "汽车玻璃水").contains("保温杯"));

        row(list(orders), "汽车玻璃水").findViewById(R.id.tv_viewdetail).performClick();
        settle();
        ShopMallOrderDetailActivity detail = next(orders, ShopMallOrderDetailActivity.class);
        List<String> shown = screen(detail, "汽车玻璃水");
        assertTrue(shown.toString(), shown.contains("未完成"));
        assertTrue(shown.toString(), shown.contains("北京市东城区示例胡同1号"));
    }
}
