// Plain stand-in for the WebRTC build's PeerConnection: behaves as a closed connection; offers, answers and descriptions fail.
package org.tencwebrtc;

import java.util.Collections;
import java.util.List;

/**
 * Acts as a connection that never runs. State getters return fixed values, lists are empty, and
 * most calls return null or false or do nothing. No observer is kept, while WebRTC wraps a live
 * native connection and reports its changes.
 */
public class PeerConnection {
    public static final String NOT_AVAILABLE = "webrtc not available";

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum PeerConnectionState {
        NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED
    }

    public enum SdpSemantics {
        PLAN_B, UNIFIED_PLAN
    }

    public enum ContinualGatheringPolicy {
        GATHER_ONCE, GATHER_CONTINUALLY
    }

    public static class IceServer {
        public final List<String> urls;

        public IceServer(List<String> urls) {
            this.urls = urls;
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.PLAN_B;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public int audioJitterBufferMaxPackets = 50;
        public boolean audioJitterBufferFastAccelerate;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);

        void onConnectionChange(PeerConnectionState newState);

        void onTrack(RtpTransceiver transceiver);
    }

    PeerConnection() {
    }

    public IceConnectionState iceConnectionState() {
        return IceConnectionState.CLOSED;
    }

    public IceGatheringState iceGatheringState() {
        return IceGatheringState.NEW;
    }

    public SignalingState signalingState() {
        return SignalingState.CLOSED;
    }

    public PeerConnectionState connectionState() {
        return PeerConnectionState.CLOSED;
    }

    public List<RtpSender> getSenders() {
        return Collections.emptyList();
    }

    public List<RtpReceiver> getReceivers() {
        return Collections.emptyList();
    }

    public List<RtpTransceiver> getTransceivers() {
        return Collections.emptyList();
    }

    public RtcCertificatePem getCertificate() {
        return null;
    }

    public SessionDescription getLocalDescription() {
        return null;
    }

    public SessionDescription getRemoteDescription() {
        return null;
    }

    /**
     * Calls onCreateFailure at once on the caller's thread, before createOffer returns. WebRTC
     * reports the result later from its own thread, so callers here must not expect the failure to
     * arrive after this call; both description setters fail the same way through onSetFailure.
     */
    public void createOffer(SdpObserver observer, MediaConstraints constraints) {
        observer.onCreateFailure(NOT_AVAILABLE);
    }

    public void createAnswer(SdpObserver observer, MediaConstraints constraints) {
        observer.onCreateFailure(NOT_AVAILABLE);
    }

    public void setLocalDescription(SdpObserver observer, SessionDescription sdp) {
        observer.onSetFailure(NOT_AVAILABLE);
    }

    public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) {
        observer.onSetFailure(NOT_AVAILABLE);
    }

    public boolean setConfiguration(RTCConfiguration config) {
        return false;
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        return false;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        return false;
    }

    public boolean addStream(MediaStream stream) {
        return false;
    }

    public void removeStream(MediaStream stream) {
    }

    public RtpSender createSender(String kind, String streamId) {
        return null;
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        return null;
    }

    public boolean removeTrack(RtpSender sender) {
        return false;
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack track, RtpTransceiver.RtpTransceiverInit init) {
        return null;
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        return null;
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        return null;
    }

    /**
     * Hands over an empty report synchronously, where WebRTC fills it with collected stats and
     * delivers it later.
     */
    public void getStats(RTCStatsCollectorCallback callback) {
        callback.onStatsDelivered(new RTCStatsReport());
    }

    public boolean setBitrate(Integer min, Integer current, Integer max) {
        return false;
    }

    public void setAudioRecording(boolean recording) {
    }

    public void setAudioPlayout(boolean playout) {
    }

    public int MethodCall(String method, List<String> params) {
        return -1;
    }

    public void dispose() {
    }
}
