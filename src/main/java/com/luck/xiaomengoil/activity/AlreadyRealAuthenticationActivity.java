/*
 * Reads a name and an ID number from the launching intent and shows both partly hidden behind
 * asterisks under a fixed toolbar title. onCreate does the lookups and hands each string to its
 * mask helper, which returns a new string and never touches the views.
 */
package com.luck.xiaomengoil.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.luck.xiaomengoil.R;

/**
 * Shows that the user is already verified, with the name and ID number masked (extras "UserName",
 * "UserIDCardNo").
 */
public class AlreadyRealAuthenticationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alreadyrealauthentication);

        Toolbar toolbar = findViewById(R.id.toolbar);
        View toolbarView = initToolbar(toolbar, 0);
        TextView title = toolbarView.findViewById(R.id.title);
        title.setText("实名认证");

        // Either extra may be missing, and both mask helpers turn null into an empty string, so
        // the views never receive null.
        String userName = getIntent().getStringExtra("UserName");
        String userIDCardNo = getIntent().getStringExtra("UserIDCardNo");

        TextView tvName = findViewById(R.id.tv_name_value);
        TextView tvIdcard = findViewById(R.id.tv_idcard_value);
        tvName.setText(maskName(userName));
        tvIdcard.setText(maskIDCardNo(userIDCardNo));
    }

    /**
     * Only the last character shows, e.g. "张三丰" becomes "**丰".
     */
    private String maskName(String name) {
        if (name == null || name.length() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // The loop stops one short of the end, so a one-character name gets no stars and shows as
        // it is.
        for (int i = 0; i < name.length() - 1; i++) {
            builder.append('*');
        }
        builder.append(name.charAt(name.length() - 1));
        return builder.toString();
    }

    /**
     * The first and last four characters show, e.g. "410105199001011234" becomes
     * "4101**********1234". Numbers of 8 characters or fewer are shown as given.
     */
    private String maskIDCardNo(String idCardNo) {
        if (idCardNo == null) {
            return "";
        }
        if (idCardNo.length() <= 8) {
            return idCardNo;
        }
        StringBuilder builder = new StringBuilder(idCardNo.substring(0, 4));
        // Stars replace the middle, which is the length minus eight. For an 18-character number
        // that is indices 4 to 13, so ten stars.
        for (int i = 4; i < idCardNo.length() - 4; i++) {
            builder.append('*');
        }
        builder.append(idCardNo.substring(idCardNo.length() - 4));
        return builder.toString();
    }
}
