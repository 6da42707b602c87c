/*
 * Dialog showing layout_loadingdialog with a fixed message. onCreate drops the title bar, sets the
 * layout, makes the window background transparent and fills in the text.
 */
package com.luck.xiaomengoil.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.luck.xiaomengoil.R;

/**
 * 等待提示框：转圈和提示文字“加载中...”，窗口背景透明。
 */
public class LoadingDialog extends Dialog {

    private static final String MESSAGE = "加载中...";

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, which is why this comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loadingdialog);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The screen behind is not dimmed.
            window.setDimAmount(0f);
        }
        // The layout must contain tv_loading_message, or setText fails on null.
        TextView tvMessage = findViewById(R.id.tv_loading_message);
        tvMessage.setText(MESSAGE);
    }
}
