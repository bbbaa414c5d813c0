/*
 * Static logging entry points that pass tag, message and throwable straight to the websocket
 * library's LogUtil, one method per level. error2 behaves exactly like the three-argument error,
 * and info2 exactly like info. Each call goes directly to LogUtil, so this class adds no filtering
 * or formatting.
 */
package util.log;

import com.zhangke.websocket.util.LogUtil;

/**
 * 日志外观
 */
public class LogFacade {

    public static void debug(String tag, String msg) {
        LogUtil.d(tag, msg);
    }

    public static void debug(String tag, String msg, Throwable tr) {
        LogUtil.d(tag, msg, tr);
    }
    
    public static void error(String tag, String msg) {
        LogUtil.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        LogUtil.e(tag, msg, tr);
    }

    public static void error2(String tag, String msg, Throwable tr) {
        LogUtil.e(tag, msg, tr);
    }

    public static void error(String tag, Throwable tr) {
        LogUtil.e(tag, tr);
    }

    public static void info(String tag, String msg) {
        LogUtil.i(tag, msg);
    }

    public static void info2(String tag, String msg) {
        LogUtil.i(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        LogUtil.v(tag, msg);
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        LogUtil.v(tag, msg, tr);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        LogUtil.w(tag, msg, tr);
    }

    public static void warn(String tag, Throwable tr) {
        LogUtil.w(tag, tr);
    }


}
