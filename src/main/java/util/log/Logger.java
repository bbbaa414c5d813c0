/*
 * Logging contract grouped by level, each taking a tag and a message and/or a throwable. Short and
 * long method names sit side by side, so an implementer must supply every listed variant.
 */
package util.log;

public interface Logger {

    void d(String tag, String msg);

    void d(String tag, String msg, Throwable tr);
    
    void e(String tag, String msg);

    void error(String tag, String msg, Throwable tr);

    void e(String tag, String msg, Throwable tr);

    void e(String tag, Throwable tr);

    void i(String tag, String msg);

    void info2(String tag, String msg);

    void v(String tag, String msg);

    void v(String tag, String msg, Throwable tr);

    void warn(String tag, String msg, Throwable tr);

    void w(String tag, Throwable tr);

}
