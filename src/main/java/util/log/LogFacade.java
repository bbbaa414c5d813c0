package util.log;

import com.zhangke.websocket.g_2;

/**
 * 日志外观
 */
public class LogFacade {

    public static void debug(String tag, String msg) {
        // The instance is fetched from g_2.e() on every call, not cached.
        g_2.e().d(tag, msg);
    }

    public static void debug(String tag, String msg, Throwable tr) {
        g_2.e().d(tag, msg, tr);
    }
    
    public static void error(String tag, String msg) {
        g_2.e().e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        // This overload goes to a(), while error2 goes to e(); they are not interchangeable.
        g_2.e().a(tag, msg, tr);
    }

    public static void error2(String tag, String msg, Throwable tr) {
        g_2.e().e(tag, msg, tr);
    }

    public static void error(String tag, Throwable tr) {
        g_2.e().e(tag, tr);
    }

    public static void info(String tag, String msg) {
        g_2.e().i(tag, msg);
    }

    /**
     * info2 maps to c(), not i().
     */
    public static void info2(String tag, String msg) {
        g_2.e().c(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        g_2.e().v(tag, msg);
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        g_2.e().v(tag, msg, tr);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        // The message overload of warn maps to b(), not w().
        g_2.e().b(tag, msg, tr);
    }

    public static void warn(String tag, Throwable tr) {
        g_2.e().w(tag, tr);
    }


}
