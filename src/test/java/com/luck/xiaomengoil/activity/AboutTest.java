/*
 * Checks the About screen and the customer-service screen against the local server. The version
 * label and the update check are tested twice: once with the server's app-update record as seeded,
 * then with its VersionCode raised, after which the dialog's download intent is checked. Each
 * agreement row opens a web screen whose title and loaded page are compared. Calling the hotline
 * is tested with the call permission granted and with it refused.
 */
package com.luck.xiaomengoil.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutTest extends AppTestSupport {

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    /** Signs in, opens the "我的" tab and from it the About screen. */
    private static AboutActivity openAbout() throws Exception {
        // A fresh sign-in for every test, so the state of one About screen never carries into the
        // next test.
        MainActivity main = signIn("13800000001");
        click(main, R.id.v_tab3);
        // Each call pops one queued start, so the loop drains the queue; the next started activity
        // is then the one the following tap makes.
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue; // the home screen's unanswered location request
        }
        click(main, R.id.tv_checkupdate);
        return next(main, AboutActivity.class);
    }

    @Test
    public void versionAndUpdateCheck() throws Exception {
        AboutActivity about = openAbout();
        assertEquals("关于", title(about));
        assertEquals("版本号：1.0.47", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        // Clears the toasts so the toast waited for below is the reply to this check.
        ShadowToast.reset();
        click(about, R.id.tv_checkupdate);
        assertEquals("当前已是最新版本", waitForToast());
        // When no newer version is reported, only the toast shows and no alert dialog is made.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Raising the server's VersionCode makes the next check report an update; finally restores
        // it to 2, so later tests in this class see none.
        server.appUpdate("VersionCode", 148);
        try {
            click(about, R.id.tv_latestversion);
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("发现新版本 1.1.0", shadowOf(dialog).getTitle().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The idle runs what the positive button's click posted, including the start of the
            // download view.
            shadowOf(Looper.getMainLooper()).idle();
            Intent download = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            // The pattern accepts any port, because the server's port is chosen when the class
            // starts.
            assertTrue(download.getDataString().matches("http://127\\.0\\.0\\.1:\\d+/apk/xiaomengoil-1\\.1\\.0\\.apk"));
        } finally {
            server.appUpdate("VersionCode", 2);
        }
    }

    @Test
    public void agreementsAndComplaints() throws Exception {
        AboutActivity about = openAbout();
        // The three arrays are read by the same index, so they must keep the same length and
        // order: the row at i opens the title at i and loads the page at i.
        int[] rows = {R.id.tv_privacypolicy, R.id.tv_useragreement, R.id.tv_disclaimer, R.id.tv_usercodeconduct,
                R.id.tv_penaltyrules, R.id.tv_licenseinformation, R.id.tv_applicenseinformation};
        String[] titles = {"隐私政策", "用户协议", "免责条款", "用户行为规范", "违规及处罚规则与实施细则", "加油助手平台证照信息", "加油助手app证照信息"};
        String[] pages = {"protocol/privacy_protocol", "protocol/user_protocol", "protocol/relief_protocol", "protocol/behavior_protocol",
                "protocol/punish", "platform_licences", "app_licences"};
        for (int i = 0; i < rows.length; i++) {
            click(about, rows[i]);
            WebViewActivity web = next(about, WebViewActivity.class);
            assertEquals(titles[i], title(web));
            WebView page = web.findViewById(R.id.webview);
            assertTrue(shadowOf(page).getLastLoadedUrl().matches("http://127\\.0\\.0\\.1:\\d+/" + pages[i] + "\\.html"));
            // Robolectric does not hand results between activities built on their own, so the web
            // screen's result code is given to About by hand.
            web.onBackPressed();
            shadowOf(about).receiveResult(web.getIntent(), shadowOf(web).getResultCode(), null);
        }

        click(about, R.id.tv_complaints);
        assertEquals("投诉举报", title(next(about, ComplaintsActivity.class)));
    }

    // ------------------------------------------------------------------ customer service

    private static MainActivity home() throws Exception {
        // Idles once more after sign-in so any task the home screen posted has run before its
        // queued starts are drained.
        MainActivity main = signIn("13800000001");
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue; // the home screen's unanswered location request
        }
        return main;
    }

    @Test
    public void customerServiceCallsHotlineWhenAllowed() throws Exception {
        MainActivity main = home();
        // With CALL_PHONE already held, tapping the action starts the call at once instead of
        // asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(main, R.id.iv_right);
        CustomerActivity customer = next(main, CustomerActivity.class);
        assertEquals(0, customer.getIntent().getIntExtra("ActivityType", 0));
        click(customer, R.id.tv_action);
        Intent call = shadowOf(customer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:000—00000000", call.getDataString());
        // The customer screen closes itself once the call has started.
        assertTrue(customer.isFinishing());
    }

    @Test
    public void customerServiceCallRefusedStays() throws Exception {
        MainActivity main = home();
        // This path reaches the customer screen from the 我的 tab's entry, and CALL_PHONE is never
        // granted in this test.
        click(main, R.id.v_tab3);
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        click(main, R.id.right_lay_two);
        CustomerActivity customer = next(main, CustomerActivity.class);
        click(customer, R.id.tv_action);
        ShadowActivity.PermissionsRequest request = shadowOf(customer).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        ShadowToast.reset();
        // The permission result is delivered directly with a refusal, as the system dialog would.
        customer.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("您拒绝了权限申请", waitForToast());
        // Robolectric records the permission request as a started activity with this action, so it
        // is popped before checking that no call was started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(customer).getNextStartedActivity().getAction());
        assertNull(shadowOf(customer).getNextStartedActivity()); // no call
        assertFalse(customer.isFinishing());
        click(customer, R.id.tv_cancel);
        assertTrue(customer.isFinishing());
    }
}
