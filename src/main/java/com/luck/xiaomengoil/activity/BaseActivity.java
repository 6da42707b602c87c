/*
 * Shared base for the app's screens. onCreate locks portrait orientation on every version except
 * Android 8.0 and lays content under a light status bar. Helpers set up a toolbar with a custom
 * title view, show and hide one reusable loading dialog, finish with RESULT_OK, and hide or show
 * the soft keyboard. Subclasses call initToolbar after setContentView and pair showLoading with
 * hideLoading around network calls. closeSoftKeyBoard either finishes at once or hides the
 * keyboard and finishes later through mHideHandler.
 */
package com.luck.xiaomengoil.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.StatusBarUtil;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.widget.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Milliseconds closeSoftKeyBoard waits after hiding the keyboard before mHideRunnable finishes
     * the activity.
     */
    private final int UI_ANIMATION_DELAY = 240;
    private final Handler mHideHandler = new Handler();
    /**
     * Created on the first showLoading and reused afterwards; hideLoading before any show does
     * nothing.
     */
    private LoadingDialog mLoadingDialog;	//显示等待提示框;
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState!= null) {
            LogUtils.e("  >>>>>>>>>>>  程序被系统回收,需要重新登录!  <<<<<<<<<<<< ");
        }
        // Portrait is forced on every API level except 26.
        if (android.os.Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        iniReceiver();
        //设置全屏幕的属性
        getWindow().getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }

    /**
     * On API 21 and above, colors the navigation bar, clears the translucent bar flags, and draws
     * content under a transparent status bar. Both checks test the same level, so older versions
     * are left unchanged.
     */
    protected void hideStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(android.graphics.Color.parseColor("#2F3F56"));
        }

        if (Build.VERSION.SDK_INT >= 21) {
            // 清除半透明状态栏和导航栏
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

            getWindow().getDecorView().setSystemUiVisibility(flag);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }


    /**
     * Passing 0 inflates universal_title and wires its close view to closeSoftKeyBoard; any other
     * value inflates that layout without a listener. The view fills the toolbar in both cases. The
     * result is null when there is no support action bar, so callers that search it need one.
     */
    protected View initToolbar(Toolbar toolbar, int actionBarLayoutResource) {
        setSupportActionBar(toolbar);
        View actionBarLayout = null;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            if (actionBarLayoutResource == 0) {
                actionBarLayout = getLayoutInflater().inflate(R.layout.universal_title, null);
                Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
                getSupportActionBar().setCustomView(actionBarLayout, params);
                LinearLayout closeOp = actionBarLayout.findViewById(R.id.ll_finsh_op);
                closeOp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeSoftKeyBoard();
                    }
                });
            } else {
                actionBarLayout = getLayoutInflater().inflate(actionBarLayoutResource, null);
                Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
                getSupportActionBar().setCustomView(actionBarLayout, params);
            }
        }
        StatusBarUtil.setGradientColor(this, toolbar);
        StatusBarUtil.setDarkMode(this);   //将状态栏文字和图标设置为深色,暗色
        return actionBarLayout;
    }


    /**
     * Repeated calls reuse the same dialog; touches outside it do not dismiss it.
     */
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void closeActivity() {
        // The starting activity's onActivityResult then receives resultCode RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * If the keyboard appears open, it is hidden first and the activity finishes 240 ms later;
     * otherwise it finishes immediately.
     */
    public void closeSoftKeyBoard() {
        if (isSoftShowing()) {
            hintKeyBoard();
            mHideHandler.postDelayed(mHideRunnable, UI_ANIMATION_DELAY);
        } else {
            finish();
        }
    }

    public boolean isSoftShowing() {
        //获取当前屏幕的大小
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Any gap between the decor view height and the visible frame bottom counts as an open
        // keyboard. Example: height 1920 and bottom 1100 leave 820, so true; equal values give
        // false.
        return screenHeight - rect.bottom != 0;
    }


    /**
     * Acts only when the input method is active and a focused view has a window token.
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            LogUtils.v( " 有焦点 ");
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } else {
            LogUtils.v( " 没有  键盘 跟 焦点 ");
        }
    }

    public void showKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level >= TRIM_MEMORY_MODERATE) {
            LogUtils.e( "  Activity :  " + getLocalClassName() + "   " + level);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LogUtils.e("  在后台 后 调用 ,当内存不足应用被干掉后,  在这里保存相关信息 ");
        LogUtils.f(getClass().getName() + " -----> onSaveInstanceState call ");
        // The "test" entry is read back and logged in onRestoreInstanceState.
        outState.putString("test", "save msg");
        super.onSaveInstanceState(outState);
        LogUtils.e("YYQ", "onSaveInstanceState(Bundle outState)");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtils.e( "  当内存不足应用被干掉后，重新回到应用，此方法被触发  ");
        LogUtils.f(getClass().getName() + " -----> onRestoreInstanceState call ");
        LogUtils.d("YYQ", "test是：" + savedInstanceState.getString("test"));
        LogUtils.e("YYQ", "onRestoreInstanceState");
    }
    private void iniReceiver() {

    }

    public void onNetChange(int netState) {
        switch (netState) {
            default:
                break;
        }
    }

}
