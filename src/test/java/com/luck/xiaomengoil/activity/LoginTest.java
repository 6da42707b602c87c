/*
 * Drives sign-in through the UI: a correct password leaves the signed-in phone in the
 * application's login result, and a wrong one keeps the login screen open with the server's
 * message.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;

import com.luck.xiaomengoil.AppTestSupport;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestSupport {

    /**
     * A fresh launch must land on LoginActivity, and its account-login entry then starts the
     * password screen that is returned.
     */
    private AccountLoginActivity openAccountLogin() throws Exception {
        Activity launcher = launch();
        assertTrue(launcher instanceof LoginActivity);
        tap(launcher, R.id.tv_accountlogin);
        return next(launcher, AccountLoginActivity.class);
    }

    @Test
    public void signInWithPasswordOpensHome() throws Exception {
        signIn("13800000001");

        assertEquals("13800000001", MainApplication.getMainApplication().getLoginResult().getUser().getPhone());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        AccountLoginActivity login = openAccountLogin();
        type(login, R.id.et_account, "13800000001");
        type(login, R.id.et_password, "654321");
        tap(login, R.id.tv_mobilelogin);

        assertEquals("账号或密码错误", waitForToast());
        // No started screen, no finishing and no stored login result together show that the failed
        // attempt left no session behind.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertNull(MainApplication.getMainApplication().getLoginResult());
    }
}
