/*
 * Text, date and gallery helpers, plus two click throttles whose last-click times are static state
 * shared by every caller in the process. isFasterClick keeps a separate time for each view id,
 * while isFastClick keeps one time for all clicks. Both record the current click even when they
 * report it as too fast, so rapid tapping stays blocked until a 500 ms pause.
 */
package com.luck.thirdlibrary.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 常用工具：防重复点击、去掉小数末尾的 0、多样式文字、日期区间、保存图片到相册。
 */
public class CommonUtils {

    private static final long CLICK_INTERVAL = 500;

    /**
     * Last click time per view id; entries are never removed.
     */
    private static final SparseArray<Long> lastClickTimes = new SparseArray<>();
    private static long lastClickTime;

    /**
     * 同一个 id 在 500 毫秒内再次点击时返回 true（这次点击应丢弃）
     */
    public static synchronized boolean isFasterClick(int viewId) {
        // elapsedRealtime is not affected by changes to the wall clock.
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(viewId);
        // Stored before the comparison, so each rejected click restarts the window. Example:
        // clicks at 0, 400 and 800 ms make the second and third return true.
        lastClickTimes.put(viewId, now);
        return last != null && now - last < CLICK_INTERVAL;
    }

    /**
     * 任意两次点击间隔不到 500 毫秒时返回 true
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Zero means no click yet, so the first click after start is never fast.
        boolean fast = lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /**
     * 去掉小数末尾的 0 和多余的小数点："12.50" -> "12.5"，"3.00" -> "3"
     */
    public static String removeDotZero(String value) {
        // Without a dot the value is returned as is, so the zeros of "100" are kept.
        if (value == null || value.indexOf('.') < 0) {
            return value;
        }
        // Only trailing zeros are stripped, and the dot check above ensures they are decimals.
        // Example: "10.0" becomes "10." and then "10"; the zero before the dot survives because
        // the dot ends the match.
        String result = value.replaceAll("0+$", "");
        if (result.endsWith(".")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 把几段文字拼在一起，每段可以有自己的颜色（如 "#CCCCCC"，空为默认）和字号（sp，0 为默认）。
     * 参数不对时返回 null。
     */
    public static SpannableStringBuilder createSpannableString(String[] texts, String[] colors, int[] sizes) {
        if (texts == null || texts.length == 0) {
            return null;
        }
        // colors and sizes may each be null, but when given they must have an entry for every
        // text.
        if ((colors != null && colors.length < texts.length) || (sizes != null && sizes.length < texts.length)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        try {
            for (int i = 0; i < texts.length; i++) {
                String text = texts[i] == null ? "" : texts[i];
                int start = builder.length();
                builder.append(text);
                int end = builder.length();
                // Empty pieces get no spans, so their color and size entries are ignored.
                if (start == end) {
                    continue;
                }
                if (colors != null && colors[i] != null && colors[i].length() > 0) {
                    // parseColor throws IllegalArgumentException on an unknown color string, and
                    // the catch turns that into a null result for the whole text.
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor(colors[i])), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (sizes != null && sizes[i] > 0) {
                    // true makes the size density-independent pixels rather than raw pixels.
                    builder.setSpan(new AbsoluteSizeSpan(sizes[i], true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (IllegalArgumentException e) {
            LogUtils.e("CommonUtils", "createSpannableString: " + e);
            return null;
        }
        return builder;
    }

    /**
     * 最近几天的日期区间 {开始, 结束}，格式 yyyy-MM-dd。
     *
     * @param past      开始日期在今天之前几天
     * @param withToday 结束日期为今天（总是如此，保留给调用方标明意图）
     * @param oneDay    只要开始那一天：结束日期与开始日期相同
     */
    public static String[] getPastDate(int past, boolean withToday, boolean oneDay) {
        if (past < 0) {
            return null;
        }
        // A new formatter on each call, because SimpleDateFormat instances are not safe to share
        // between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        String end = format.format(calendar.getTime());
        // Calendar.add carries over month and year ends, so 3 days back from the 1st of a month
        // lands in the previous month.
        calendar.add(Calendar.DAY_OF_YEAR, -past);
        String start = format.format(calendar.getTime());
        if (oneDay) {
            end = start;
        }
        return new String[]{start, end};
    }

    /**
     * 把图片文件加入系统相册
     */
    public static void saveImage(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            // The file name alone decides the MIME type: a .png name gives image/png, and every
            // other name gives image/jpeg.
            values.put(MediaStore.Images.Media.MIME_TYPE, file.getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
            // Inserting the row first yields a Uri in the shared gallery, and the bytes are then
            // copied into it.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream out = context.getContentResolver().openOutputStream(uri);
                if (out != null) {
                    InputStream in = new FileInputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        in.close();
                        out.close();
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            LogUtils.e("CommonUtils", "saveImage: " + e);
        }
    }
}
