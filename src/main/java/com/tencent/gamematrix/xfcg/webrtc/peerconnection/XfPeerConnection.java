/*
 * Wraps one WebRTC peer connection together with its factory, latest data channel and optional
 * local audio track. Each PeerConnection observer callback is reposted onto a single-thread
 * executor before it reaches the registered observer or listener, and so are the SDP callbacks of
 * createOffer, setRemoteDescription and setLocalDescription. The constructor builds the factory at
 * once, but the connection exists only after createPeerConnection or ensurePeerConnection; until
 * then most delegating methods throw NullPointerException, and once closed is set they return
 * early. Connection-state changes drive the state listener and start or stop the stats collector.
 * close queues the teardown on the executor and then shuts the executor down.
 */
package com.tencent.gamematrix.xfcg.webrtc.peerconnection;

import android.content.Context;
import android.util.Log;

import com.zennorio.paas.ZennoRioSettings;
import com.zennorio.paas.ConnectionController;
import com.zennorio.paas.ConnectionStateListener;
import com.zennorio.paas.DataChannelListener;
import com.zennorio.paas.DeviceCompat;
import com.zennorio.paas.EglBaseHolder;
import com.zennorio.paas.PeerConnectionObserver;
import com.zennorio.paas.RtcBasicOption;
import com.zennorio.paas.SdpUtils;
import com.zennorio.paas.XfLog;
import com.zennorio.paas.XfRtcConfig;
import com.tencent.gamematrix.xfcg.webrtc.utils.XfSafeExecutor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.tencwebrtc.AudioSource;
import org.tencwebrtc.AudioTrack;
import org.tencwebrtc.DataChannel;
import org.tencwebrtc.DefaultVideoDecoderFactory;
import org.tencwebrtc.EglBase;
import org.tencwebrtc.FakeVideoEncoderFactory;
import org.tencwebrtc.IceCandidate;
import org.tencwebrtc.Logging;
import org.tencwebrtc.MediaConstraints;
import org.tencwebrtc.MediaStream;
import org.tencwebrtc.MediaStreamTrack;
import org.tencwebrtc.PeerConnection;
import org.tencwebrtc.PeerConnectionFactory;
import org.tencwebrtc.RTCStatsCollectorCallback;
import org.tencwebrtc.RTCStatsReport;
import org.tencwebrtc.RtcCertificatePem;
import org.tencwebrtc.RtpReceiver;
import org.tencwebrtc.RtpSender;
import org.tencwebrtc.RtpTransceiver;
import org.tencwebrtc.SdpObserver;
import org.tencwebrtc.SessionDescription;
import org.tencwebrtc.VideoSink;
import org.tencwebrtc.VideoTrack;

/**
 * 一条WebRTC连接
 */
public class XfPeerConnection implements PeerConnection.Observer {

    private static final String TAG = "XfPeerConnection";

    /**
     * Built by initPeerConnectionFactory and disposed and cleared in close; every create path
     * checks it for null, so if the context was null at init, later creation calls are silent
     * no-ops.
     */
    private PeerConnectionFactory factory;

    /**
     * Null until createPeerConnection or ensurePeerConnection succeeds, and null again after the
     * close task runs; most public methods throw NullPointerException while it is null.
     */
    private PeerConnection peerConnection;
    /**
     * Holds only the channel returned by the latest createDataChannel call; sendBuffer writes to
     * it, and close unregisters and disposes it. Channels opened by the remote side through
     * onDataChannel are not stored here.
     */
    private DataChannel dataChannel;
    /**
     * Created either by createOffer, which disposes any earlier source first, or lazily by
     * createAudioTrack; close disposes it only when the config enables audio.
     */
    private AudioSource audioSource;
    private AudioTrack audioTrack;

    /**
     * One worker thread, so callbacks posted from library threads run one at a time in the order
     * they were posted, and the close task is serialized with them.
     */
    private final XfSafeExecutor executor;

    private final XfRtcConfig config;

    /**
     * Keeps the application context rather than the caller's context; close drops it.
     */
    private Context context;

    /**
     * Assigned by createPeerConnection; every forwarding task reads it at run time and skips
     * delivery while it is null, which covers a connection made by ensurePeerConnection, where it
     * is never set.
     */
    private PeerConnectionObserver observer;

    private final EglBase eglBase;
    private final XfRtcStatsCollector statsCollector;

    private ConnectionStateListener stateListener;
    private ConnectionController connectionController;

    /**
     * Set true only by the close task and false only by init; both volatile and accessed through
     * synchronized methods, so any thread sees the change.
     */
    private volatile boolean closed = false;

    /**
     * Identifier given to the local audio track in createOffer and createAudioTrack.
     */
    public static final String AUDIO_TRACK_ID = "TencAudioTrackTenc";
    public static final String STREAM_ID = "TencStreamTenc";

    /**
     * Stored by setVideoRender; it reaches video only when updateWebrtcRenderView attaches it to a
     * matching remote video track.
     */
    private VideoSink videoSink;

    /**
     * The context must be non-null here because getApplicationContext is called on it. The shared
     * EglBase and the stats collector are assigned before init, because initPeerConnectionFactory
     * may pass the EglBase context to the decoder factory.
     */
    public XfPeerConnection(Context context, XfRtcConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.eglBase = EglBaseHolder.getEglBase();
        this.statsCollector = new XfRtcStatsCollector();
        this.executor = new XfSafeExecutor(Executors.newSingleThreadExecutor());
        init();
    }

    /**
     * Creates only the factory; the peer connection itself is made later by createPeerConnection
     * or ensurePeerConnection.
     */
    private void init() {
        setClosed(false);
        this.initPeerConnectionFactory(context);
    }

    // peerConnection是否已经关闭
    private synchronized boolean isClosed() {
        return closed;
    }

    // 外部提供RtpSender实例
    public List<RtpSender> getSenders() {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            XfLog.info("getSenders return null caused by closed");
            return null;
        }
        XfLog.info(TAG, "getSenders");
        return peerConnection.getSenders();
    }

    // 外部提供RtpTransceiver实例
    public List<RtpTransceiver> getTransceivers() {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            XfLog.info("getTransceivers return null caused by closed");
            return null;
        }
        XfLog.info(TAG, "getTransceivers");
        return peerConnection.getTransceivers();
    }

    /**
     * No closed check: reads the state straight from the native connection whenever one exists.
     */
    public PeerConnection.IceConnectionState getIceConnectionState() {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        return peerConnection.iceConnectionState();
    }

    // 观察者模式
    // Triggered when media is received on a new stream from remote peer.
    @Override
    public void onAddStream(final MediaStream mediaStream) {
        // Posting moves delivery off the library's callback thread onto the executor thread, so
        // observer code runs serialized with every other forwarded event and with the close task.
        executor.post("onAddStream", new Runnable() {
            @Override
            public void run() {
                XfLog.info(TAG, "onAddStream " + "");
                if (observer != null) {
                    observer.onAddStream(mediaStream);
                }
            }
        });
    }

    /**
     * Triggered when a receiver and its track are created.
     *
     * @param rtpReceiver
     * @param mediaStreams
     */
    @Override
    public void onAddTrack(org.tencwebrtc.RtpReceiver rtpReceiver, org.tencwebrtc.MediaStream[] mediaStreams) {
        // Final copies let the anonymous Runnable capture the parameters.
        final org.tencwebrtc.RtpReceiver fRtpReceiver = rtpReceiver;
        final org.tencwebrtc.MediaStream[] fMediaStreams = mediaStreams;
        executor.post("onAddTrack", new Runnable() {
            @Override
            public void run() {
                // track() is evaluated on the executor thread when the task runs, not at the
                // moment the library fired the callback.
                XfLog.info(TAG, "onAddTrack " + fRtpReceiver.track());
                if (observer != null) {
                    observer.onAddTrack(fRtpReceiver, fMediaStreams);
                }
            }
        });
    }

    /**
     * <p>Triggered when a new RTCPeerConnectionState become known.</p>
     *
     * @param newState
     */
    @Override
    public void onConnectionChange(final PeerConnection.PeerConnectionState newState) {
        // Order within the task: the state listener is told first, then the stats collector is
        // started or stopped, and only then does the observer see the new state.
        executor.post("onConnectionChange", new Runnable() {
            @Override
            public void run() {
                XfLog.info(TAG, "onConnectionChange " + newState);
                notifyStateListener(newState);
                updateStatsForState(newState);
                if (observer != null) {
                    observer.onConnectionChange(newState);
                }
            }
        });
    }

    // Triggered when a new data channel has been opened.
    @Override
    public void onDataChannel(final DataChannel dataChannel) {
        // The channel is only forwarded; the parameter shadows the field, so a remote-created
        // channel never becomes the one used by sendBuffer or disposed by close.
        executor.post("onDataChannel", new Runnable() {
            @Override
            public void run() {
                XfLog.info(TAG, "onDataChannel " + (dataChannel != null ? dataChannel.label() : "null"));
                if (observer != null) {
                    observer.onDataChannel(dataChannel);
                }
            }
        });
    }

    @Override
    public void onIceCandidate(final IceCandidate iceCandidate) {
        // Local candidates reach the observer in the order the library reported them, because the
        // executor has one thread.
        executor.post("onIceCandidate", new Runnable() {
            @Override
            public void run() {
                XfLog.info(TAG, "onIceCandidate " + iceCandidate);
                if (observer != null) {
                    observer.onIceCandidate(iceCandidate);
                }
            }
        });
    }

    // Fired when ICE candidate pairs are removed from the current candidate selection.
    @Override
    public void onIceCandidatesRemoved(final IceCandidate[] iceCandidates) {
        // The removed candidates array is forwarded as received, without filtering or copying.
        executor.post("onIceCandidatesRemoved", new Runnable() {
            @Override
            public void run() {
                XfLog.info(TAG, "onIceCandidatesRemoved");
                if (observer != null) {
                    observer.onIceCandidatesRemoved(iceCandidates);
                }
            }
        });
    }

    @Override
    public void onIceConnectionChange(final PeerConnection.IceConnectionState iceConnectionState) {
        executor.post("onIceConnectionChange", new Runnable() {
            @Override
            public void run() {
                XfLog.info(TAG, "onIceConnectionChange " + iceConnectionState);
                if (observer != null) {
                    observer.onIceConnectionChange(iceConnectionState);
                }
            }
        });
    }

    @Override
    public void onIceConnectionReceivingChange(final boolean bool) {
        // The receiving flag is passed through unchanged, in posting order relative to the other
        // ICE events.
        executor.post("onIceConnectionReceivingChange", new Runnable() {
            @Override
            public void run() {
                XfLog.info(TAG, "onIceConnectionReceivingChange " + bool);
                if (observer != null) {
                    observer.onIceConnectionReceivingChange(bool);
                }
            }
        });
    }

    /**
     * <p>Called any time the IceGatheringState changes.</p>
     *
     * @param iceGatheringState
     */
    @Override
    public void onIceGatheringChange(final PeerConnection.IceGatheringState iceGatheringState) {
        executor.post("onIceGatheringChange", new Runnable() {
            @Override
            public void run() {
                XfLog.info(TAG, "onIceGatheringChange " + iceGatheringState);
                if (observer != null) {
                    observer.onIceGatheringChange(iceGatheringState);
                }
            }
        });
    }

    // Triggered when a stream is no longer available.
    @Override
    public void onRemoveStream(final org.tencwebrtc.MediaStream mediaStream) {
        executor.post("onRemoveStream", new Runnable() {
            @Override
            public void run() {
                XfLog.info(TAG, "onRemoveStream " + "");
                if (observer != null) {
                    observer.onRemoveStream(mediaStream);
                }
            }
        });
    }

    @Override
    public void onRenegotiationNeeded() {
        // The wrapper takes no renegotiation action of its own; the observer decides whether to
        // create a new offer.
        executor.post("onRenegotiationNeeded", new Runnable() {
            @Override
            public void run() {
                XfLog.info(TAG, "onRenegotiationNeeded");
                if (observer != null) {
                    observer.onRenegotiationNeeded();
                }
            }
        });
    }

    @Override
    public void onSignalingChange(final PeerConnection.SignalingState signalingState) {
        executor.post("onSignalingChange", new Runnable() {
            @Override
            public void run() {
                XfLog.info(TAG, "onSignalingChange " + signalingState);
                if (observer != null) {
                    observer.onSignalingChange(signalingState);
                }
            }
        });
    }

    /**
     * <p>onTrack.</p>
     *
     * @param rtpTransceiver a {@link org.tencwebrtc.RtpTransceiver} object.
     */
    @Override
    public void onTrack(final RtpTransceiver rtpTransceiver) {
        // With unified plan semantics the library reports remote media through transceivers, so
        // this and onAddTrack are both forwarded.
        executor.post("onTrack", new Runnable() {
            @Override
            public void run() {
                XfLog.info(TAG, "onTrack");
                if (observer != null) {
                    observer.onTrack(rtpTransceiver);
                }
            }
        });
    }



    /**
     * Like getIceConnectionState, has no closed check and reads the native state directly.
     */
    public PeerConnection.IceGatheringState getIceGatheringState() {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        return peerConnection.iceGatheringState();
    }

    public PeerConnection.SignalingState getSignalingState() {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        return peerConnection.signalingState();
    }

    /**
     * CONNECTED starts periodic collection on the current peerConnection, passing 1 as the second
     * argument; DISCONNECTED and FAILED stop it; NEW, CONNECTING and CLOSED leave it unchanged. A
     * reconnect, from DISCONNECTED back to CONNECTED, calls start again, and close stops it
     * regardless of state.
     */
    private void updateStatsForState(PeerConnection.PeerConnectionState connectionState) {
        if (connectionState == PeerConnection.PeerConnectionState.CONNECTED) {
            statsCollector.start(peerConnection, 1);
        } else if (connectionState == PeerConnection.PeerConnectionState.DISCONNECTED) {
            // 连接断开时，停止统计
            statsCollector.stop();
        } else if (connectionState == PeerConnection.PeerConnectionState.FAILED) {
            statsCollector.stop();
        }
    }

    // setClosed
    private synchronized void setClosed(boolean closed) {
        this.closed = closed;
    }

    /**
     * Builds a source with empty constraints and a track under AUDIO_TRACK_ID, then adds the track
     * under one stream id. Without a factory nothing is created, so audioTrack stays null, which
     * the caller checks. Unlike createOffer, it neither disposes an earlier source nor disables
     * the new track.
     */
    private void createAudioTrack() {
        XfLog.info(TAG, "createAudioTrack");
        List<String> listMedia = Collections.singletonList("ARDAMS");
        MediaConstraints mediaAudioConstraints = new MediaConstraints();
        if (factory != null) {
            audioSource = factory.createAudioSource(mediaAudioConstraints);
            audioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
            if (peerConnection != null) {
                peerConnection.addTrack(audioTrack, listMedia);
            }
        }

    }
    /**
     * Toggles capture on the native connection only and leaves the audio track's enabled state
     * alone; the two-argument overload also enables or disables the track.
     */
    public void setAudioRecording(boolean recording) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            XfLog.warn("setAudioRecording ignore caused by closed");
            return;
        }
        XfLog.info(TAG, "setAudioRecording");
        peerConnection.setAudioRecording(recording);
    }

    //创建webrtc连接
    public void ensurePeerConnection() {
        if (factory == null) {
            return;
        }

        if (peerConnection != null) {
            return;
        }
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        // Ten packets with fast accelerate, the same values createPeerConnection uses when no
        // basic option is given.
        rtcConfig.audioJitterBufferMaxPackets = 10;
        rtcConfig.audioJitterBufferFastAccelerate = true;
        if (factory != null) {
            peerConnection = factory.createPeerConnection(rtcConfig, this);
        }
    }

    /**
     * Disposes the native connection but leaves the peerConnection reference and the closed flag
     * as they are; close is the path that also clears the reference and releases the data channel,
     * audio source and factory.
     */
    public void dispose() {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        XfLog.info(TAG, "dispose");
        peerConnection.dispose();
    }

    public RtcCertificatePem getCertificate() {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        return peerConnection.getCertificate();
    }

    // 获取EglBase
    public EglBase getEglBase() {
        return eglBase;
    }

    // 本地SDP
    public SessionDescription getLocalDescription() {
        // Reads the description currently applied on the native connection; it is set only after
        // setLocalDescription reports success.
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        return peerConnection.getLocalDescription();
    }

    public List<RtpReceiver> getReceivers() {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            XfLog.info("getReceivers return null caused by closed");
            return null;
        }
        XfLog.info(TAG, "getReceivers");
        return peerConnection.getReceivers();
    }

    // 远端SDP
    public SessionDescription getRemoteDescription() {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        return peerConnection.getRemoteDescription();
    }

    /**
     * Builds the field-trial string given to the process-wide factory initialization. Each entry
     * is a name and a value, each ending in "/", so every piece appended below must keep that
     * trailing slash or it runs into the next name. The result is a fixed set of trials plus
     * entries chosen by the configured log severity and the frame-feedback flag.
     */
    private String buildFieldTrials() {
        // CM-ForceFastRender 强制快速渲染
        // CM-SendSidePlayoutDelayEstimate 发送端播放延迟估算
        // -------------------拥塞控制策略-----------------------
        // CM-Bwe-SQRProbingConfiguration
        // allow_target_transfer_filter:允许目标速率传输过滤器
        // allow_rapid_recovery允许快速恢复
        // allow_rapid_nack允许快速nack
        // bw_up_intervel_ms:发送请求码率重试间隔 单位：ms
        // LowRTTNackThresholdMs:nack重传阈值 单位：ms
        // nack_resend_ms:nack重传间隔 单位：ms
        // nack_verify_ms:验证nack包间隔 单位：ms
        // -------------关键帧消息间隔:max_wait_for_frame_ms-------------
        // CM-Audio-Jitter-buffer-Max-Packets:音频jitter max size
        // WebRTC-Bwe-TransportWideFeedbackIntervals/min:10,max:20,def:20/ 优化延迟

        XfLog.info("Force fastRender");
        // Starts empty; each append below adds one or more complete name/value pairs.
        String trial = "";
        // 发送端的接收侧播放延迟估算
        trial += "CM-SendSidePlayoutDelayEstimate/Enabled,HighPassJitterMs:33/";
        // 拥塞控制探测配置
        trial += "CM-Bwe-SQRProbingConfiguration/allow_target_transfer_filter,allow_rapid_recovery,bw_up_intervel_ms:3000,LowRTTNackThresholdMs:0,allow_rapid_nack,nack_resend_ms:20,nack_verify_ms:1/";
        // 关键帧等待间隔
        trial += "WebRTC-KeyframeInterval/max_wait_for_frame_ms:800/";
        // 声音编码码率分配
        String bitrate_range = "";
        // These steps yield "WebRTC-Audio-Allocation/min:64,max:128,prio:1", and the append below
        // adds the closing slash, giving "WebRTC-Audio-Allocation/min:64,max:128,prio:1/".
        bitrate_range += "min:64";
        String bitrate_max = ",max:128";
        bitrate_range += bitrate_max;
        String audio_bitrate = "WebRTC-Audio-Allocation/" + bitrate_range;
        audio_bitrate += ",prio:1";
        trial += audio_bitrate + "/";
        // 消除声音jitter
        trial += "CM-Audio-Jitter-buffer-Max-Packets/10/";
        // 拥塞控制策略　优化延迟
        trial += "WebRTC-Bwe-TransportWideFeedbackIntervals/min:10,max:20,def:20/";
        trial += "WebRTC-SpsPpsIdrIsH264Keyframe/Enabled/";
        trial += "CM-ForceFastRender/Enabled/";
        // flexFEC
        trial += "WebRTC-FlexFEC-03/Enabled/WebRTC-FlexFEC-03-Advertised/Enabled/";
        // audioFEC
        trial += "WebRTC-Audio-FlexFEC/Enabled/";
        XfLog.info("FlexFEC is enabled");
        trial += "WebRTC-Audio-FlexFEC/Enabled/";
        XfLog.info("AudioFEC is enabled");
        trial += "WebRTC-Video-RSFEC/Enabled/";
        XfLog.info("RS-FEC is enabled");
        // LS_VERBOSE turns on the verbose connection log and event-log messages at LS_VERBOSE;
        // LS_INFO enables event-log messages at LS_INFO without touching the connection flag; any
        // other severity only disables the verbose connection log.
        if (this.config.getLogSeverity() == Logging.Severity.LS_VERBOSE) {
            trial += "CM-Connection-VerboseLog-Enabled/Enabled/";
            trial += "CM-RtcEventLog-LogMessage-Enabled/Enabled/CM-LogMessage-Severity/LS_VERBOSE/";
        } else if (this.config.getLogSeverity() == Logging.Severity.LS_INFO) {
            trial += "CM-RtcEventLog-LogMessage-Enabled/Enabled/CM-LogMessage-Severity/LS_INFO/";
        } else {
            trial += "CM-Connection-VerboseLog-Enabled/Disabled/";
        }
        // Added only when the config enables frame feedback; otherwise the trial is absent and the
        // library keeps its default.
        if (this.config != null && this.config.isFrameFeedbackEnabled() ) {
            trial += "WebRTC-FrameFeedbackAdvertised/Enabled/";
        }
        trial += "WebRTC-AllowMACBasedIPv6/Enabled/";

        trial += "WebRTC-BindUsingInterfaceName/Enabled/";

        trial += "WebRTC-FindNetworkHandleWithoutIpv6TemporaryPart/Enabled/";
        // The string ends with a newline after the last slash-terminated entry.
        trial += "\n";
        return trial;
    }

    /**
     * No closed check; reads the aggregate connection state from the native connection.
     */
    public PeerConnection.PeerConnectionState getConnectionState() {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        return peerConnection.connectionState();
    }

    /**
     * Only CONNECTING, CONNECTED and FAILED reach the listener; NEW, DISCONNECTED and CLOSED
     * produce no listener call. The states are exclusive, so at most one listener method runs per
     * change, even though FAILED is tested in a separate if.
     */
    private void notifyStateListener(final PeerConnection.PeerConnectionState connectionState) {
        if (null == stateListener) {
            return;
        }
        if (connectionState == PeerConnection.PeerConnectionState.CONNECTING) {
            stateListener.onConnecting();
        } else if (connectionState == PeerConnection.PeerConnectionState.CONNECTED) {
            stateListener.onConnected();
        }

        if (connectionState == PeerConnection.PeerConnectionState.FAILED) {
            stateListener.onConnectionFailed();
        }
    }

    //关闭资源，回收内存
    public void close() {
        // Teardown runs on the executor, after any callbacks already queued and never at the same
        // time as one.
        executor.post("XfPeerConnection.close", new Runnable() {
            @Override
            public void run() {
                XfLog.info(TAG, "xf peer connection close");
                // 停止统计
                if (statsCollector != null) {
                    statsCollector.stop();
                }

                // A second close only logs, so the native objects are disposed at most once.
                if (isClosed()) {
                    XfLog.warn(TAG, "xf peer is finish close");
                } else {
                    // The flag is raised before anything is disposed, so calls on other threads
                    // that check isClosed return early instead of reaching objects being torn
                    // down.
                    setClosed(true);
                    // Unregistering first stops further onStateChange and onMessage callbacks from
                    // the channel before it is disposed, and the channel goes before the
                    // connection that created it.
                    if (dataChannel != null) {
                        XfLog.info(TAG, "dispose data channel");
                        dataChannel.unregisterObserver();
                        dataChannel.dispose();
                        dataChannel = null;
                    }
                    if (peerConnection != null) {
                        XfLog.info(TAG, "dispose peer connection");
                        peerConnection.dispose();
                        peerConnection = null;
                    }

                    // The audio source is released only when the config enables audio; the track
                    // reference is simply dropped with it.
                    if (config != null && config.isAudioEnabled()) {
                        if (audioSource != null) {
                            XfLog.info(TAG, "dispose audio source");
                            audioSource.dispose();
                            audioSource = null;
                            audioTrack = null;
                        }
                    }

                    // The factory is disposed last, after the connection and source it created.
                    if (factory != null) {
                        XfLog.info(TAG, "dispose peer connection factory");
                        factory.dispose();
                        factory = null;
                    }

                    // Only context and controller are dropped; stateListener, observer and
                    // videoSink keep their references.
                    if (context != null) {
                        context = null;
                    }
                    if (connectionController != null) {
                        connectionController = null;
                    }
                }
            }
        });
        // Called on the caller's thread right after queuing the teardown, without waiting for it
        // to run.
        executor.shutdown();
    }

    /**
     * Picks the video decoder factory, builds field trials, runs the process-wide static
     * PeerConnectionFactory.initialize, and then builds this instance's factory. With a null
     * context it only logs, leaving factory null.
     */
    private void initPeerConnectionFactory(Context context) {
        if (context == null) {
            XfLog.warn("initPeerConnectionFactory failed, context is null");
            return;
        }

        // A decoder factory is made only if the config asks for it or the device compatibility
        // checks require or prefer it; otherwise null is passed both to the encoder factory and to
        // the builder.
        boolean useNativeDecoder = config.isUseDefaultDecoder();
        DefaultVideoDecoderFactory decoderFactory = null;
        if (useNativeDecoder || DeviceCompat.isDefaultDecoderRequired() || DeviceCompat.isDefaultDecoderPreferred()) {
            XfLog.info("isUseShareEglContext=" + ZennoRioSettings.getInstance().isUseShareEglContext());
            // The global setting decides whether the decoder factory receives the shared EglBase
            // context or an explicit null context.
            if (ZennoRioSettings.getInstance().isUseShareEglContext()) {
                decoderFactory = new DefaultVideoDecoderFactory(eglBase.getEglBaseContext());
            } else {
                decoderFactory = new DefaultVideoDecoderFactory((EglBase.Context) null);
            }
            XfLog.info("create DefaultVideoDecoderFactory");
        }
        // The encoder factory wraps the decoder factory chosen above, which may be null.
        FakeVideoEncoderFactory fakeEncoderFactory = new FakeVideoEncoderFactory(decoderFactory);
        String fieldTrials = buildFieldTrials();
        XfLog.info("rtc config:" + fieldTrials);

        PeerConnectionFactory.InitializationOptions.Builder builder = PeerConnectionFactory.InitializationOptions
                .builder(context)
                .setFieldTrials(fieldTrials).setEnableInternalTracer(true);
        // An injected logger always receives LS_WARNING, whatever the configured severity; without
        // one, console output at the configured severity is enabled after the factory is built.
        if (config != null && config.getInjectableLogger() != null) {
            builder.setInjectableLogger(config.getInjectableLogger(), Logging.Severity.LS_WARNING);
        }
        PeerConnectionFactory.initialize(builder.createInitializationOptions());
        //Create PeerConnectionFactory
        PeerConnectionFactory.Options options = null;
        PeerConnectionFactory.Options ignoreOptions = new PeerConnectionFactory.Options();
        XfLog.info("options.networkIgnoreMask=" + config.getNetworkIgnoreMask());
        // A zero mask leaves options null, so the builder gets null options. A nonzero mask also
        // gets bit 0x8; for example, a configured 0x1 becomes 0x9, and 0x9 stays 0x9.
        if (config.getNetworkIgnoreMask() != 0) {
            // 同时忽略VPN网络接口
            ignoreOptions.networkIgnoreMask = config.getNetworkIgnoreMask() | 0x8;
            options = ignoreOptions;
        }
        factory = PeerConnectionFactory.builder()
                // 编码器工厂类
                .setVideoEncoderFactory(fakeEncoderFactory)
                // 解码器工厂类
                .setVideoDecoderFactory(decoderFactory)
                .setOptions(options)
                .setUseOpenSles(true)
                .setEnableReadFile(false)
                .createPeerConnectionFactory();
        // Only when no injected logger exists, matching the branch that installed one during
        // initialization.
        if (config.getInjectableLogger() == null) {
            Logging.enableLogToDebugOutput(config.getLogSeverity());
        }
    }

    /**
     * <p>setStateListener.</p>
     *
     * @param stateListener a {@link com.zennorio.paas.ConnectionStateListener} object.
     */
    public void setStateListener(ConnectionStateListener stateListener) {
        // The same listener is shared with the stats collector. createPeerConnection and the
        // createOffer success task call it without a null check, so it has to be set before those
        // run.
        this.stateListener = stateListener;
        this.statsCollector.setStateListener(stateListener);
    }

    //createOffer
    public void createOffer(final SdpObserver sdpObserver, final MediaConstraints mediaConstraints) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            return;
        }
        XfLog.info(TAG, "createOffer mediaConstraints: " + mediaConstraints);
        if (config != null && config.isAudioEnabled()) {
            List<String> listMedia = Collections.singletonList("ARDAMS");
            MediaConstraints mediaAudioConstraints = new MediaConstraints();
            if (factory != null) {
                if (audioSource != null) {
                    audioSource.dispose();
                }
                audioSource = factory.createAudioSource(mediaAudioConstraints);
                audioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
                // A failure while disabling recording or the track is only logged, and the track
                // is still added below.
                try {
                    if (peerConnection != null) {
                        peerConnection.setAudioRecording(false);
                    }
                    audioTrack.setEnabled(false);
                } catch (Exception e) {
                    XfLog.error("Failed to mAudioTrack.setEnabled, cause: " + e);
                }
                if (peerConnection != null) {
                    peerConnection.addTrack(audioTrack, listMedia);
                }
            }
        }
        // Checked again after the audio block, which used peerConnection, before the offer is
        // requested.
        if (peerConnection == null) {
            XfLog.warn("PeerConnection is null, can not create offer");
            return;
        }
        peerConnection.createOffer(new SdpObserver() {
            @Override
            public void onCreateFailure(final String error) {
                executor.post("onCreateFailure", new Runnable() {
                    @Override
                    public void run() {
                        // The failure paths catch exceptions thrown by the caller's observer and
                        // log them, so they do not escape the executor task; the success paths
                        // have no such guard.
                        try {
                            if (sdpObserver != null) {
                                sdpObserver.onCreateFailure(error);
                            }
                        } catch (Exception e) {
                            XfLog.error("onSetFailure error: " + e);
                        }
                    }
                });
            }

            @Override
            public void onCreateSuccess(final SessionDescription sessionDescription) {
                executor.post("onCreateSuccess", new Runnable() {
                    @Override
                    public void run() {
                        // Pulls the "m=video" section out of the generated SDP, with an empty
                        // string as the third argument, and reports it to the state listener
                        // before the description reaches the caller's observer.
                        String sdpStr = SdpUtils.getMediaSection("m=video", sessionDescription.description, "");
                        stateListener.onOfferVideoSdp(sdpStr);
                        if (sdpObserver != null) {
                            sdpObserver.onCreateSuccess(sessionDescription);
                        }
                    }
                });
            }

            @Override
            public void onSetFailure(final String error) {
                executor.post("onSetFailure", new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (sdpObserver != null) {
                                sdpObserver.onSetFailure(error);
                            }
                        } catch (Exception e) {
                            XfLog.error("onSetFailure error: " + e);
                        }
                    }
                });
            }

            @Override
            public void onSetSuccess() {
                executor.post("onSetSuccess", new Runnable() {
                    @Override
                    public void run() {
                        if (sdpObserver != null) {
                            sdpObserver.onSetSuccess();
                        }
                    }
                });
            }
        }, mediaConstraints);
    }

    /**
     * Ignored after close; otherwise only stores the sink, which updateWebrtcRenderView attaches
     * later.
     */
    public void setVideoRender(VideoSink videoRender) {
        if (isClosed()) {
            return;
        }
        XfLog.info(TAG, "setVideoRender");
        this.videoSink = videoRender;
    }

    //setRemoteDescription
    public void setRemoteDescription(final SdpObserver sdpObserver, SessionDescription sdp) {
        // All four wrapped callbacks are reposted, so the caller's observer runs on the executor
        // thread, in order with the connection events.
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            return;
        }
        XfLog.info(TAG, "setRemoteDescription");
        peerConnection.setRemoteDescription(new SdpObserver() {
            @Override
            public void onCreateFailure(final String error) {
                executor.post("onCreateFailure", new Runnable() {
                    @Override
                    public void run() {
                        if (sdpObserver != null) {
                            sdpObserver.onCreateFailure(error);
                        }
                    }
                });
            }

            @Override
            public void onCreateSuccess(final SessionDescription sessionDescription) {
                executor.post("onCreateSuccess", new Runnable() {
                    @Override
                    public void run() {
                        if (sdpObserver != null) {
                            sdpObserver.onCreateSuccess(sessionDescription);
                        }
                    }
                });
            }

            @Override
            public void onSetFailure(final String error) {
                executor.post("onSetFailure", new Runnable() {
                    @Override
                    public void run() {
                        if (sdpObserver != null) {
                            sdpObserver.onSetFailure(error);
                        }
                    }
                });
            }

            @Override
            public void onSetSuccess() {
                executor.post("onSetSuccess", new Runnable() {
                    @Override
                    public void run() {
                        if (sdpObserver != null) {
                            sdpObserver.onSetSuccess();
                        }
                    }
                });
            }
        }, sdp);
    }

    // 通过DataChannel发送远端媒体轨道的启用状态
    public void remoteMediaStreamTrackSetEnabled(boolean isActive) {
        // Sends a 1-byte type, a 4-byte little-endian body length, then a JSON body. For isActive
        // true the body {"cmd":2} is 9 bytes, so the buffer holds 14: the type byte, then 09 00 00
        // 00, then the JSON.
        int cmd = isActive ? 2 : 1;
        try {
            JSONObject json = new JSONObject();
            json.put("cmd", cmd);

            // getBytes uses the platform default charset; the body holds only ASCII characters, so
            // the length equals the character count.
            byte[] bodyData = json.toString().getBytes();

            ByteBuffer buffer = ByteBuffer.allocate(1 + 4 + bodyData.length)
                    .order(ByteOrder.LITTLE_ENDIAN);
            final byte netType = 110;
            buffer.put(netType);// 1 类型
            buffer.putInt(bodyData.length); // 4 包长
            buffer.put(bodyData);  // N 包体
            ((Buffer) buffer).position(0);
            XfLog.info(TAG, "remoteMediaStreamTrackSetEnabled json: " + json + ", mClosed=" + closed);
            // Goes through sendBuffer, so the frame is silently dropped when closed, when there is
            // no data channel, or when the channel is not open.
            sendBuffer(buffer);
        } catch (Exception e) {
            // Catches failures from building the JSON and logs only the requested flag.
            XfLog.error("remoteMediaStreamTrackSetEnabled: " + isActive);
        }
    }

    /**
     * Toggles audio playout on the native connection and leaves every track's enabled state
     * unchanged.
     */
    public void setAudioPlayout(boolean playout) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            XfLog.warn("setAudioPlayout ignore caused by closed");
            return;
        }
        XfLog.info(TAG, "setAudioPlayout");
        peerConnection.setAudioPlayout(playout);
    }

    /**
     * Delegates to the stream-based API, which sits beside the track-based addTrack and
     * removeTrack used elsewhere in this class.
     */
    public void removeStream(final MediaStream mediaStream) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            XfLog.warn("removeStream ignore caused by closed");
            return;
        }
        XfLog.info(TAG, "removeStream");
        peerConnection.removeStream(mediaStream);
    }

    /**
     * Sends the remaining bytes as binary. Nothing is queued: a message sent before the channel
     * reports OPEN, or after close, is dropped without any signal to the caller. Send failures are
     * caught and logged.
     */
    public void sendBuffer(ByteBuffer msg) {
        if (isClosed()) {
            return;
        }
        if (dataChannel != null && peerConnection != null) {
            try {
                if (dataChannel.state() == DataChannel.State.OPEN) {
                    dataChannel.send(new DataChannel.Buffer(msg, true));
                }
            } catch (Exception e) {
                XfLog.error("Failed to mDataChannel.send, cause: " + e);
            }
        }
    }

    /**
     * Uses a default init; it delegates to the two-argument overload, which does the null and
     * closed checks.
     */
    public RtpTransceiver addTransceiver(final MediaStreamTrack mediaTrack) {
        return this.addTransceiver(mediaTrack, new RtpTransceiver.RtpTransceiverInit());
    }

    // updateWebrtcRenderView
    public void updateWebrtcRenderView(final String trackID) {
        XfLog.info("updateWebrtcRenderView, trackId: " + trackID + ", mClosed: " + isClosed());
        if (isClosed()) {
            return;
        }

        if (trackID == null || trackID.isEmpty()) {
            return;
        }

        if (peerConnection == null) {
            return;
        }

        for (final RtpReceiver receiver : peerConnection.getReceivers()) {
            final MediaStreamTrack track = receiver.track();
            if (track == null) {
                continue;
            }
            if (!track.id().equals(trackID)) {
                continue;
            }
            if (track instanceof VideoTrack) {
                XfLog.info("onAddTrack VideoTrack");
                VideoTrack videoTrack = (VideoTrack) track;
                try {
                    videoTrack.setEnabled(true);
                } catch (Exception e) {
                    XfLog.error("Failed to mAudioTrack.setEnabled, cause: " + e);
                }
                if (videoSink != null) {
                    XfLog.info("onAddTrack VideoTrack: " + videoSink);
                    videoTrack.addSink(videoSink);

                } else {
                    XfLog.warn("no VideoTrack to add!!!");
                }

            }
        }
    }
    /**
     * Returns false after close. The observer is stored before the native connection is built, so
     * events fired during creation reach it. If a connection already exists, only the observer is
     * replaced and true is returned, and basicOption is not applied. A null factory leaves the
     * connection null, which yields false.
     */
    public boolean createPeerConnection(PeerConnectionObserver observer, RtcBasicOption basicOption) {
        XfLog.info(TAG, "createPeerConnection, mClosed: " + isClosed());
        if (isClosed()) {
            return false;
        }
        stateListener.onStartCreatePeerConnection();

        this.observer = observer;

        if (peerConnection == null) {
            List<PeerConnection.IceServer> iceServers = new ArrayList<>();
            PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
            // Only this path asks for continual ICE gathering; ensurePeerConnection keeps the
            // library default.
            rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
            rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
            if (basicOption != null) {
                rtcConfig.audioJitterBufferMaxPackets = basicOption.audioJitterBufferMaxPackets;
                rtcConfig.audioJitterBufferFastAccelerate = basicOption.audioJitterBufferFastAccelerate;
                // With a basic option, its ICE server list replaces the empty list created above;
                // without one, no ICE servers are configured.
                rtcConfig.iceServers = basicOption.iceServers;
            } else {
                // audioJitterBufferMaxPackets 音频缓冲设置
                rtcConfig.audioJitterBufferMaxPackets = 10;
                rtcConfig.audioJitterBufferFastAccelerate = true;
            }
            if (factory != null) {
                Log.i(TAG, "start to create pc");
                peerConnection = factory.createPeerConnection(rtcConfig, this);
            }
            return peerConnection != null;
        }
        return true;
    }

    /**
     * Replaces the dataChannel field with the new channel, so close and sendBuffer track only the
     * latest one. Message and state events of the returned channel are reposted onto the executor
     * before the listener sees them.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init, final DataChannelListener listener) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            return null;
        }
        XfLog.info(TAG, "createDataChannel");
        dataChannel = peerConnection.createDataChannel(label, init);
        //注册监听回调
        if (dataChannel != null) {
            dataChannel.registerObserver(new DataChannel.Observer() {
                @Override
                public void onBufferedAmountChange(long l) {
                }

                @Override
                public void onMessage(final DataChannel.Buffer buffer) {
                    // The buffer reaches the listener on the executor thread, after the library
                    // callback has returned.
                    executor.post("onMessage", new Runnable() {
                        @Override
                        public void run() {
                            XfLog.info("DataChannel onMessage start");
                            if (listener != null) {
                                listener.onMessage(buffer);
                            }
                        }
                    });
                }

                @Override
                public void onStateChange() {
                    // Checked on the library thread so nothing is posted once close has cleared
                    // the field, and again inside the task, because close may clear it in between;
                    // the task reads the current field, not a captured channel.
                    if (dataChannel == null) {
                        XfLog.warn("DataChannel onStateChange: mDataChannel is null");
                        return;
                    }
                    executor.post("onStateChange", new Runnable() {
                        @Override
                        public void run() {
                            if (dataChannel == null) {
                                return;
                            }
                            DataChannel.State state = dataChannel.state();
                            XfLog.info("DataChannel onStateChange: data channel state = " + state);
                            // Only OPEN and CLOSED reach the listener; CONNECTING and CLOSING are
                            // logged and dropped.
                            if (state == DataChannel.State.OPEN) {
                                if (listener != null) {
                                    listener.onOpen();
                                }
                            }
                            if (state == DataChannel.State.CLOSED) {
                                if (listener != null) {
                                    listener.onClose();
                                }
                            }
                        }
                    });
                }
            });
        }
        return dataChannel;
    }

    /**
     * Unlike the other SDP calls, the caller's observer is handed straight to the library, so its
     * callbacks arrive on the library's thread, not on the executor.
     */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints mediaConstraints) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            return;
        }
        XfLog.info(TAG, "createAnswer");
        peerConnection.createAnswer(sdpObserver, mediaConstraints);
    }

    //setLocalDescription
    public void setLocalDescription(final SdpObserver sdpObserver, SessionDescription sdp) {
        // Same wrapping as setRemoteDescription: every callback reaches the caller's observer on
        // the executor thread.
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            XfLog.warn("setLocalDescription ignore caused by closed");
            return;
        }
        XfLog.info(TAG, "setLocalDescription");
        peerConnection.setLocalDescription(new SdpObserver() {
            @Override
            public void onCreateFailure(final String error) {
                executor.post("onCreateFailure", new Runnable() {
                    @Override
                    public void run() {
                        if (sdpObserver != null) {
                            sdpObserver.onCreateFailure(error);
                        }
                    }
                });
            }

            @Override
            public void onCreateSuccess(final SessionDescription sessionDescription) {
                executor.post("onCreateSuccess", new Runnable() {
                    @Override
                    public void run() {
                        if (sdpObserver != null) {
                            sdpObserver.onCreateSuccess(sessionDescription);
                        }
                    }
                });
            }

            @Override
            public void onSetFailure(final String error) {
                executor.post("onSetFailure", new Runnable() {
                    @Override
                    public void run() {
                        if (sdpObserver != null) {
                            sdpObserver.onSetFailure(error);
                        }
                    }
                });
            }

            @Override
            public void onSetSuccess() {
                executor.post("onSetSuccess", new Runnable() {
                    @Override
                    public void run() {
                        if (sdpObserver != null) {
                            sdpObserver.onSetSuccess();
                        }
                    }
                });
            }
        }, sdp);
    }

    /**
     * No closed check: returns whatever the native connection reports for the new configuration.
     */
    public boolean setConfiguration(PeerConnection.RTCConfiguration rtcConfig) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        return peerConnection.setConfiguration(rtcConfig);
    }

    /**
     * Returns false after close without touching the native connection; otherwise returns the
     * library's result for the candidate.
     */
    public boolean addIceCandidate(IceCandidate iceCandidate) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            XfLog.warn("addIceCandidate ignore caused by closed");
            return false;
        }
        XfLog.info(TAG, "addIceCandidate");
        return peerConnection.addIceCandidate(iceCandidate);
    }

    /**
     * Like addIceCandidate, reports false when closed and otherwise the library's result.
     */
    public boolean removeIceCandidates(IceCandidate[] ices) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            XfLog.warn("removeIceCandidates ignore caused by closed");
            return false;
        }
        XfLog.info(TAG, "removeIceCandidates");
        return peerConnection.removeIceCandidates(ices);
    }

    /**
     * Returns false when closed; otherwise the result of the stream-based add.
     */
    public boolean addStream(MediaStream mediaStream) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            XfLog.warn("addStream ignore caused by closed");
            return false;
        }
        XfLog.info(TAG, "addStream");
        return peerConnection.addStream(mediaStream);
    }

    /**
     * No closed check; delegates directly with the given kind and stream id.
     */
    public RtpSender createSender(String kind, String stream_id) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        return peerConnection.createSender(kind, stream_id);
    }

    /**
     * Adds the track with an empty stream id list through the overload below.
     */
    public RtpSender addTrack(MediaStreamTrack track) {
        return this.addTrack(track, Collections.<String>emptyList());
    }

    /**
     * Returns null when closed, so callers cannot tell that case from a null returned by the
     * library.
     */
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            XfLog.warn("addTrack ignore caused by closed");
            return null;
        }
        XfLog.info(TAG, "addTrack");
        return peerConnection.addTrack(track, streamIds);
    }

    /**
     * Returns false when closed; otherwise the library's result for the sender.
     */
    public boolean removeTrack(RtpSender sender) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            XfLog.warn("removeTrack ignore caused by closed");
            return false;
        }
        XfLog.info(TAG, "removeTrack");
        return peerConnection.removeTrack(sender);
    }

    /**
     * Returns null after close, without logging, unlike the media-type overload below.
     */
    public RtpTransceiver addTransceiver(MediaStreamTrack track, org.tencwebrtc.RtpTransceiver.RtpTransceiverInit init) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            return null;
        }
        XfLog.info(TAG, "addTransceiver");
        return peerConnection.addTransceiver(track, init);
    }

    /**
     * Uses a default init and the overload below.
     */
    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType) {
        return this.addTransceiver(mediaType, new RtpTransceiver.RtpTransceiverInit());
    }
    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            XfLog.warn("addTransceiver ignore caused by closed");
            return null;
        }
        XfLog.info(TAG, "addTransceiver");
        return peerConnection.addTransceiver(mediaType, init);
    }

    /**
     * No closed check. The report is reposted so the callback runs on the executor thread; a null
     * callback makes the request but discards the report.
     */
    public void getStats(final RTCStatsCollectorCallback statsCallback) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        XfLog.info("getStats");
        peerConnection.getStats(new RTCStatsCollectorCallback() {
            @Override
            public void onStatsDelivered(final RTCStatsReport rtcStatsReport) {
                executor.post("onStatsDelivered", new Runnable() {
                    @Override
                    public void run() {
                        if (statsCallback != null) {
                            statsCallback.onStatsDelivered(rtcStatsReport);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns false when closed; otherwise passes the three values unchanged to the native
     * connection.
     */
    public boolean setBitrate(Integer min, Integer current, Integer max) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        if (isClosed()) {
            XfLog.warn("setBitrate ignore caused by closed");
            return false;
        }
        XfLog.info(TAG, "setBitrate");
        return peerConnection.setBitrate(min, current, max);
    }

    /**
     * Passes the method name and parameters straight to the library's MethodCall and returns its
     * integer result, with no closed check.
     */
    public int methodCall(String method, List<String> params) {
        if (peerConnection == null) {
            throw new NullPointerException("PeerConnection is null. need create PeerConnection");
        }
        return peerConnection.MethodCall(method, params);
    }

    public void setConnectionController(ConnectionController connectionController) {
        this.connectionController = connectionController;
    }

    /**
     * Returns silently at each gate, in order: closed, no connection, permission not granted,
     * audio disabled in the config. Without a preset track and with none created yet, it builds
     * one first. Turning on enables native capture and then the track; turning off only disables
     * the track and leaves native capture as it was, so on=false never calls
     * peerConnection.setAudioRecording.
     */
    public void setAudioRecording(boolean on, boolean openPermission) {
        XfLog.info("setAudioRecording : " + on + ", openPermission: " + openPermission + ", mClosed: " + isClosed());
        if (isClosed()) {
            return;
        }
        if (peerConnection == null) {
            return;
        }

        if (!openPermission) {
            return;
        }

        if (config == null || !config.isAudioEnabled()) {
            return;
        }

        // 未预置音轨时需要重新添加一个audiotrack
        if (!config.hasPresetAudioTrack() && audioTrack == null) {
            createAudioTrack();
        }

        // Still null here if createAudioTrack found no factory, or if a preset track was expected
        // but none was ever created.
        if (audioTrack == null) {
            XfLog.info("Tried to switchOnVoice while mAudioTrack==null");
            return;
        }
        // An exception from either call is logged; it leaves capture on if the track could not be
        // enabled.
        try {
            if (on) {
                peerConnection.setAudioRecording(on);
            }
            audioTrack.setEnabled(on);
        } catch (Exception e) {
            XfLog.error("Failed to mAudioTrack.setEnabled, cause: " + e);
        }
    }
}
