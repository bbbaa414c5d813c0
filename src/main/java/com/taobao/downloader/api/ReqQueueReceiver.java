/*
 * Keeps a process-wide set of queued request objects and the current network type, and updates
 * that type from connectivity broadcasts. cga and cgb add to and remove from the set, and log only
 * when the set actually changed and cgb.cgae(1) allows it. onReceive maps the active network to
 * WIFI, MOBILE or NONE in kD. When the type changes to WIFI from any other value, it calls bI on a
 * snapshot of every queued request.
 */
package com.taobao.downloader.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taobao.downloader.util.cgb;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 接收网络变化通知，更新我们请求队列中的请求
 */
public class ReqQueueReceiver extends BroadcastReceiver {
    /**
     * The synchronized wrapper covers single calls only, so iterating needs an explicit lock on
     * kC, as onReceive does.
     */
    private static final Set<cge> kC = Collections.synchronizedSet(new HashSet<cge>());
    /**
     * Volatile so other threads read the latest type; it stays NONE until the first broadcast
     * arrives.
     */
    public static volatile Request.Network kD = Request.Network.NONE;
    private static final String TAG = "ReqQueueReceiver";

    /**
     * add queue request
     */
    public static void cga(cge queueRequest) {
        // add returns false for an object already queued, so a duplicate is neither re-added nor
        // logged.
        if (kC.add(queueRequest) && cgb.cgae(1)) {
            cgb.cgb(TAG, "addReqQueue", queueRequest.bG());
        }
    }

    /**
     * remove queue request
     */
    public static void cgb(cge queueRequest) {
        if (kC.remove(queueRequest) && cgb.cgae(1)) {
            cgb.cgb(TAG, "removeReqQueue", queueRequest.bG());
        }
    }

    /**
     * {@inheritDoc} (注意:有网络状态广播时回调)
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            // The previous value is kept for the log line and for detecting a switch to WIFI.
            Request.Network curNetwork = kD;
            // A null or unavailable active network gives NONE, and any available non-WIFI type
            // counts as MOBILE.
            if (netInfo != null && netInfo.isAvailable()) {
                // WIFI
                if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    kD = Request.Network.WIFI;
                } else {
                    kD = Request.Network.MOBILE;
                }
            } else {
                kD = Request.Network.NONE;
            }
            if (cgb.cgae(1)) {
                cgb.cgb(TAG, "updateNetworkStatus", null, "cur", curNetwork, "new", kD);
            }
            // 切换到WIFI时才唤醒队列中下载请求
            if (kD == Request.Network.WIFI && kD != curNetwork) {
                if (cgb.cgae(1)) {
                    cgb.cgb(TAG, "updateNetworkStatus", null
                            , "retry auto resume all (network limit) request in requestQueue.size"
                            , kC.size());
                }
                Set<cge> requests;
                synchronized (kC) {
                    // The copy is taken under the lock, so the bI loop runs without holding it and
                    // is unaffected by cga or cgb changing the set meanwhile.
                    requests = new HashSet<cge>(kC);
                }
                for (cge request : requests) {
                    request.bI();
                }
            }
        }
    }
}
