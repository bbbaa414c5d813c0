/*
 * Polls a peer connection for statistics on its own handler thread and forwards each report to
 * whatever listener is set at delivery time. start and stop are synchronized, and start stops any
 * earlier polling first, so a collector keeps at most one polling loop.
 */
package com.tencent.gamematrix.xfcg.webrtc.peerconnection;

import android.os.Handler;
import android.os.HandlerThread;

import com.zennorio.paas.ConnectionStateListener;

import org.tencwebrtc.PeerConnection;

/**
 * While a connection is connected, reads its statistics every interval and hands each report to the state
 * listener.
 */
class XfRtcStatsCollector {
    private Handler handler;
    private ConnectionStateListener stateListener;

    void setStateListener(ConnectionStateListener stateListener) {
        this.stateListener = stateListener;
    }

    synchronized void start(final PeerConnection peerConnection, final int intervalSeconds) {
        stop();
        HandlerThread thread = new HandlerThread("XfRtcStats");
        thread.start();
        final Handler statsHandler = new Handler(thread.getLooper());
        handler = statsHandler;
        statsHandler.post(new Runnable() {
            @Override
            public void run() {
                peerConnection.getStats(report -> {
                    // The listener is read once into a local, so clearing it between the check and
                    // the call cannot cause a null call.
                    ConnectionStateListener listener = stateListener;
                    if (listener != null) {
                        listener.onStatsReport(report);
                    }
                });
                // Reposts as soon as the stats are requested, not when the report arrives. An
                // interval of 2 seconds becomes a 2000 ms delay.
                statsHandler.postDelayed(this, intervalSeconds * 1000L);
            }
        });
    }

    synchronized void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            // Nulling the handler makes a second stop a no-op.
            handler = null;
        }
    }
}
