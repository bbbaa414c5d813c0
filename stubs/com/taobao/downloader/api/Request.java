// Plain stand-in for the Taobao downloader's Request (one download and its state).
package com.taobao.downloader.api;

import com.taobao.downloader.cga.cgh;

public class Request {
    public enum Network {
        NONE, WIFI, MOBILE
    }

    public enum Status {
        STARTED, PAUSED, CANCELED, COMPLETED, FAILED
    }

    public interface Listener {
        void onStart();

        void onFinish(Request request);
    }

    public final String url;
    public final String bB;
    public final Listener kP;

    private final String id;
    private final long createTime = System.currentTimeMillis();
    private final cgh result = new cgh();
    private final int priority;
    private volatile Status status = Status.STARTED;

    public Request(String id, String url, String name, int priority, Listener listener) {
        this.id = id;
        this.url = url;
        this.bB = name;
        this.priority = priority;
        this.kP = listener;
    }

    /** The request id. */
    public String bw() {
        return id;
    }

    /** The current status. */
    public Status bx() {
        return status;
    }

    public void cga(Status status) {
        this.status = status;
    }

    /** Creation time, ms. */
    public long bA() {
        return createTime;
    }

    public cgh bB() {
        return result;
    }

    /** Higher priority first, then older first. */
    public int cga(Request other) {
        if (priority != other.priority) {
            return Integer.compare(other.priority, priority);
        }
        return Long.compare(createTime, other.createTime);
    }

    public void finish() {
        if (kP != null) {
            kP.onFinish(this);
        }
    }
}
