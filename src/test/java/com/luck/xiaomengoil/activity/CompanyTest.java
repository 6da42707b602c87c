/*
 * Robolectric tests for a company account's screens. Each test signs in with a phone number, where
 * 13800000002 is a company user and 13800000001 is not. It moves between screens by tapping,
 * passing the started screen's result back with receiveResult. It then checks toasts, on-screen
 * text and the maps held by the server object. Some tests change those maps before opening a
 * screen, for example a certification status, to steer what the app shows. Small helpers confirm
 * MaterialDialogs, pick entries in list dialogs and supply picture files.
 */
package com.luck.xiaomengoil.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.widget.LoadingDialog;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company's members and balances, company certification, submitting factoring. */
public class CompanyTest extends AppTestSupport {

    private static CompanyManagerActivity openCompany() throws Exception {
        // The balance label only ends in 萌豆 after the company data has loaded, so waiting for that
        // suffix means the screen is ready.
        CompanyManagerActivity company = openFromMine("13800000002", R.id.tv_companymanager, CompanyManagerActivity.class);
        waitFor(() -> text(company, R.id.tv_balance_value).endsWith("萌豆"));
        return company;
    }

    private static double amount(Map<String, Object> m, String key) {
        // Stored amounts are read as any Number, so both integer and decimal values compare as
        // double.
        return ((Number) m.get(key)).doubleValue();
    }

    private static void confirm(String title) {
        // The latest dialog must be a MaterialDialog, and its title is checked so that the wrong
        // dialog is never confirmed.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Picks an entry in the picker stand-in's dialog and confirms it. */
    private static void pick(int index) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // An entry is checked before the positive button is pressed, so that button press applies
        // the checked entry.
        dialog.getListView().setItemChecked(index, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void membersBalanceAdjustedAndMemberDeleted() throws Exception {
        CompanyManagerActivity company = openCompany();
        // The company starts with a balance of 10000.
        assertEquals("10000萌豆", text(company, R.id.tv_balance_value));
        tap(company, R.id.tv_memberdata);
        CompanyMemberDataActivity members = next(company, CompanyMemberDataActivity.class);
        // Two members are listed: the driver in row 0 and the company administrator in row 1.
        waitFor(() -> rows(members) == 2);
        View driver = row(members, 0);
        assertEquals("陈司机", ((TextView) driver.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("500.00", ((TextView) driver.findViewById(R.id.tv_accountmoney_value)).getText().toString());

        driver.findViewById(R.id.tv_modify).performClick();
        ModifyCompanyMemberBalanceActivity modify = next(members, ModifyCompanyMemberBalanceActivity.class);
        // The hint shows the amount the company can still allocate, which is the company balance
        // of 10000.
        assertEquals("当前可分配10000.00元", ((TextView) modify.findViewById(R.id.et_amount)).getHint().toString());
        tap(modify, R.id.tv_action);
        // Saving with an empty amount is refused before anything is sent.
        assertEquals("请输入分配金额", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.et_amount, "20000");
        tapAgain(modify, R.id.tv_action);
        // 20000 is more than the 10000 that can be allocated, so it is refused.
        assertEquals("分配金额大于可分配金额", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.et_amount, "800");
        tapAgain(modify, R.id.tv_action);
        assertEquals("分配余额成功", waitForToast());
        // The driver goes from 500 to 800, so only the difference of 300 is taken from the
        // company: 10000 - 300 = 9700.
        assertEquals(800.0, amount(record("enterpriseUser", 2), "enterprisesAccountBalance"), 0.001);
        assertEquals(9700.0, amount(record("enterprise", 1), "enterpriseBalance"), 0.001);

        // Passing the edit screen's result back makes the member list load again and show 800.00.
        shadowOf(members).receiveResult(modify.getIntent(), shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        waitFor(() -> ((TextView) row(members, 0).findViewById(R.id.tv_accountmoney_value)).getText().toString().equals("800.00"));

        ShadowToast.reset();
        // Row 1 is the administrator, whose deletion is refused after the dialog is confirmed.
        row(members, 1).findViewById(R.id.tv_delete).performClick();
        confirm("是否确认删除");
        assertEquals("不能删除企业管理员", waitForToast());
        ShadowToast.reset();
        row(members, 0).findViewById(R.id.tv_delete).performClick();
        confirm("是否确认删除");
        assertEquals("成员删除成功", waitForToast());
        waitFor(() -> rows(members) == 1);
        // Deleting the driver removes the member record and returns that member's 800 to the
        // company: 9700 + 800 = 10500.
        assertEquals(null, record("enterpriseUser", 2));
        assertEquals(10500.0, amount(record("enterprise", 1), "enterpriseBalance"), 0.001);
    }

    @Test
    public void onlyCompanyUsersManageTheCompany() throws Exception {
        // Location permission is granted before signing in, since the main screen is opened by
        // signIn.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = signIn("13800000001");
        tap(main, R.id.v_tab3);
        // The looper is idled so that the tab switch finishes before the row on that tab is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(main, R.id.tv_companymanager);
        // For a non-company account the toast is shown at once, with no network wait.
        assertEquals("您不是企业账号，无法执行此操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitFactoring() throws Exception {
        CompanyManagerActivity company = openCompany();
        tap(company, R.id.tv_factoring);
        SubmitFactoringActivity factoring = next(company, SubmitFactoringActivity.class);
        assertEquals("提交保理信息", text(factoring, R.id.title));

        tap(factoring, R.id.tv_action);
        // With an empty form, the first check fails on the phone field, and its toast text is that
        // field's hint.
        assertEquals(((TextView) factoring.findViewById(R.id.et_phone)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        type(factoring, R.id.et_phone, "13800000002");
        type(factoring, R.id.et_idnumber, "91110000MA00000000");
        type(factoring, R.id.et_merchantordernumber, "M20240401");
        type(factoring, R.id.et_stageamount, "50000");
        type(factoring, R.id.et_productnumber, "P001");
        tapAgain(factoring, R.id.tv_idtype_value);
        // Entry 1 of the ID type list is 企业, which is submitted as authType "2".
        pick(1);
        assertEquals("企业", text(factoring, R.id.tv_idtype_value));
        tapAgain(factoring, R.id.tv_stagecount_value);
        // Entry 1 of the stage count list is 6 months.
        pick(1);
        assertEquals("6", text(factoring, R.id.tv_stagecount_value));

        tapAgain(factoring, R.id.tv_action);
        // Only the product description is still missing, and its hint is shown as the toast.
        assertEquals(((TextView) factoring.findViewById(R.id.tv_productdescription_value)).getHint().toString(),
                ShadowToast.getTextOfLatestToast());
        tapAgain(factoring, R.id.tv_productdescription_value);
        InputActivity input = next(factoring, InputActivity.class);
        assertEquals("商品描述", text(input, R.id.title));
        type(input, R.id.et_input, "挖掘机配件一批");
        tap(input, R.id.ll_right_lay);
        // The description comes back from InputActivity's result and fills the row.
        shadowOf(factoring).receiveResult(input.getIntent(), shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertEquals("挖掘机配件一批", text(factoring, R.id.tv_productdescription_value));

        tapAgain(factoring, R.id.tv_action);
        assertEquals("提交成功", waitForToast());
        // A successful submission closes the form.
        assertTrue(factoring.isFinishing());
        // The first hire record holds the submitted fields as strings.
        Map<String, Object> hire = server.data("hire").get(0);
        assertEquals("13800000002", hire.get("phone"));
        assertEquals("2", hire.get("authType"));
        assertEquals("91110000MA00000000", hire.get("authCode"));
        assertEquals("50000", hire.get("money"));
        assertEquals("6", hire.get("months"));
    }

    /** Picks a fresh PNG through the picture stand-in for the image view just tapped, and hands the pick back to the form. */
    private static void pickPicture(CompanyCertificationActivity form, int imageView) throws Exception {
        // Tapping the image view opens PictureSelectActivity, which in turn starts a GET_CONTENT
        // intent for the gallery.
        tapAgain(form, imageView);
        PictureSelectActivity selector = next(form, PictureSelectActivity.class);
        Intent gallery = shadowOf(selector).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The file name includes the view id, so each image view gets its own 40 by 30 PNG.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence" + imageView + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(selector).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Two results are passed back in order: the file uri to the selector, then the selector's
        // result to the form.
        shadowOf(form).receiveResult(selector.getIntent(), shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    private static Map<String, Object> certification() {
        // The first recruitEnterprise record holds the company's certification data.
        return server.data("recruitEnterprise").get(0);
    }

    @Test
    public void certificationEditedWithNewImages() throws Exception {
        // With status 20 the stored certification loads into the form, and the button reads 保存.
        certification().put("status", 20L);
        OtherManagerActivity manager = openFromMine("13800000002", R.id.tv_othermanager, OtherManagerActivity.class);
        tap(manager, R.id.iv_companycertification);
        CompanyCertificationActivity form = next(manager, CompanyCertificationActivity.class);
        waitFor(() -> text(form, R.id.tv_companyname_value).equals("北京示例工程机械有限公司"));
        assertEquals("保存", text(form, R.id.tv_action));

        tapAgain(form, R.id.tv_companyname_value);
        InputActivity input = next(form, InputActivity.class);
        assertEquals("公司名称", text(input, R.id.title));
        type(input, R.id.et_input, "北京示例重工有限公司");
        tap(input, R.id.ll_right_lay);
        shadowOf(form).receiveResult(input.getIntent(), shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        tapAgain(form, R.id.tv_action);
        // The renamed company still has no company photos, so saving is refused.
        assertEquals("请上传公司照片", ShadowToast.getTextOfLatestToast());
        pickPicture(form, R.id.iv_businesslicense);
        assertEquals("营业执照上传成功", waitForToast());
        // The uploaded licence URL is kept so that it can be compared with the saved
        // certification.
        String licence = (String) server.data("file").get(0).get("url");
        // The licence upload is recorded with file type 5.
        assertEquals(5L, ((Number) server.data("file").get(0).get("type")).longValue());
        pickPicture(form, R.id.iv_companyimage2);
        assertEquals("公司照片上传成功", waitForToast());
        pickPicture(form, R.id.iv_companyimage3);
        assertEquals("公司照片上传成功", waitForToast());

        tapAgain(form, R.id.tv_action);
        assertEquals("公司认证信息提交审核成功", waitForToast());
        assertTrue(form.isFinishing());
        // Resubmitting updates the single existing record in place rather than adding a new one.
        assertEquals(1, server.data("recruitEnterprise").size());
        assertEquals("北京示例重工有限公司", certification().get("name"));
        assertEquals(licence, certification().get("enterpriseLicense"));
        // After resubmission the status returns to 10, under review.
        assertEquals(10L, ((Number) certification().get("status")).longValue());
    }

    @Test
    public void leavingTheCertificationBeforeItsDataComesKeepsTheAppRunning() throws Exception {
        OtherManagerActivity manager = openFromMine("13800000002", R.id.tv_othermanager, OtherManagerActivity.class);
        tap(manager, R.id.iv_companycertification);
        CompanyCertificationActivity form;
        // The server holds the saved data, with its pictures, until the screen is gone.
        synchronized (server) {
            // The form is built from the started intent and taken through to destroy while the
            // server object's monitor is held.
            form = Robolectric.buildActivity(CompanyCertificationActivity.class, shadowOf(manager).getNextStartedActivity())
                    .setup().pause().stop().destroy().get();
        }
        // settleNetwork lets the held responses arrive after the screen is destroyed; the test
        // passes if nothing throws.
        settleNetwork();
        assertTrue(form.isDestroyed());
    }

    @Test
    public void reviewStatusesStopRecruiting() throws Exception {
        // With status 10, tapping recruit only shows the under-review toast.
        certification().put("status", 10L);
        OtherManagerActivity manager = openFromMine("13800000002", R.id.tv_othermanager, OtherManagerActivity.class);
        tap(manager, R.id.iv_recruit);
        assertEquals("公司认证信息正在审核中", waitForToast());
        // With status 30 the toast reports a failed review instead.
        certification().put("status", 30L);
        tapAgain(manager, R.id.iv_recruit);
        assertEquals("公司认证信息审核不通过", waitForToast());
        // Neither status stores a company id.
        assertEquals(null, CompanyCertificationActivity.companyID);
    }

    @Test
    public void certificationNeedsALogoFirst() throws Exception {
        // 13800000001 opens an empty certification form.
        OtherManagerActivity manager = openFromMine("13800000001", R.id.tv_othermanager, OtherManagerActivity.class);
        tap(manager, R.id.iv_companycertification);
        CompanyCertificationActivity form = next(manager, CompanyCertificationActivity.class);
        // The wait ends once no loading dialog is showing, which means the form's data request has
        // finished.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        assertEquals("", text(form, R.id.tv_companyname_value));
        tapAgain(form, R.id.tv_action);
        // With every field empty, the logo is the first thing the save check asks for.
        assertEquals("请上传公司logo", ShadowToast.getTextOfLatestToast());
    }
}
