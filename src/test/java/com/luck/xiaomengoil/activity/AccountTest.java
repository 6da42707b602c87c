/*
 * Covers SMS and password sign-in, password resets, profile completion, personal-info edits,
 * real-name authentication, sign-out and account deletion, checking both the toasts the screens
 * show and the records the local server holds. The server's data lives for the whole class, so
 * tests that change a seeded user put the changed fields back. Tests that register users use
 * phones no other test uses. Screen results are forwarded by hand with receiveResult, because
 * activities built on their own do not pass results to each other.
 */
package com.luck.xiaomengoil.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.function.IntSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestSupport {

    /**
     * Linear scan of the server's user records by phone; returns the live map, so changes made
     * through it change the server's data.
     */
    private Map<String, Object> user(String phone) {
        for (Map<String, Object> u : server.data("user")) {
            if (phone.equals(u.get("phone"))) {
                return u;
            }
        }
        return null;
    }

    /** Taps a view a second on (past the app's quick-tap guards) and returns the toast that follows. */
    private static String toastAfter(Activity activity, int id) throws InterruptedException {
        // The reset comes first, so waitForToast returns only the toast this tap causes; the
        // one-second idle keeps the tap clear of the quick-tap guards.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(activity, id);
        return waitForToast();
    }

    /** From the launcher, asks for an SMS code on the mobile login screen and returns the code screen. */
    private static MobileLoginActivity askCode(String phone) throws Exception {
        // The first request is refused until the agreement is ticked; after iv_readtip is toggled,
        // the request is sent, and the code screen opens as a second MobileLoginActivity.
        Activity launcher = launch();
        tap(launcher, R.id.tv_mobilelogin);
        MobileLoginActivity step1 = next(launcher, MobileLoginActivity.class);
        type(step1, R.id.et_mobile, phone);
        assertEquals("请先阅读并同意用户协议", toastAfter(step1, R.id.tv_action));
        click(step1, R.id.iv_readtip);
        tap(step1, R.id.tv_action);
        waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        return next(step1, MobileLoginActivity.class);
    }

    private static MainActivity smsSignIn(String phone) throws Exception {
        // StubServer.lastCode reads the code the server recorded for that phone when askCode asked
        // for it.
        return enterCode(askCode(phone), StubServer.lastCode(phone));
    }

    /** Types the code into the four boxes of the code screen and signs in; returns the home screen. */
    private static MainActivity enterCode(MobileLoginActivity step2, String code) throws Exception {
        typeCode(step2, code);
        tap(step2, R.id.tv_action);
        waitFor(() -> shadowOf(step2).peekNextStartedActivity() != null);
        return next(step2, MainActivity.class);
    }

    /**
     * The code must have at least four characters, one per box; a shorter code throws in
     * substring.
     */
    private static void typeCode(MobileLoginActivity step2, String code) {
        int[] boxes = {R.id.et_value1, R.id.et_value2, R.id.et_value3, R.id.et_value4};
        for (int i = 0; i < 4; i++) {
            type(step2, boxes[i], code.substring(i, i + 1));
        }
    }

    // ------------------------------------------------------------------ signing in and resetting passwords

    @Test
    public void passwordSignInWantsElevenDigits() throws Exception {
        Activity launcher = launch();
        tap(launcher, R.id.tv_accountlogin);
        AccountLoginActivity login = next(launcher, AccountLoginActivity.class);
        // Ten digits, one short of a phone number, so the length check can be reached.
        type(login, R.id.et_account, "1380000000");
        type(login, R.id.et_password, "123456");
        // The first toggle leaves the agreement unticked, as the toast that follows shows; the
        // second ticks it, so the next tap reaches the phone-length check.
        click(login, R.id.iv_readtip);
        assertEquals("请先阅读并同意用户协议", toastAfter(login, R.id.tv_mobilelogin));
        click(login, R.id.iv_readtip);
        assertEquals("请输入11位的手机号", toastAfter(login, R.id.tv_mobilelogin));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void smsSignInWithTheSentCode() throws Exception {
        MobileLoginActivity step2 = askCode("13800000003");
        assertEquals("已发送至+86 138****0003", text(step2, R.id.tv_verifycodetip));
        type(step2, R.id.et_value1, "1");
        // Only one box is filled, so the screen refuses the code before any request.
        assertEquals("请输入验证码", toastAfter(step2, R.id.tv_action));

        enterCode(step2, StubServer.lastCode("13800000003"));
        assertEquals("13800000003", MainApplication.getMainApplication().getLoginResult().getUser().getPhone());
    }

    @Test
    public void smsSignInWithWrongCodeStays() throws Exception {
        MobileLoginActivity step2 = askCode("13800000004");
        // The real code plus one, wrapped to four digits: "0417" gives "0418" and "9999" gives
        // "0000", so the typed code always differs from the one sent.
        String wrong = String.format("%04d", (Integer.parseInt(StubServer.lastCode("13800000004")) + 1) % 10000);
        typeCode(step2, wrong);
        assertEquals("验证码错误", toastAfter(step2, R.id.tv_action));
        assertNull(shadowOf(step2).getNextStartedActivity());
        assertNull(MainApplication.getMainApplication().getLoginResult());
    }

    /** Asks a code on the reset screen, types it and the new password twice, and confirms. */
    private static void resetWith(ResetPasswordActivity reset, String phone, String password) throws Exception {
        // The code must be requested before the fields are filled, since lastCode reads the code
        // this request makes.
        assertEquals("验证码发送成功", toastAfter(reset, R.id.tv_sendverifycode));
        type(reset, R.id.et_verifycode, StubServer.lastCode(phone));
        type(reset, R.id.et_password, password);
        type(reset, R.id.et_confirmpassword, password);
        assertEquals("重置密码成功", toastAfter(reset, R.id.tv_confirm));
        assertTrue(reset.isFinishing());
        // The reset screen closes with RESULT_OK once the server accepts the new password.
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
    }

    @Test
    public void resetLoginPasswordWithSmsCode() throws Exception {
        Activity launcher = launch();
        tap(launcher, R.id.tv_accountlogin);
        AccountLoginActivity login = next(launcher, AccountLoginActivity.class);
        tap(login, R.id.tv_forgetpasword);
        ResetPasswordActivity reset = next(login, ResetPasswordActivity.class);
        type(reset, R.id.et_mobile, "13800000004");
        type(reset, R.id.et_verifycode, "12");
        type(reset, R.id.et_password, "abcdef");
        type(reset, R.id.et_confirmpassword, "abcdeg");
        // The two passwords differ too, yet the code length is reported first, so the code is
        // checked before the passwords.
        assertEquals("请输入4位的验证码", toastAfter(reset, R.id.tv_confirm));
        type(reset, R.id.et_verifycode, "1234");
        assertEquals("密码和确认密码不一致，请重新输入", toastAfter(reset, R.id.tv_confirm));

        resetWith(reset, "13800000004", "abcdef");
        assertEquals("abcdef", user("13800000004").get("loginPwd"));
        // Puts back the seeded login password, which signIn in later tests types.
        user("13800000004").put("loginPwd", "123456");
    }

    @Test
    public void resetLoginPasswordOfUnknownPhoneIsRefused() throws Exception {
        Activity launcher = launch();
        tap(launcher, R.id.tv_accountlogin);
        AccountLoginActivity login = next(launcher, AccountLoginActivity.class);
        tap(login, R.id.tv_forgetpasword);
        ResetPasswordActivity reset = next(login, ResetPasswordActivity.class);
        type(reset, R.id.et_mobile, "13899999999");
        assertEquals("该手机号尚未注册", toastAfter(reset, R.id.tv_sendverifycode));
        assertFalse(reset.isFinishing());
    }

    @Test
    public void resetPayPasswordFromStationPayment() throws Exception {
        MainActivity main = signIn("13800000002");
        tap(main, R.id.cl_oilstation);
        OilStationActivity stations = next(main, OilStationActivity.class);
        android.support.v7.widget.RecyclerView list = stations.findViewById(R.id.recycler_view);
        // Stations arrive from the server after the screen starts, so the test waits until the
        // list has a row before tapping it.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        OilStationDetailActivity detail = next(stations, OilStationDetailActivity.class);
        tap(detail, R.id.tv_forgetpasword);
        ResetPasswordActivity reset = next(detail, ResetPasswordActivity.class);
        // When opened from the payment screen, the reset screen fills in the signed-in phone and
        // locks the field.
        assertEquals("13800000002", text(reset, R.id.et_mobile));
        assertFalse(reset.findViewById(R.id.et_mobile).isEnabled());

        resetWith(reset, "13800000002", "654321");
        assertEquals("654321", user("13800000002").get("payPwd"));
        // Puts back the seeded pay password for later tests.
        user("13800000002").put("payPwd", "123456");
    }

    /** Answers the picture stand-in that {@code from} started with a small PNG picked from the gallery. */
    private static void pickPicture(Activity from) throws Exception {
        // The popped intent must target PictureSelectActivity; the selector is then built with
        // that same intent.
        Intent toSelector = shadowOf(from).getNextStartedActivity();
        assertEquals(PictureSelectActivity.class.getName(), toSelector.getComponent().getClassName());
        PictureSelectActivity selector = Robolectric.buildActivity(PictureSelectActivity.class, toSelector).setup().get();
        File png = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFQ5EAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        }
        // The selector's own start, the gallery pick, is answered with the file's URI; the
        // selector's result is then handed to from.
        shadowOf(selector).receiveResult(shadowOf(selector).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        shadowOf(from).receiveResult(toSelector, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    // ------------------------------------------------------------------ completing the profile

    @Test
    public void completeProfileFromHomeBanner() throws Exception {
        // A phone with no seeded record signs in by SMS, and its incomplete profile shows the
        // banner.
        MainActivity main = smsSignIn("13900000001");
        assertEquals(View.VISIBLE, main.findViewById(R.id.cl_completeuserinfo).getVisibility());
        tap(main, R.id.tv_confirm);
        CompleteUserInfoActivity complete = next(main, CompleteUserInfoActivity.class);

        ShadowToast.reset();
        tap(complete, R.id.iv_head);
        pickPicture(complete);
        assertEquals("头像设置成功", waitForToast());
        // The upload must have stored a path containing /upload/ on the user's record.
        assertTrue(String.valueOf(user("13900000001").get("pictureHead")).contains("/upload/"));

        assertEquals("请输入姓名", toastAfter(complete, R.id.tv_action));
        type(complete, R.id.et_name, "王五");
        // Seventeen digits, one short, so the ID-card length check fires; the next line types
        // eighteen.
        type(complete, R.id.et_idcard, "11010119900101123");
        assertEquals("请输入18位的身份证号", toastAfter(complete, R.id.tv_action));
        type(complete, R.id.et_idcard, "110101199001011239");
        type(complete, R.id.et_platenumber, "京C30000");
        type(complete, R.id.et_loginpassword, "abc123");
        type(complete, R.id.et_loginpassword_confirm, "abc123");
        // Five digits, so the pay-password length check fires before submission.
        type(complete, R.id.et_paypassword, "12345");
        assertEquals("请输入6位的支付密码", toastAfter(complete, R.id.tv_action));
        type(complete, R.id.et_paypassword, "246810");
        type(complete, R.id.et_paypassword_confirm, "246810");
        assertEquals("资料提交成功", toastAfter(complete, R.id.tv_action));
        assertTrue(complete.isFinishing());

        Map<String, Object> u = user("13900000001");
        assertEquals("王五", u.get("name"));
        assertEquals("110101199001011239", u.get("idCardNo"));
        assertEquals("京C30000", u.get("carNumber"));
        assertEquals("abc123", u.get("loginPwd"));
        assertEquals("246810", u.get("payPwd"));
        // Handing the profile screen's result to the home screen is what hides the banner.
        shadowOf(main).receiveResult(complete.getIntent(), shadowOf(complete).getResultCode(), null);
        assertEquals(View.GONE, main.findViewById(R.id.cl_completeuserinfo).getVisibility());
    }

    /** Signs in and opens the "我的" tab, once its header has loaded. */
    private static MainActivity openMine(String phone) throws Exception {
        return openMine(signIn(phone));
    }

    private static MainActivity openMine(MainActivity main) throws Exception {
        click(main, R.id.v_tab3);
        // The tab's header loads from the server, so the test waits until the masked phone text is
        // filled.
        waitFor(() -> main.findViewById(R.id.tv_usermobile) != null && text(main, R.id.tv_usermobile).length() > 0);
        // The home screen's location request (left unanswered) is not one of these jobs' screens.
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        return main;
    }

    /** Edits one row of the personal info screen on the modify screen, then goes back; returns the toast. */
    private static String modify(PersonalInfoActivity info, int row, int field, String value) throws Exception {
        click(info, row);
        ModifyPersonalInfoActivity modify = next(info, ModifyPersonalInfoActivity.class);
        type(modify, field, value);
        String toast = toastAfter(modify, R.id.tv_action);
        // A refused edit leaves the modify screen open, so it is closed with back before its
        // result is forwarded; the result is forwarded in either case.
        if (!modify.isFinishing()) {
            modify.onBackPressed();
        }
        shadowOf(info).receiveResult(modify.getIntent(), shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        return toast;
    }

    // ------------------------------------------------------------------ personal info and the 我的 header

    @Test
    public void mineHeaderShowsWhatServerHolds() throws Exception {
        MainActivity main = openMine("13800000002");
        Map<String, Object> u = user("13800000002");
        // Counts the coupons with userId 2 and status 1 as the server holds them; both must be
        // stored as Long to match.
        long coupons = server.data("userCoupon").stream()
                .filter(c -> Long.valueOf(2).equals(c.get("userId")) && Long.valueOf(1).equals(c.get("status"))).count();
        assertEquals(u.get("name"), text(main, R.id.tv_username));
        assertEquals("138****0002", text(main, R.id.tv_usermobile));
        assertEquals("500", text(main, R.id.tv_pointvalue));
        assertEquals(String.valueOf(coupons), text(main, R.id.tv_couponvalue));
        // Only the enterprise role label takes the highlight colour, matching the isEnterpriseUser
        // flag checked below.
        assertEquals(0xff28ca84, ((TextView) main.findViewById(R.id.tv_companyuser)).getCurrentTextColor());
        assertEquals(0xff999999, ((TextView) main.findViewById(R.id.tv_driveruser)).getCurrentTextColor());
        assertTrue(MainApplication.getMainApplication().getLoginResult().getUser().isEnterpriseUser());

        // An enterprise user is refused the driver entry, and no screen starts.
        assertEquals("您不是司机，无法执行此操作", toastAfter(main, R.id.v_driverlogin));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void editNameAvatarAndPlate() throws Exception {
        MainActivity main = openMine("13800000001");
        ImageView head = main.findViewById(R.id.iv_userhead);
        // Reads the top-left pixel of the avatar, or 0 while the image is not a BitmapDrawable.
        IntSupplier headColour = () -> head.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) head.getDrawable()).getBitmap().getPixel(0, 0) : 0;
        // the seeded avatar, in the stand-in's placeholder colour
        waitFor(() -> headColour.getAsInt() == 0xffcfe8dc);
        click(main, R.id.v_showdetail);
        PersonalInfoActivity info = next(main, PersonalInfoActivity.class);
        assertEquals("张三", text(info, R.id.tv_name_value));

        // An empty name is refused with a toast, and modify closes the screen with back.
        assertEquals("请输入姓名", modify(info, R.id.tv_name_value, R.id.et_name, ""));
        assertEquals("姓名修改成功", modify(info, R.id.tv_name_value, R.id.et_name, "张三丰"));
        assertEquals("张三丰", text(info, R.id.tv_name_value));
        // The plate row's modify screen uses the same et_name field id as the name row.
        assertEquals("车牌修改成功", modify(info, R.id.tv_platenumber_value, R.id.et_name, "京A54321"));
        assertEquals("京A54321", text(info, R.id.tv_platenumber_value));
        ShadowToast.reset();
        tap(info, R.id.iv_head);
        pickPicture(info);
        assertEquals("头像设置成功", waitForToast());

        Map<String, Object> u = user("13800000001");
        assertEquals("张三丰", u.get("name"));
        assertEquals("京A54321", u.get("carNumber"));
        assertTrue(String.valueOf(u.get("pictureHead")).contains("/upload/"));

        // Closing the info screen yields the result that makes the home header reload.
        tap(info, R.id.ll_finsh_op);
        shadowOf(main).receiveResult(info.getIntent(), shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        assertEquals("张三丰", text(main, R.id.tv_username));
        // the picked picture: one red pixel
        waitFor(() -> headColour.getAsInt() == 0xffff0000);
        // Puts the seeded name and plate back for later tests.
        u.put("name", "张三");
        u.put("carNumber", "京A12345");
    }

    @Test
    public void changeLoginAndPayPassword() throws Exception {
        MainActivity main = openMine("13800000003");
        click(main, R.id.v_showdetail);
        PersonalInfoActivity info = next(main, PersonalInfoActivity.class);

        click(info, R.id.tv_loginpassword_value);
        ModifyPersonalInfoActivity login = next(info, ModifyPersonalInfoActivity.class);
        type(login, R.id.et_oldpassword, "000000");
        type(login, R.id.et_password, "abc456");
        type(login, R.id.et_confirmpassword, "abc456");
        // A wrong old password is refused by the server, and the record stays unchanged.
        assertEquals("原密码错误", toastAfter(login, R.id.tv_action));
        type(login, R.id.et_oldpassword, "123456");
        assertEquals("登录密码修改成功", toastAfter(login, R.id.tv_action));
        // Forwarding the result lets the info screen refresh before the pay-password row is
        // opened.
        shadowOf(info).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

        click(info, R.id.tv_paypassword_value);
        ModifyPersonalInfoActivity pay = next(info, ModifyPersonalInfoActivity.class);
        type(pay, R.id.et_oldpassword, "123456");
        type(pay, R.id.et_password, "135790");
        type(pay, R.id.et_confirmpassword, "135791");
        assertEquals("密码和确认密码不一致，请重新输入", toastAfter(pay, R.id.tv_action));
        type(pay, R.id.et_confirmpassword, "135790");
        assertEquals("支付密码修改成功", toastAfter(pay, R.id.tv_action));

        Map<String, Object> u = user("13800000003");
        assertEquals("abc456", u.get("loginPwd"));
        assertEquals("135790", u.get("payPwd"));
        // Puts both seeded passwords back, since signIn types the login password.
        u.put("loginPwd", "123456");
        u.put("payPwd", "123456");
    }

    /** Answers the last platform permission request of the activity with a refusal. */
    private static void refusePermission(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Every requested permission is refused, so the results array matches the request's
        // length.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /**
     * On the camera screen that {@code from} started, hands a photo to the screen's own camera callback
     * (Robolectric's legacy graphics cannot turn a preview frame into a picture).
     */
    private static void takePicture(Activity from) {
        CameraActivity camera = next(from, CameraActivity.class);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.cl_cameraborder).getVisibility());
        // The photo goes straight to the screen's camera callback, which is expected to close the
        // screen.
        camera.setCameraData(Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888));
        assertTrue(camera.isFinishing());
        shadowOf(from).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), null);
    }

    // ------------------------------------------------------------------ real-name authentication

    @Test
    public void realNameCardNotRecognisedStaysOnUpload() throws Exception {
        MainActivity main = openMine("13800000001");
        click(main, R.id.tv_accountverified);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        RealAuthenticationActivity auth = next(main, RealAuthenticationActivity.class);

        click(auth, R.id.iv_card_positive);
        ShadowToast.reset();
        // The first tap without CAMERA asks for it; refusing must only show a toast.
        refusePermission(auth);
        assertEquals("您拒绝了权限申请", waitForToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The file count before the photo; an unrecognised card must add no stored file.
        int files = server.data("file").size();
        click(auth, R.id.iv_card_positive);
        takePicture(auth);
        // Waits until the progress dialog has closed, so the recognition reply has been handled.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(files, server.data("file").size());
        assertEquals("", text(auth, R.id.et_name));
        assertEquals("请上传身份证正面", toastAfter(auth, R.id.tv_nextstep));
        assertEquals(View.VISIBLE, auth.findViewById(R.id.cl_uploadcard).getVisibility());
        // String.valueOf turns a missing field into "null", so this passes only if the record
        // holds an empty authName.
        assertEquals("", String.valueOf(user("13800000001").get("authName")));
    }

    @Test
    public void realNameOfVerifiedUserShowsMaskedIdentity() throws Exception {
        MainActivity main = openMine("13800000002");
        click(main, R.id.iv_accountverified);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        AlreadyRealAuthenticationActivity done = next(main, AlreadyRealAuthenticationActivity.class);
        // A verified user sees their name and ID number masked.
        assertEquals("**理", text(done, R.id.tv_name_value));
        assertEquals("1101**********2345", text(done, R.id.tv_idcard_value));
    }

    // ------------------------------------------------------------------ logging out and cancelling the account

    @Test
    public void logOutBackToLauncher() throws Exception {
        MainActivity main = openMine("13800000001");
        tap(main, R.id.tv_loginout);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认退出", dialog.getTitleView().getText().toString());
        // Declining closes the dialog and keeps the sign-in.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(MainApplication.getMainApplication().getLoginResult());

        tap(main, R.id.tv_loginout);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Signing out clears the task, so the home screen is gone from the back stack.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(MainApplication.getMainApplication().getLoginResult());
        // After sign-out the launcher resolves to LoginActivity, which stays open instead of
        // moving on.
        assertTrue(launch() instanceof LoginActivity);
        assertFalse(launch().isFinishing());
    }

    @Test
    public void deleteAccountThenSignInFails() throws Exception {
        MainActivity main = openMine(smsSignIn("13900000002"));
        // A user registered by SMS is given a login password, so a password sign-in can be tried
        // after deletion.
        user("13900000002").put("loginPwd", "123456"); // a password to try afterwards
        click(main, R.id.v_showdetail);
        PersonalInfoActivity info = next(main, PersonalInfoActivity.class);
        click(info, R.id.tv_other_value);
        OtherActivity other = next(info, OtherActivity.class);
        // The first tap only shows the confirmation panel, and cancel hides it without deleting
        // anything.
        click(other, R.id.tv_logout);
        assertEquals(View.VISIBLE, other.findViewById(R.id.cl_logout).getVisibility());
        click(other, R.id.tv_cancel);
        assertEquals(View.GONE, other.findViewById(R.id.cl_logout).getVisibility());
        assertNotNull(user("13900000002"));

        click(other, R.id.tv_logout_value);
        tap(other, R.id.tv_confirm);
        waitFor(() -> shadowOf(other).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        // Confirming removes the user's record from the server and clears the stored sign-in.
        assertNull(user("13900000002"));
        assertNull(MainApplication.getMainApplication().getLoginResult());

        Activity launcher = launch();
        tap(launcher, R.id.tv_accountlogin);
        AccountLoginActivity login = next(launcher, AccountLoginActivity.class);
        type(login, R.id.et_account, "13900000002");
        type(login, R.id.et_password, "123456");
        // The deleted account's phone and password are refused, and no sign-in is stored.
        assertEquals("账号或密码错误", toastAfter(login, R.id.tv_mobilelogin));
        assertNull(MainApplication.getMainApplication().getLoginResult());
    }
}
