/*
 * Shows the join-us screen. Its one action button starts a customer-service action through
 * MainActivity and then stays locked until another screen returns a result.
 */
package com.luck.xiaomengoil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.luck.xiaomengoil.R;

/**
 * "加入我们": how stations, drivers and companies can join, with a way to reach customer service.
 */
public class JoinUsActivity extends BaseActivity {

    private int actionState = 1; // 0点击中 1可点击

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joinus);

        Toolbar toolbar = findViewById(R.id.toolbar);
        View toolbarView = initToolbar(toolbar, 0);
        TextView title = toolbarView.findViewById(R.id.title);
        title.setText("加入我们");

        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored unless the state is 1. The value MainActivity.doCommonAction
                // returns becomes the new state, so that call decides whether the button stays
                // locked.
                if (actionState == 1) {
                    // 客服热线
                    actionState = MainActivity.doCommonAction(1, JoinUsActivity.this, null, 1016, null);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result, whatever its request code, unlocks the button again.
        actionState = 1;
    }
}
