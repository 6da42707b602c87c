/*
 * Converts dp to whole pixels using the display density of the given context, rounding the product
 * to the nearest integer.
 */
package com.luck.xiaomengoil.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp 转 px，四舍五入。例如密度 3 时 dip2px(context, 12) 得 36。
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
