/*
 * Builds a navigation URI for one of three map apps and opens it with an ACTION_VIEW intent bound
 * to that app's package. Each public method first checks that the package is installed and that
 * the position has at least two entries. It then converts coordinates to GCJ-02 where the URI
 * carries no coordinate type, takes the destination name from msg or title, and leaves launching
 * and error handling to openUri.
 */
package com.luck.xiaomengoil.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.thirdlibrary.utils.LogUtils;

/**
 * 调起第三方地图 App 导航（高德、百度、腾讯）。
 * position 为 {纬度, 经度}；isBd09 为 true 表示坐标是百度坐标（BD-09），否则是高德/腾讯用的国测局坐标（GCJ-02）。
 * 每个方法在 App 已安装并且打开成功时返回 0，否则返回 -1。
 */
public class GPSUtils {

    private static final String PACKAGE_AMAP = "com.autonavi.minimap";
    private static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";
    private static final String PACKAGE_TENCENT = "com.tencent.map";

    private static final String APP_NAME = "小萌加油";

    private GPSUtils() {
    }

    /**
     * 高德地图导航
     */
    public static int gaodeGuide(Activity activity, double[] position, boolean isBd09, String title, String msg) {
        if (!isInstalled(activity, PACKAGE_AMAP) || !isValid(position)) {
            return -1;
        }
        // The Amap URI names no coordinate system, so BD-09 input is converted first; GCJ-02 input
        // is used as given.
        double[] gcj = isBd09 ? bd09ToGcj02(position[0], position[1]) : position;
        String uri = "androidamap://navi?sourceApplication=" + Uri.encode(APP_NAME)
                + "&poiname=" + Uri.encode(getName(title, msg))
                + "&lat=" + gcj[0] + "&lon=" + gcj[1]
                + "&dev=0&style=2";
        return openUri(activity, uri, PACKAGE_AMAP);
    }

    /**
     * 百度地图导航
     */
    public static int baiduGuide(Activity activity, double[] position, boolean isBd09, String title, String msg) {
        if (!isInstalled(activity, PACKAGE_BAIDU) || !isValid(position)) {
            return -1;
        }
        // Baidu is told the system through coord_type, so the position goes in unchanged.
        String uri = "baidumap://map/direction?destination=latlng:" + position[0] + "," + position[1]
                + "|name:" + Uri.encode(getName(title, msg))
                + "&coord_type=" + (isBd09 ? "bd09ll" : "gcj02")
                + "&mode=driving&src=" + Uri.encode(activity.getPackageName());
        return openUri(activity, uri, PACKAGE_BAIDU);
    }

    /**
     * 腾讯地图导航
     */
    public static int tencentGuide(Activity activity, double[] position, boolean isBd09, String title, String msg) {
        if (!isInstalled(activity, PACKAGE_TENCENT) || !isValid(position)) {
            return -1;
        }
        // As with Amap, the URI carries no coordinate type, so BD-09 input is converted.
        double[] gcj = isBd09 ? bd09ToGcj02(position[0], position[1]) : position;
        String uri = "qqmap://map/routeplan?type=drive&from=" + Uri.encode("我的位置")
                + "&fromcoord=CurrentLocation"
                + "&to=" + Uri.encode(getName(title, msg))
                + "&tocoord=" + gcj[0] + "," + gcj[1]
                + "&referer=" + Uri.encode(APP_NAME);
        return openUri(activity, uri, PACKAGE_TENCENT);
    }

    /**
     * 是否安装了包名为 packageName 的 App
     */
    private static boolean isInstalled(Activity activity, String packageName) {
        if (activity == null) {
            return false;
        }
        // getPackageInfo throws NameNotFoundException for an absent package, which counts as not
        // installed.
        try {
            return activity.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Only the first two entries are read; any further ones are ignored.
     */
    private static boolean isValid(double[] position) {
        return position != null && position.length >= 2;
    }

    /**
     * The destination's name: the message (the place name the callers pass) or else the title.
     */
    private static String getName(String title, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            return msg;
        }
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        // Used when both msg and title are null or empty.
        return "目的地";
    }

    private static int openUri(Activity activity, String uri, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // setPackage limits the intent to the app just checked, so no other app or chooser
            // answers it.
            intent.setPackage(packageName);
            activity.startActivity(intent);
            return 0;
        } catch (Exception e) {
            LogUtils.e("  打开地图失败: " + packageName + "  " + e.getMessage());
            return -1;
        }
    }

    /**
     * BD-09 转 GCJ-02，返回 {纬度, 经度}
     */
    private static double[] bd09ToGcj02(double lat, double lng) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
