/*
 * Runs one download Request on a worker thread and orders tasks by the request's own comparison.
 * run notifies the listener and executes the request through a cga executor, then acts on the
 * resulting status: STARTED becomes COMPLETED, while PAUSED or CANCELED only finish. A
 * LoaderException marks the request FAILED and stores its code and message on the result object.
 * Afterwards, for COMPLETED or FAILED requests, it fills a metrics object from the URL, size and
 * elapsed time, and any error in that step is swallowed.
 */
package com.taobao.downloader.engine;

import com.taobao.downloader.api.Request;
import com.taobao.downloader.cga.cgh;
import com.taobao.downloader.util.LoaderException;
import com.taobao.downloader.util.cga.cga_2;
import com.taobao.downloader.util.cgb;
import com.taobao.downloader.util.cgd;

import java.net.URL;

public class NetworkTask implements Comparable<NetworkTask>, Runnable {

    private static final String TAG = "NetworkTask";

    private final Request request;

    public NetworkTask(Request request) {
        this.request = request;
    }

    @Override
    public void run() {
        try {
            if (cgb.cgae(1)) {
                cgb.cgb(TAG, "run start", request.bw());
            }

            // listener
            request.kP.onStart();

            // execute
            final cga executor = new cga();
            executor.cgf(request);
            // A status still STARTED after execution means the executor returned without pausing
            // or cancelling the request.
            if (request.bx() == Request.Status.STARTED) {
                String mods = request.url;
                String sets = request.bB;

                // The status is set before finish, so finish runs with COMPLETED in place.
                request.cga(Request.Status.COMPLETED);
                request.finish();
            } else if (request.bx() == Request.Status.PAUSED || request.bx() == Request.Status.CANCELED) {
                // Paused or cancelled requests are finished with their status left unchanged.
                request.finish();
            }
            if (cgb.cgae(1)) {
                cgb.cgb(TAG, "run end", request.bw()
                        , "status", request.bx());
            }
        } catch (LoaderException e) {
            e.printStackTrace();
            cgb.cge(TAG, "run fail", request.bw()
                    , "errorCode", e.getErrorCode(), "errorMsg", e.getMessage());

            String mods = request.url;
            String sets = String.valueOf(e.getErrorCode()) + e.getMessage();

            String dimensions = request.bB;
            String measures = String.valueOf(e.getErrorCode()) + e.getMessage();

            // The error code and message go onto the result object before the status becomes
            // FAILED.
            cgh result = request.bB();
            result.errorCode = e.getErrorCode();
            result.lA = e.getMessage();
            request.cga(Request.Status.FAILED);
            request.finish();
        }

        // 性能监控
        try {
            if (request.bx() == Request.Status.COMPLETED || request.bx() == Request.Status.FAILED) {
                cga_2 metrics = new cga_2();
                metrics.url = request.url;
                // A malformed URL throws here and is absorbed by the Throwable catch, so the task
                // never fails over metrics.
                URL mUrl = new URL(request.url);
                metrics.host = mUrl.getHost();
                metrics.mv = mUrl.getProtocol().equals("https");
                metrics.hZ = request.bx() == Request.Status.FAILED;
                metrics.mx = cgd.cgd(request.bB().lD);
                metrics.mw = request.bB;
                // A negative lD is clamped to 0.
                metrics.mz = request.bB().lD > 0 ? request.bB().lD : 0;
                // Elapsed milliseconds, measured from the value request.bA() returns.
                metrics.my = System.currentTimeMillis() - request.bA();
                // Both values are scaled by 1000 before dividing; for example, mz = 500000 and my
                // = 2000 gives 500 / 2 = 250.
                metrics.mA = metrics.mz / 1000 / (metrics.my / 1000); // KB/s
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public int compareTo(NetworkTask other) {
        // Ordering is delegated to request.cga, which compares the two wrapped requests.
        return request.cga(other.request);
    }
}
