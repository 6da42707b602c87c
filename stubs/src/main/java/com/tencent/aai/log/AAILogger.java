// Stand-in for Tencent's speech SDK (com.tencent.aai.log.AAILogger): logs through the slf4j logger
// that the caller gives.
package com.tencent.aai.log;

import org.slf4j.Logger;

public class AAILogger {
    public static void info(Logger logger, String format, Object... args) {
        if (logger != null) {
            logger.info(format, args);
        }
    }
}
