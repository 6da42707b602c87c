// Stand-in for mars-xlog (com.tencent.mars.xlog.Xlog), whose real engine is native: open() names the
// log folder and file prefix, and each line is appended as text to <logDir>/<prefix>_<yyyyMMdd>.log
// ("yyyy-MM-dd HH:mm:ss.SSS I/tag: message"), also to logcat while the console log is open. Lines
// below the level given to open() are dropped. The cache folder, cache days and public key are
// accepted and unused.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    private static String logDir;
    private static String namePrefix;
    private static int level;
    private static boolean consoleLogOpen;

    public static synchronized void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir,
                                         String namePrefix, int cacheDays, String pubKey) {
        Xlog.logDir = logDir;
        Xlog.namePrefix = namePrefix;
        Xlog.level = level;
    }

    public static synchronized void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }

    @Override
    public void logI(String tag, String msg) {
        write(Log.LEVEL_INFO, "I", tag, msg);
    }

    private static synchronized void write(int lineLevel, String levelName, String tag, String msg) {
        if (lineLevel < level) {
            return;
        }
        if (consoleLogOpen) {
            android.util.Log.i(tag, String.valueOf(msg));
        }
        if (logDir == null) {
            return;
        }
        Date now = new Date();
        File dir = new File(logDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        File file = new File(dir, namePrefix + "_" + day + ".log");
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now);
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), Charset.forName("UTF-8"))) {
            out.write(time + " " + levelName + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            android.util.Log.w("Xlog", "cannot write " + file + ": " + e);
        }
    }
}
