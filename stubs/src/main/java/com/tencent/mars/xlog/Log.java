// Stand-in for mars-xlog (com.tencent.mars.xlog.Log), whose real engine is native: the static log
// front that hands each line to the LogImp set by setLogImp (the stand-in Xlog, which appends it to
// a text file); getSysInfo() describes the device from android.os.Build.
package com.tencent.mars.xlog;

import android.os.Build;

public class Log {
    public static final int LEVEL_INFO = 2;

    /** Where the lines go; Xlog is the one the app sets. */
    public interface LogImp {
        void logI(String tag, String msg);
    }

    private static volatile LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void i(String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.logI(tag, msg);
        }
    }

    public static String getSysInfo() {
        return "VERSION.RELEASE:[" + Build.VERSION.RELEASE + "]"
                + " VERSION.SDK_INT:[" + Build.VERSION.SDK_INT + "]"
                + " VERSION.INCREMENTAL:[" + Build.VERSION.INCREMENTAL + "]"
                + " BOARD:[" + Build.BOARD + "]"
                + " DEVICE:[" + Build.DEVICE + "]"
                + " DISPLAY:[" + Build.DISPLAY + "]"
                + " FINGERPRINT:[" + Build.FINGERPRINT + "]"
                + " MANUFACTURER:[" + Build.MANUFACTURER + "]"
                + " MODEL:[" + Build.MODEL + "]"
                + " PRODUCT:[" + Build.PRODUCT + "]"
                + " TYPE:[" + Build.TYPE + "]";
    }
}
