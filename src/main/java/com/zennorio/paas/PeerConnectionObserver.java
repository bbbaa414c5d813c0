package com.zennorio.paas;

import org.tencwebrtc.PeerConnection;

/**
 * Told of a peer connection's events, on the connection's own executor.
 */
public interface PeerConnectionObserver extends PeerConnection.Observer {
}
