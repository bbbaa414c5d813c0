/*
 * Process-wide holder of a status string that dispatchMode maps to one of three listener
 * callbacks: "1" normal, "-2" closed, "-1" maintenance.
 */
package com.mobile.commonmodule.utils;

public class CommentConfigUtils {

    public static final CommentConfigUtils instance = new CommentConfigUtils();

    /**
     * Defaults to normal mode until setStatus is called.
     */
    String status = "1";


    private CommentConfigUtils() {
    }

    public static CommentConfigUtils getInstance() {
        return instance;
    }


    public void dispatchMode(CommentCheckListener listener) {
        // A null listener, or any other status value including null, triggers no callback.
        if (listener != null) {
            if ("1".equals(status)) {//正常模式
                listener.nomalMode();
            } else if ("-2".equals(status)) {//闭页模式
                listener.closeMode();
            } else if ("-1".equals(status)) {//维护模式
                listener.maintenanceMode();
            }
        }
    }

    public interface CommentCheckListener {
        void nomalMode();

        void closeMode();

        void maintenanceMode();
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
