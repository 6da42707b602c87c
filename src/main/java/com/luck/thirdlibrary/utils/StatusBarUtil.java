/*
 * Status bar helpers. setGradientColor makes the status bar transparent and lets the layout run
 * under it. It then grows the title view by the status bar height, so the title's background fills
 * the bar while its content stays below. setDarkMode turns status bar icons dark from Android 6.0
 * on. Both OR their flags into the existing system UI visibility, so flags set elsewhere are kept.
 */
package com.luck.thirdlibrary.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：透明状态栏让标题栏的背景延伸到状态栏下面；状态栏文字和图标用深色。
 */
public class StatusBarUtil {

    /**
     * View tag key that marks a title view which has already received the extra height and
     * padding.
     */
    private static final int TAG_KEY_PADDED = 0x7f0fffff;

    /**
     * 状态栏透明，标题栏加上状态栏的高度，背景（颜色或渐变）一直铺到屏幕顶端
     */
    public static void setGradientColor(Activity activity, View titleView) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag would draw its own scrim and ignore setStatusBarColor, so it is
        // cleared before the color is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN starts the layout at the top of the screen, under the status bar.
        // LAYOUT_STABLE keeps the insets steady when system bars change.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The tag stops a second call from adding the status bar height twice.
        if (titleView == null || Boolean.TRUE.equals(titleView.getTag(TAG_KEY_PADDED))) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = titleView.getLayoutParams();
        // Only a fixed height grows; wrap_content and match_parent are negative and rely on the
        // padding alone. Example: a 48 dp title with a 24 dp status bar becomes 72 dp tall, with
        // 24 dp more top padding.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            titleView.setLayoutParams(params);
        }
        titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop() + statusBarHeight,
                titleView.getPaddingRight(), titleView.getPaddingBottom());
        titleView.setTag(TAG_KEY_PADDED, Boolean.TRUE);
    }

    /**
     * 状态栏文字和图标用深色
     */
    public static void setDarkMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static int getStatusBarHeight(Activity activity) {
        // Reads the platform dimension and returns 0 if it is not found, which leaves the view's
        // size unchanged.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
