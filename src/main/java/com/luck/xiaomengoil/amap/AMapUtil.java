/*
 * Pixel helpers for map drawing: a dp to px conversion and a filled-circle bitmap.
 */
package com.luck.xiaomengoil.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 地图相关的小工具
 */
public class AMapUtil {

    private AMapUtil() {
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 6 dp at density 1.5 is 9.0 + 0.5, giving
        // 9 px, and 5 dp gives 7.5 + 0.5, giving 8 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 画一个实心圆：位图边长为 2 * radius，圆心在正中。
     */
    public static Bitmap drawCircle(int radius, int color) {
        // A radius of 0 or less still yields a 1 px bitmap.
        int size = Math.max(1, radius * 2);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return bitmap;
    }
}
