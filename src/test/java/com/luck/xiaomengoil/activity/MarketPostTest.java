/*
 * Robolectric tests that post, edit and delete market listings through the manager screens, on a
 * 400dp by 2400dp screen. Field helpers all pass through answer, which taps a row, builds the
 * started screen from its intent, lets a Fill lambda work that screen, and hands the screen's
 * result back to the form. Other helpers pick list dialogs level by level, supply a PNG through a
 * content uri, and pull the main screen's "其他" tabs to check what is listed publicly. Each test
 * reads the saved record from the server data, sets its status to 20 to make the listing public,
 * then edits and deletes it.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.R;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import static com.luck.xiaomengoil.activity.MarketTest.screen;
import static com.luck.xiaomengoil.activity.MarketTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting, editing and deleting job ads, job-seeking profiles, equipment and garages. */
@Config(qualifiers = "w400dp-h2400dp")
public class MarketPostTest extends AppTestSupport {

    /**
     * Set by openManager and used by otherTabShows, so openManager must run first in each test.
     */
    private MainActivity main;

    /** Each test is a fresh start of the app, whose company certification is held in static fields. */
    @org.junit.Before
    public void freshProcess() {
        // Clears the static employee code before each test.
        CompanyCertificationActivity.employeeCode = null;
    }

    private OtherManagerActivity openManager(String phone) throws Exception {
        main = signIn(phone);
        click(main, R.id.v_tab3);
        // Each call consumes one started intent, so this loop drains every screen that the tab
        // started, settling between calls.
        while (shadowOf(main).getNextStartedActivity() != null) {
            settle();
        }
        click(main, R.id.tv_othermanager);
        OtherManagerActivity manager = next(main, OtherManagerActivity.class);
        settle();
        return manager;
    }

    /**
     * Works like a Consumer whose accept may throw checked exceptions, so helpers such as type and
     * click can be used inside it.
     */
    interface Fill<T> {
        void accept(T screen) throws Exception;
    }

    /** Taps a form row that opens another screen, fills that screen, and hands its result back. */
    private static <T extends Activity> void answer(Activity form, int id, Class<T> type, Fill<T> fill) throws Exception {
        click(form, id);
        // The tap must start a screen, otherwise the test fails here.
        Intent started = shadowOf(form).getNextStartedActivity();
        assertNotNull(started);
        // setup takes the screen through its full start so that its views can be filled.
        T screen = Robolectric.buildActivity(type, started).setup().get();
        fill.accept(screen);
        // Settling before reading the result lets work started by the fill finish first.
        settle();
        shadowOf(form).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    private static void input(Activity form, int id, String value) throws Exception {
        // InputActivity's text is typed and then confirmed with the right-hand button.
        answer(form, id, InputActivity.class, in -> {
            type(in, R.id.et_input, value);
            click(in, R.id.ll_right_lay);
        });
    }

    /** Picks the options, one a level, in the picker dialogs that the row opens. */
    private static void choose(Activity form, int id, String... options) {
        click(form, id);
        for (String option : options) {
            // Each confirmed level opens the next dialog, so the latest dialog is always the
            // current level.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView list = dialog.getListView();
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Items are compared by String.valueOf; every matching entry is checked, and an
                // option with no match leaves nothing checked.
                if (option.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    list.setItemChecked(i, true);
                }
            }
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Settling lets the next level's dialog appear before the loop reads it.
            settle();
        }
    }

    /** Picks an image through the picture selector for the tapped view; Luban and the upload follow. */
    private static void photo(Activity form, int id) throws Exception {
        // Old toasts are cleared so that waitForToast after photo sees the upload toast.
        ShadowToast.reset();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The uri includes the view id, so each image view reads its own 8 by 8 PNG from the
        // content resolver.
        Uri uri = Uri.parse("content://gallery.example/photo/" + id);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        answer(form, id, PictureSelectActivity.class, picker -> {
            // The selector starts a gallery intent, which gets the registered uri back as its
            // result.
            Intent gallery = shadowOf(picker).getNextStartedActivity();
            shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        });
    }



    /** Ticks the values on the select-value screen and confirms. */
    private static void select(Activity form, int id, String... values) throws Exception {
        answer(form, id, SelectValueActivity.class, sv -> {
            // Settling first lets the value list load before rows are looked up by text.
            settle();
            for (String v : values) {
                row(sv.findViewById(R.id.recycler_view), v).performClick();
                settle();
            }
            click(sv, R.id.tv_confirm);
        });
    }

    /** Searches a place on the address screen and takes its row ("name(district)"). */
    private static void address(Activity form, int id, String place, String row) throws Exception {
        answer(form, id, SelectAddressActivity.class, sa -> {
            type(sa, R.id.et_search, place);
            RecyclerView places = sa.findViewById(R.id.recycler_view);
            // The search answer arrives asynchronously, so each poll settles and then checks
            // whether the expected row is listed.
            waitFor(() -> {
                settle();
                return texts(places).contains(row);
            });
            row(places, row).findViewById(R.id.tv_confirm).performClick();
            // The screen must finish before answer reads its result.
            waitFor(sa::isFinishing);
        });
    }

    /** Confirms the dialog that asks before a delete. */
    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog())
                .getActionButton(DialogAction.POSITIVE).performClick();
        settle();
    }

    /** Taps and returns the toast that the tap brings. */
    private static String tapForToast(Activity a, int id) throws InterruptedException {
        // A second tap on the save button within half a second is taken for a double tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Clearing toasts makes waitForToast return the toast from this tap, not an older one.
        ShadowToast.reset();
        click(a, id);
        return waitForToast();
    }

    /** Hands a closed form's result back to the screen that started it. */
    private static void back(Activity from, Activity form) {
        // The form's own intent is passed as the request, matching how it was started.
        shadowOf(from).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        settle();
    }

    /** The "其他" tab's page, pulled down to refresh, once it shows the witness listing, shows the text or not. */
    private void otherTabShows(int tabId, int listId, String witness, String text, boolean shown) throws Exception {
        click(main, R.id.v_tab2);
        click(main, tabId);
        View list = main.findViewById(listId);
        // The pull acts on the list's parent view, which triggers a refresh.
        MarketTest.pull((View) list.getParent(), true);
        waitFor(() -> {
            settle();
            // The witness, a listing known to be there, proves the list has loaded, so a missing
            // text is a real absence and not a list still loading.
            return list != null && texts(list).contains(witness) && texts(list).contains(text) == shown;
        });
    }

    @Test
    public void postEditAndDeleteAJobAd() throws Exception {
        OtherManagerActivity manager = openManager("13800000002");
        click(manager, R.id.iv_recruit);
        // The recruit screen opens only after the certification check returns, so the test waits
        // for the start.
        waitFor(() -> shadowOf(manager).peekNextStartedActivity() != null);
        RecruitListActivity list = next(manager, RecruitListActivity.class);
        screen(list, "起重机司机");

        click(list, R.id.v_publish);
        RecruitActivity form = next(list, RecruitActivity.class);
        // On an empty form the first check is the job title.
        assertEquals("请输入招聘职位", tapForToast(form, R.id.tv_action));

        input(form, R.id.tv_recruitment_value, "压路机司机");
        choose(form, R.id.tv_drivertype_value, "短期");
        choose(form, R.id.tv_devicetype_value, "压路机");
        input(form, R.id.tv_drivingage_value, "2");
        input(form, R.id.tv_numberofrecruits_value, "3");
        select(form, R.id.tv_projecttype_value, "道路");
        choose(form, R.id.tv_workingtime_value, "白班");
        input(form, R.id.tv_experiencerequirement_value, "1-3年");
        input(form, R.id.tv_bonusskills_value, "会修车");
        address(form, R.id.tv_workingaddress_value, "中关村", "中关村(北京市海淀区)");
        // Salary uses the two range fields of InputActivity.
        answer(form, R.id.tv_salary_value, InputActivity.class, in -> {
            type(in, R.id.et_range_start, "6000");
            type(in, R.id.et_range_end, "9000");
            click(in, R.id.ll_right_lay);
        });
        choose(form, R.id.tv_settlementmethod_value, "月结");
        select(form, R.id.tv_otherbenefits_value, "包吃", "包住");
        // With every other field filled, the effective date is the next missing one, and its toast
        // is the date row's hint.
        assertEquals(((TextView) form.findViewById(R.id.tv_effectivedate_value)).getHint().toString(), tapForToast(form, R.id.tv_action));
        // The date is set by confirming the picker dialog as it opens.
        click(form, R.id.tv_effectivedate_value);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("请上传工地照片", tapForToast(form, R.id.tv_action));
        // Each of the three site photos uploads separately and shows its own toast.
        for (int id : new int[]{R.id.iv_sitephoto1, R.id.iv_sitephoto2, R.id.iv_sitephoto3}) {
            photo(form, id);
            assertEquals("工地照片上传成功", waitForToast());
        }
        assertEquals("招募发布提交审核成功", tapForToast(form, R.id.tv_action));
        waitFor(form::isFinishing);

        Map<String, Object> ad = record("recruitPosition", "workPosition", "压路机司机");
        // The range is stored as "6000-9000", and the two benefits are joined with "，".
        assertEquals("6000-9000", ad.get("salary"));
        assertEquals("包吃，包住", ad.get("welfare"));
        // The work place combines the district, the street and the picked place name; the city is
        // stored on its own.
        assertEquals("北京市海淀区中关村大街中关村", ad.get("workPlace"));
        assertEquals("北京市", ad.get("city"));
        assertEquals(1L, ((Number) ad.get("enterpriseId")).longValue());
        // A new ad is stored under company 1 with status 10, pending review.
        assertEquals(10L, ((Number) ad.get("status")).longValue());
        assertTrue(String.valueOf(ad.get("workImage3")).startsWith("http"));
        back(list, form);
        screen(list, "压路机司机");

        // Status 20 is the approved state, which lets the ad appear on the public tab.
        ad.put("status", 20L);
        otherTabShows(R.id.tv_tab1, R.id.recycler_view_recruit, "挖掘机司机", "压路机司机", true);

        row(list.findViewById(R.id.recycler_view), "压路机司机").findViewById(R.id.tv_modify).performClick();
        settle();
        RecruitActivity edit = next(list, RecruitActivity.class);
        assertEquals("压路机司机", ((TextView) edit.findViewById(R.id.tv_recruitment_value)).getText().toString());
        input(edit, R.id.tv_recruitment_value, "压路机主操");
        // The date is confirmed again before saving the edit.
        click(edit, R.id.tv_effectivedate_value);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("招募保存成功", tapForToast(edit, R.id.tv_action));
        // The edit updates the record with the same id.
        assertEquals("压路机主操", record("recruitPosition", "id", ad.get("id")).get("workPosition"));
        back(list, edit);
        screen(list, "压路机主操");

        row(list.findViewById(R.id.recycler_view), "压路机主操").findViewById(R.id.tv_delete).performClick();
        settle();
        ShadowToast.reset();
        confirm();
        assertEquals("记录删除成功", waitForToast());
        assertNull(record("recruitPosition", "id", ad.get("id")));
        // After deletion the ad is gone from the public tab, while the witness listing remains.
        otherTabShows(R.id.tv_tab1, R.id.recycler_view_recruit, "挖掘机司机", "压路机主操", false);
    }

    /** Opens a row's edit form on a manager list screen. */
    private static <T extends Activity> T modify(Activity list, String rowText, Class<T> type) {
        // Each row has its own modify and delete buttons; the row is found by its text.
        row(list.findViewById(R.id.recycler_view), rowText).findViewById(R.id.tv_modify).performClick();
        settle();
        return next(list, type);
    }

    /** Deletes a row on a manager list screen, confirming the question. */
    private static void delete(Activity list, String rowText) throws InterruptedException {
        row(list.findViewById(R.id.recycler_view), rowText).findViewById(R.id.tv_delete).performClick();
        settle();
        ShadowToast.reset();
        confirm();
        assertEquals("记录删除成功", waitForToast());
        // The row disappears only after the list reloads, so each poll settles first.
        waitFor(() -> {
            settle();
            return !texts(list.findViewById(R.id.recycler_view)).contains(rowText);
        });
    }

    @Test
    public void jobAdsWaitForTheCompanysApproval() throws Exception {
        // Company 1 is set to status 10, under review, for this test.
        Map<String, Object> company = record("recruitEnterprise", "id", 1L);
        company.put("status", 10L);
        try {
            OtherManagerActivity manager = openManager("13800000002");
            assertEquals("公司认证信息正在审核中", tapForToast(manager, R.id.iv_recruit));
            // A blocked tap starts no screen.
            assertNull(shadowOf(manager).getNextStartedActivity());
            company.put("status", 30L);
            assertEquals("公司认证信息审核不通过", tapForToast(manager, R.id.iv_recruit));
            assertNull(shadowOf(manager).getNextStartedActivity());
        } finally {
            // Status 20 is restored even if an assertion fails.
            company.put("status", 20L);
        }
    }

    @Test
    public void postEditAndDeleteAJobSeekingProfile() throws Exception {
        OtherManagerActivity manager = openManager("13800000001");
        click(manager, R.id.iv_jobhunting);
        JobhuntingListActivity list = next(manager, JobhuntingListActivity.class);
        screen(list, "挖掘机司机");

        click(list, R.id.v_publish);
        JobhuntingActivity form = next(list, JobhuntingActivity.class);
        input(form, R.id.tv_name_value, "王五");
        input(form, R.id.tv_phone_value, "13800000001");
        input(form, R.id.tv_identitynumber_value, "110101199001011234");
        // The work place is still missing, so it is reported even though name, phone and ID number
        // are filled.
        assertEquals("请选择工作地点", tapForToast(form, R.id.tv_action));
        // The work place picker has two levels, province then city; only the city is stored, as
        // workCity.
        choose(form, R.id.tv_workingaddress_value, "河北省", "石家庄市");
        choose(form, R.id.tv_jobtype_value, "替班司机");
        choose(form, R.id.tv_devicetype_value, "起重机");
        input(form, R.id.tv_drivingage_value, "6");
        input(form, R.id.tv_expectedsalary_value, "11000");
        input(form, R.id.tv_jobposts_value, "吊车司机");
        choose(form, R.id.tv_workingtime_value, "夜班");
        input(form, R.id.tv_goodmodel_value, "徐工25吨");
        choose(form, R.id.tv_operationdirection_value, "正手");
        choose(form, R.id.tv_willbeusedhammer_value, "否");
        select(form, R.id.tv_projecttype_value, "隧道");
        input(form, R.id.tv_moreexperience_value, "十年吊装");
        assertEquals("求职发布提交审核成功", tapForToast(form, R.id.tv_action));
        waitFor(form::isFinishing);

        Map<String, Object> profile = record("applicantsInfo", "workPost", "吊车司机");
        assertEquals("石家庄市", profile.get("workCity"));
        assertEquals("起重机", profile.get("deviceType"));
        assertEquals("110101199001011234", profile.get("idCardNo"));
        // The expected salary is stored as a number.
        assertEquals(11000.0, ((Number) profile.get("expectedSalary")).doubleValue(), 0.001);
        back(list, form);
        screen(list, "吊车司机");
        profile.put("status", 20L);
        // 刘强 is the witness listing on the job-seeking tab.
        otherTabShows(R.id.tv_tab2, R.id.recycler_view_recruit, "刘强", "王五", true);
        JobhuntingActivity edit = modify(list, "吊车司机", JobhuntingActivity.class);
        input(edit, R.id.tv_jobposts_value, "汽车吊司机");
        assertEquals("求职保存成功", tapForToast(edit, R.id.tv_action));
        assertEquals("汽车吊司机", record("applicantsInfo", "id", profile.get("id")).get("workPost"));
        back(list, edit);
        screen(list, "汽车吊司机");

        delete(list, "汽车吊司机");
        assertNull(record("applicantsInfo", "id", profile.get("id")));
        otherTabShows(R.id.tv_tab2, R.id.recycler_view_recruit, "刘强", "王五", false);
    }

    /** Fills an equipment form (rental or second-hand) with the device's name and price; the images go last. */
    private static void fillDevice(Activity form, int priceId, String name, String price) throws Exception {
        // The fields are filled in form order, and the price goes into whichever row the caller
        // names.
        input(form, R.id.tv_brand_value, "三一重工");
        input(form, R.id.tv_productmodel_value, "SY75C");
        input(form, R.id.tv_devicename_value, name);
        choose(form, R.id.tv_devicetype_value, "挖掘机");
        input(form, R.id.tv_deviceintroduction_value, "车况良好");
        input(form, priceId, price);
        input(form, R.id.tv_contactnumber_value, "13800000001");
        choose(form, R.id.tv_location_value, "河北省", "保定市");
        // With every text field filled, the main image is the first missing item.
        assertEquals("请上传设备主图", tapForToast(form, R.id.tv_action));
        for (int id : new int[]{R.id.iv_deviceimage1, R.id.iv_deviceimage2, R.id.iv_deviceimage3}) {
            photo(form, id);
            assertEquals("设备图片上传成功", waitForToast());
        }
    }

    @Test
    public void rentOutAndSellEquipment() throws Exception {
        OtherManagerActivity manager = openManager("13800000001");
        click(manager, R.id.iv_lease);
        DeviceListActivity rentals = next(manager, DeviceListActivity.class);
        assertTrue(screen(rentals, "租赁列表").size() > 0);
        click(rentals, R.id.v_publish);
        LeaseActivity lease = next(rentals, LeaseActivity.class);
        // On an empty lease form the first toast is the brand row's hint.
        assertEquals(((TextView) lease.findViewById(R.id.tv_brand_value)).getHint().toString(), tapForToast(lease, R.id.tv_action));
        fillDevice(lease, R.id.tv_leaseprice_value, "三一75挖掘机出租", "800");
        assertEquals("租赁发布提交审核成功", tapForToast(lease, R.id.tv_action));
        Map<String, Object> rental = record("deviceInfo", "deviceName", "三一75挖掘机出租");
        // Rentals are stored as type 2, and the lease price is kept in salePrice.
        assertEquals(2L, ((Number) rental.get("type")).longValue());
        assertEquals("保定市", rental.get("city"));
        assertEquals(800.0, ((Number) rental.get("salePrice")).doubleValue(), 0.001);
        assertTrue(String.valueOf(rental.get("deviceImage3")).startsWith("http"));
        back(rentals, lease);
        screen(rentals, "三一75挖掘机出租");
        rental.put("status", 20L);
        otherTabShows(R.id.tv_tab3, R.id.recycler_view, "25吨汽车吊出租", "三一75挖掘机出租", true);

        LeaseActivity edit = modify(rentals, "三一75挖掘机出租", LeaseActivity.class);
        input(edit, R.id.tv_leaseprice_value, "750");
        assertEquals("租赁保存成功", tapForToast(edit, R.id.tv_action));
        // The edited price of 750 replaces 800 in the same record.
        assertEquals(750.0, ((Number) record("deviceInfo", "id", rental.get("id")).get("salePrice")).doubleValue(), 0.001);
        back(rentals, edit);
        delete(rentals, "三一75挖掘机出租");
        assertNull(record("deviceInfo", "id", rental.get("id")));
        otherTabShows(R.id.tv_tab3, R.id.recycler_view, "25吨汽车吊出租", "三一75挖掘机出租", false);

        // The rentals screen's result goes back to the manager before the second-hand list is
        // opened.
        back(manager, rentals);
        click(manager, R.id.iv_secondhandtransaction);
        DeviceListActivity used = next(manager, DeviceListActivity.class);
        // The same list screen shows the second-hand title when it is opened from this button.
        assertTrue(screen(used, "二手柳工装载机").contains("二手交易列表"));
        click(used, R.id.v_publish);
        SecondHandTransactionActivity sell = next(used, SecondHandTransactionActivity.class);
        fillDevice(sell, R.id.tv_deviceprice_value, "二手三一75挖掘机", "260000");
        assertEquals("二手交易发布提交审核成功", tapForToast(sell, R.id.tv_action));
        Map<String, Object> item = record("deviceInfo", "deviceName", "二手三一75挖掘机");
        // Second-hand items are stored as type 1.
        assertEquals(1L, ((Number) item.get("type")).longValue());
        back(used, sell);
        screen(used, "二手三一75挖掘机");
        item.put("status", 20L);
        otherTabShows(R.id.tv_tab5, R.id.recycler_view, "二手三一压路机", "二手三一75挖掘机", true);

        // A seeded listing is deleted here, not the one just posted.
        delete(used, "二手柳工装载机");
        assertNull(record("deviceInfo", "deviceName", "二手柳工装载机"));
        otherTabShows(R.id.tv_tab5, R.id.recycler_view, "二手三一压路机", "二手柳工装载机", false);
    }

    @Test
    public void postEditAndDeleteAGarage() throws Exception {
        OtherManagerActivity manager = openManager("13800000001");
        click(manager, R.id.iv_autorepair);
        AutorepairListActivity list = next(manager, AutorepairListActivity.class);
        settle();
        click(list, R.id.v_publish);
        AutorepairActivity form = next(list, AutorepairActivity.class);
        input(form, R.id.tv_storename_value, "保定挖机维修站");
        choose(form, R.id.tv_storelocation_value, "河北省", "保定市");
        input(form, R.id.tv_detail_addr_value, "竞秀区示例路9号");
        input(form, R.id.tv_details_value, "全天候上门");
        choose(form, R.id.tv_devicetype_value, "挖掘机");
        input(form, R.id.tv_shopdetails_value, "液压维修、配件");
        input(form, R.id.tv_storeownername_value, "赵师傅");
        input(form, R.id.tv_storeownerphone_value, "13900000099");
        // The business licence is required before the device image.
        assertEquals("请上传营业执照", tapForToast(form, R.id.tv_action));
        photo(form, R.id.iv_businesslicense);
        assertEquals("营业执照上传成功", waitForToast());
        photo(form, R.id.iv_deviceimage);
        assertEquals("设备图片上传成功", waitForToast());
        assertEquals("车辆服务发布提交审核成功", tapForToast(form, R.id.tv_action));

        Map<String, Object> garage = record("garageInfo", "shopName", "保定挖机维修站");
        // The detailed address is stored as fullAddress.
        assertEquals("竞秀区示例路9号", garage.get("fullAddress"));
        assertEquals("13900000099", garage.get("contactPhone"));
        assertTrue(String.valueOf(garage.get("shopLicense")).startsWith("http"));
        back(list, form);
        screen(list, "保定挖机维修站");
        garage.put("status", 20L);
        otherTabShows(R.id.tv_tab4, R.id.recycler_view, "京南工程机械维修中心", "保定挖机维修站", true);

        AutorepairActivity edit = modify(list, "保定挖机维修站", AutorepairActivity.class);
        input(edit, R.id.tv_storeownername_value, "钱师傅");
        assertEquals("车辆服务保存成功", tapForToast(edit, R.id.tv_action));
        // The store owner's name is saved as contactName.
        assertEquals("钱师傅", record("garageInfo", "id", garage.get("id")).get("contactName"));
        back(list, edit);
        delete(list, "保定挖机维修站");
        assertNull(record("garageInfo", "id", garage.get("id")));
        otherTabShows(R.id.tv_tab4, R.id.recycler_view, "京南工程机械维修中心", "保定挖机维修站", false);
    }
}
