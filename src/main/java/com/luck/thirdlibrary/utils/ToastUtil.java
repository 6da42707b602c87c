/*
 * Shows toasts with the Context given to init. Calls from other threads are moved to the main
 * looper, and the previous toast is cancelled so only the newest one shows. The stored appContext
 * is also read by LogUtils and ZXingUtils.
 */
package com.luck.thirdlibrary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 提示信息。使用前由 Application 调用 init 传入 Context。
 */
public class ToastUtil {

    static Context appContext;
    private static Toast toast;
    private static Handler mainHandler;

    public static void init(Context context) {
        // The application Context is kept, so no Activity is held. If that is null, the given
        // Context is used as is.
        appContext = context == null ? null : context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
    }

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * @param duration Toast.LENGTH_SHORT、Toast.LENGTH_LONG，或毫秒数（3500 及以上按长提示）
     */
    public static void show(final String msg, int duration) {
        if (msg == null || msg.length() == 0) {
            return;
        }
        if (appContext == null) {
            LogUtils.e("ToastUtil", "not initialized: " + msg);
            return;
        }
        // A duration equal to LENGTH_LONG or of at least 3500 gives a long toast; anything else,
        // for example 2000, gives a short one.
        final int length = (duration == Toast.LENGTH_LONG || duration >= 3500) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(msg, length);
        } else {
            // The main-thread handler is created under the class lock, because several background
            // threads can reach this point at once.
            synchronized (ToastUtil.class) {
                if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(msg, length);
                }
            });
        }
    }

    private static void showNow(String msg, int length) {
        // toast is only touched on the main thread, so cancelling and replacing it needs no lock.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(appContext, msg, length);
        toast.show();
    }
}
