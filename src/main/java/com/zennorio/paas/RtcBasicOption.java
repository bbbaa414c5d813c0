package com.zennorio.paas;

import org.tencwebrtc.PeerConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * The ICE servers and audio jitter buffer of a peer connection.
 */
public class RtcBasicOption {
    public List<PeerConnection.IceServer> iceServers = new ArrayList<>();
    public int audioJitterBufferMaxPackets = 10;
    public boolean audioJitterBufferFastAccelerate = true;
}
