/*
 * Thin wrappers over android.util.Log that print a null message as "null" and use "LogUtils" as
 * the default tag. f also appends a timestamped line to files/log/app.log, using the Context that
 * ToastUtil.init stored. Until then, f logs to logcat only.
 */
package com.luck.thirdlibrary.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志。f 还把这一行追加到应用 files 目录下的 log/app.log（已经调用过 ToastUtil.init 时）。
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * 写日志并追加到日志文件
     */
    public static synchronized void f(String msg) {
        // Logged before the file checks, so the message reaches logcat even when the file cannot
        // be written.
        Log.i(TAG, String.valueOf(msg));
        Context context = ToastUtil.appContext;
        if (context == null || context.getFilesDir() == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "log");
        // If the folder is missing and cannot be created, the line goes to logcat only.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // The method is synchronized, so lines written from several threads are each appended
        // whole, one after another.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        Writer writer = null;
        try {
            // true opens the file in append mode, so earlier lines are kept.
            writer = new OutputStreamWriter(new FileOutputStream(new File(dir, "app.log"), true), "UTF-8");
            writer.write(time + " " + msg + "\n");
        } catch (IOException e) {
            Log.e(TAG, "write log file failed: " + e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
