/*
 * Holds every setting for one call: stats sampling, a port range, media sync, encryption, separate
 * data, audio and video sub-profiles, and four encoded-media flags. Each setting is exposed
 * through a read-only getter. Callers fill a Builder through chained setters. build() then hands
 * the Builder's four nested objects to the constructor by reference, so the profile and the
 * Builder share them. Per-stream video values sit in arrays of length MAX_SIMULCAST_STREAMS. Every
 * setter and getter that indexes those arrays by a stream argument first clamps indices at or
 * above that length to the last slot. No setter checks ranges or codec values.
 */
package io.welvilio;

public class CallProfile {
    /**
     * Sets the length of the per-stream video arrays and the clamp bound. With 3, stream indices
     * run from 0 to 2, and any index of 3 or more is treated as 2. The arrays take this length
     * when each VideoProfile is created.
     */
    public static int MAX_SIMULCAST_STREAMS = 3;
    public static int DEFAULT_SIMULCAST_STREAM = 0;
    /**
     * Video codec identifiers for VideoProfile.video_codec_type. setVideoCodecType stores whatever
     * int it is given without checking it against this list, and the default is
     * VIDEO_CODEC_TYPE_H264.
     */
    public static int VIDEO_CODEC_TYPE_GENERIC = 0;

    public static int VIDEO_CODEC_TYPE_VP8 = 1;
    public static int VIDEO_CODEC_TYPE_VP9 = 2;
    public static int VIDEO_CODEC_TYPE_AV1 = 3;
    public static int VIDEO_CODEC_TYPE_H264 = 4;
    public static int VIDEO_CODEC_TYPE_H265 = 5;

    /**
     * Audio codec identifiers for AudioProfile.audio_codec_type. setAudioCodecType stores them
     * unchecked, and the default is AUDIO_CODEC_TYPE_OPUS.
     */
    public static int AUDIO_CODEC_TYPE_OTHER = 0;
    public static int AUDIO_CODEC_TYPE_OPUS = 1;
    public static int AUDIO_CODEC_TYPE_ISAC = 2;
    public static int AUDIO_CODEC_TYPE_PCMA = 3;
    public static int AUDIO_CODEC_TYPE_PCMU = 4;
    public static int AUDIO_CODEC_TYPE_G722 = 5;
    public static int AUDIO_CODEC_TYPE_ILBC = 6;

    /**
     * Four independent flags, one per direction of audio and video. They are filled through the
     * Builder's set...Encoded methods and read by the is...Encoded getters, and both CallProfile
     * and Builder start with all four false.
     */
    public static class EncodedInfo
    {
        public boolean audio_send;
        public boolean audio_recv;
        public boolean video_send;
        public boolean video_recv;

        public EncodedInfo(boolean audio_send, boolean audio_recv, boolean video_send, boolean video_recv) {
            this.audio_send = audio_send;
            this.audio_recv = audio_recv;
            this.video_send = video_send;
            this.video_recv = video_recv;
        }
    }

    /**
     * Data-channel settings. The Builder and the getters in this class touch only enable and
     * label_array.
     */
    public static class DataProfile {
        public boolean enable = true;

        public int data_port = -1;
        public String data_url;

        /**
         * Passed through as one String by setDataLabel and dataLabelArray. It stays null unless
         * setDataLabel is called.
         */
        public String label_array;
    }

    /**
     * Audio settings, changed in place by the Builder's setAudio... methods and read back by the
     * audio getters. The defaults describe 48000 Hz, two-channel Opus with every processing option
     * off.
     */
    public static class AudioProfile {
        public boolean enable = true;
        public boolean send_enable = true;
        public boolean recv_enable = true;

        public boolean capture_support = true;

        public int audio_codec_type = AUDIO_CODEC_TYPE_OPUS;
        public int audio_sample_rate = 48000;
        public int audio_number_channels = 2;
        /**
         * Stays -1 unless setAudioMaxBitrate stores another value; nothing in this class
         * interprets it.
         */
        public long max_bitrate = -1;

        /**
         * All five are written together by setAudioOptions, so changing one through it means
         * passing the other four again.
         */
        public boolean echo_cancellation = false;
        public boolean auto_gain_control = false;
        public boolean noise_suppression = false;
        public boolean highpass_filter = false;
        public boolean typing_detection = false;
    }

    /**
     * Video settings, changed in place by the Builder and read by the video getters. Scalar fields
     * apply to the whole call, while the six arrays hold one value per simulcast stream slot.
     */
    public static class VideoProfile {
        public boolean enable = true;
        public boolean send_enable = true;
        public boolean recv_enable = true;
        public boolean capture_support = true;
        public boolean prerenderer_smoothing = false;

        /**
         * Per-stream arrays indexed by a clamped stream argument. Slots never set stay at 0,
         * unlike the -1 defaults of the limit bitrates. Example: setVideoWidth(1280, 0) and
         * setVideoWidth(640, 1) fill slots 0 and 1 and leave slot 2 at 0.
         */
        public int[] width = new int[MAX_SIMULCAST_STREAMS];
        public int[] height = new int[MAX_SIMULCAST_STREAMS];
        public int[] target_fps = new int[MAX_SIMULCAST_STREAMS];

        public long[] min_bitrate = new long[MAX_SIMULCAST_STREAMS];
        public long[] start_bitrate = new long[MAX_SIMULCAST_STREAMS];
        public long[] max_bitrate = new long[MAX_SIMULCAST_STREAMS];

        /**
         * Call-wide limits set together by setVideoLimitBitrate and read by videoMinLimitBitrate,
         * videoStartLimitBitrate and videoMaxLimitBitrate. They stay -1 until set.
         */
        public long min_limit_bitrate = -1;
        public long start_limit_bitrate = -1;
        public long max_limit_bitrate = -1;

        public boolean simulcast_enable = false;
        public boolean screencast_enable = false;

        /**
         * Reported by videoNumberStreams and written only by setVideoSimulcastEnable. It is stored
         * as given and is not checked against MAX_SIMULCAST_STREAMS or against which array slots
         * are filled.
         */
        public int number_streams = 1;
        public int video_codec_type = VIDEO_CODEC_TYPE_H264;

        /**
         * These are private, yet Builder and the outer getters can reach them because all are
         * nested in one top-level class. Both stay null unless the Builder sets them.
         */
        private VideoSink localSink;
        private VideoSink remoteSink;

        public boolean using_streame_buffer_contrroler = false;

        public int renderer_delay_ms = 0;

    }

    /**
     * The only constructor overwrites every one of these initial values, so a built profile
     * carries the Builder's values instead. For example, an untouched Builder delivers ports of 0,
     * not the -1 written here.
     */
    private boolean stats_enable = false;
    private int stats_milli_second = 5000;

    private int min_port = -1;
    private int max_port = -1;

    private boolean media_sync = true;
    private boolean disable_encryption = false;

    private DataProfile data = new DataProfile();
    private AudioProfile audio = new AudioProfile();
    private VideoProfile video = new VideoProfile();
    private EncodedInfo encoded_info = new EncodedInfo(false, false, false, false);

    /**
     * Stores each argument as given, including the four nested objects by reference. No null or
     * range checks are made, so a null sub-profile only fails later, when a getter reads a field
     * through it.
     */
    public CallProfile(boolean stats_enable, int stats_milli_second, int min_port, int max_port,
                       boolean media_sync, boolean disable_encryption,
                       DataProfile data, AudioProfile audio, VideoProfile video, EncodedInfo encoded_info) {
        this.stats_enable = stats_enable;
        this.stats_milli_second = stats_milli_second;
        this.min_port = min_port;
        this.max_port = max_port;
        this.media_sync = media_sync;
        this.disable_encryption = disable_encryption;
        this.data = data;
        this.audio = audio;
        this.video = video;
        this.encoded_info = encoded_info;
    }

    /**
     * Collects settings in its own fields and nested objects. Every setter returns this for
     * chaining, and setters may be called in any order before build().
     */
    public static class Builder {
        private boolean stats_enable = false;
        private int stats_milli_second = 5000;

        private int min_port = 0;
        private int max_port = 0;

        private boolean media_sync = true;
        private boolean disable_encryption = false;

        private DataProfile data = new DataProfile();
        private AudioProfile audio = new AudioProfile();
        private VideoProfile video = new VideoProfile();
        private EncodedInfo encoded_info = new EncodedInfo(false, false, false, false);

        /**
         * Passes the Builder's nested objects by reference, not as copies. Setters called after
         * build() still change the built profile, and two build() calls yield profiles sharing the
         * same data, audio, video and encoded-info objects.
         */
        public CallProfile build() {
            return new CallProfile(stats_enable, stats_milli_second, min_port, max_port, media_sync, disable_encryption, data, audio, video, encoded_info);
        }

        /**
         * Sets the flag and the interval together. The interval, 5000 by default, is stored even
         * when the flag is false.
         */
        public Builder setStatsEnable(boolean stats_enable, int stats_milli_second) {
            this.stats_enable = stats_enable;
            this.stats_milli_second = stats_milli_second;

            return this;
        }

        /**
         * Stores both bounds without checking that min_port is not above max_port.
         */
        public Builder setPortRange(int min_port, int max_port) {
            this.min_port = min_port;
            this.max_port = max_port;

            return this;
        }

        public Builder setMediaSync(boolean media_sync) {
            this.media_sync = media_sync;

            return this;
        }

        public Builder setDisableEncryption(boolean disable_encryption) {
            this.disable_encryption = disable_encryption;

            return this;
        }

        public Builder setDataEnable(boolean enable) {
            data.enable = enable;

            return this;
        }

        public Builder setDataLabel(String label_array) {
            data.label_array = label_array;

            return this;
        }

        public Builder setAudioEnable(boolean enable) {
            audio.enable = enable;

            return this;
        }

        public Builder setAudioSendEnable(boolean send_enable) {
            audio.send_enable = send_enable;

            return this;
        }

        public Builder setAudioRecvEnable(boolean recv_enable) {
            audio.recv_enable = recv_enable;

            return this;
        }

        public Builder setAudioCaptureSupport(boolean capture_support) {
            audio.capture_support = capture_support;

            return this;
        }

        public Builder setAudioCodecType(int audio_codec_type) {
            audio.audio_codec_type = audio_codec_type;

            return this;
        }

        public Builder setAudioSampleRate(int audio_sample_rate) {
            audio.audio_sample_rate = audio_sample_rate;

            return this;
        }

        public Builder setAudioChannelNumber(int audio_number_channels) {
            audio.audio_number_channels = audio_number_channels;

            return this;
        }

        public Builder setAudioMaxBitrate(long max_bitrate) {
            audio.max_bitrate = max_bitrate;

            return this;
        }

        public Builder setAudioOptions(boolean echo_cancellation, boolean auto_gain_control, boolean noise_suppression, boolean highpass_filter, boolean typing_detection) {
            audio.echo_cancellation = echo_cancellation;
            audio.auto_gain_control = auto_gain_control;
            audio.noise_suppression = noise_suppression;
            audio.highpass_filter = highpass_filter;
            audio.typing_detection = typing_detection;

            return this;
        }

        public Builder setVideoEnable(boolean enable) {
            video.enable = enable;

            return this;
        }

        public Builder setVideoSendEnable(boolean send_enable) {
            video.send_enable = send_enable;

            return this;
        }

        public Builder setVideoRecvEnable(boolean recv_enable) {
            video.recv_enable = recv_enable;

            return this;
        }

        public Builder setVideoCaptureSupport(boolean capture_support) {
            video.capture_support = capture_support;

            return this;
        }

        public Builder setVideoPrerendererSmoothing(boolean prerenderer_smoothing) {
            video.prerenderer_smoothing = prerenderer_smoothing;

            return this;
        }

        /**
         * Writes number_streams only as a count. Unlike the per-stream setters, it does not clamp
         * the value or touch any array slot.
         */
        public Builder setVideoSimulcastEnable(boolean simulcast_enable, int number_streams) {
            video.simulcast_enable = simulcast_enable;
            video.number_streams = number_streams;

            return this;
        }

        public Builder setVideoScreencastEnable(boolean screencast_enable) {
            video.screencast_enable = screencast_enable;

            return this;
        }

        public Builder setVideoCodecType(int video_codec_type) {
            video.video_codec_type = video_codec_type;

            return this;
        }

        public Builder setVideoLocalSink(VideoSink sink) {
            video.localSink = sink;

            return this;
        }

        public Builder setVideoRemoteSink(VideoSink sink) {
            video.remoteSink = sink;

            return this;
        }

        /**
         * Here number_streams is a slot index, and values of MAX_SIMULCAST_STREAMS or more clamp
         * to the last slot, so with 3 an index of 7 writes slot 2. Negative indices are not
         * clamped, and the array access throws ArrayIndexOutOfBoundsException.
         */
        public Builder setVideoBitrate(long min_bitrate, long start_bitrate, long max_bitrate, int number_streams) {
            number_streams = (number_streams >= MAX_SIMULCAST_STREAMS) ? (MAX_SIMULCAST_STREAMS - 1) : number_streams;
            video.min_bitrate[number_streams] = min_bitrate;
            video.start_bitrate[number_streams] = start_bitrate;
            video.max_bitrate[number_streams] = max_bitrate;

            return this;
        }

        public Builder setVideoLimitBitrate(long min_limit_bitrate, long start_limit_bitrate, long max_limit_bitrate) {
            video.min_limit_bitrate = min_limit_bitrate;
            video.start_limit_bitrate = start_limit_bitrate;
            video.max_limit_bitrate = max_limit_bitrate;

            return this;
        }

        /**
         * Uses the same clamping as setVideoBitrate: an index of 4 stores the fps in slot 2.
         */
        public Builder setVideoFramerate(int fps, int number_streams) {
            number_streams = (number_streams >= MAX_SIMULCAST_STREAMS) ? (MAX_SIMULCAST_STREAMS - 1) : number_streams;
            video.target_fps[number_streams] = fps;

            return this;
        }

        /**
         * Clamps like setVideoBitrate, so widths for indices 2, 3 and higher all land in slot 2
         * and overwrite each other.
         */
        public Builder setVideoWidth(int width, int number_streams) {
            number_streams = (number_streams >= MAX_SIMULCAST_STREAMS) ? (MAX_SIMULCAST_STREAMS - 1) : number_streams;
            video.width[number_streams] = width;

            return this;
        }

        /**
         * Clamps the index the same way as setVideoWidth, so a height and width given the same
         * index stay paired in one slot.
         */
        public Builder setVideoHeight(int height, int number_streams) {
            number_streams = (number_streams >= MAX_SIMULCAST_STREAMS) ? (MAX_SIMULCAST_STREAMS - 1) : number_streams;
            video.height[number_streams] = height;

            return this;
        }

        /**
         * Each of these four setters changes one flag in the encoded_info object that build()
         * shares with the profile.
         */
        public Builder setAudioSendEncoded(boolean audio_send) {
            encoded_info.audio_send = audio_send;

            return this;
        }

        public Builder setAudioRecvEncoded(boolean audio_recv) {
            encoded_info.audio_recv = audio_recv;

            return this;
        }

        public Builder setVideoSendEncoded(boolean video_send) {
            encoded_info.video_send = video_send;

            return this;
        }

        public Builder setVideoRecvEncoded(boolean video_recv) {
            encoded_info.video_recv = video_recv;

            return this;
        }

        public Builder setUsingStreameBufferContrroler(boolean using_streame_buffer_contrroler) {
            video.using_streame_buffer_contrroler = using_streame_buffer_contrroler;

            return this;
        }

        public Builder setRendererDelayMs(int renderer_delay_ms) {
            video.renderer_delay_ms = renderer_delay_ms;

            return this;
        }
    }

    /**
     * The getters below only read fields. Those reading nested objects go through the objects the
     * Builder also holds, so they reflect any Builder change made after build().
     */
    @CalledByNative
    public boolean isDisableEncryption() {
        return disable_encryption;
    }

    @CalledByNative
    public boolean isStatsEnable() {
        return stats_enable;
    }

    @CalledByNative
    public int statsMilliSecond() {
        return stats_milli_second;
    }

    @CalledByNative
    public int minPort() {
        return min_port;
    }

    @CalledByNative
    public int maxPort() {
        return max_port;
    }

    @CalledByNative
    public boolean isMediaSync() {
        return media_sync;
    }

    @CalledByNative
    public boolean isDataEnable() {
        return data.enable;
    }

    @CalledByNative
    public String dataLabelArray() {
        return data.label_array;
    }

    @CalledByNative
    public boolean isAudioEnable() {
        return audio.enable;
    }

    @CalledByNative
    public boolean isAudioSendEnable() {
        return audio.send_enable;
    }

    @CalledByNative
    public boolean isAudioRecvEnable() {
        return audio.recv_enable;
    }

    @CalledByNative
    public boolean isAudioCaptureSupport() {
        return audio.capture_support;
    }

    @CalledByNative
    public int audioCodecType() {
        return audio.audio_codec_type;
    }

    @CalledByNative
    public int audioSampleRate() {
        return audio.audio_sample_rate;
    }

    @CalledByNative
    public int audioChannelNumber() {
        return audio.audio_number_channels;
    }

    @CalledByNative
    public long audioMaxBitrate() {
        return audio.max_bitrate;
    }

    @CalledByNative
    public boolean audioEchoCancellation() {
        return audio.echo_cancellation;
    }

    @CalledByNative
    public boolean audioAutoGainControl() {
        return audio.auto_gain_control;
    }

    @CalledByNative
    public boolean audioNoiseSuppression() {
        return audio.noise_suppression;
    }

    @CalledByNative
    public boolean audioHighpassFilter() {
        return audio.highpass_filter;
    }

    @CalledByNative
    public boolean audioTypingDetection() {
        return audio.typing_detection;
    }

    @CalledByNative
    public boolean isVideoEnable() {
        return video.enable;
    }

    @CalledByNative
    public boolean isVideoSendEnable() {
        return video.send_enable;
    }

    @CalledByNative
    public boolean isVideoRecvEnable() {
        return video.recv_enable;
    }

    @CalledByNative
    public boolean isAudioRecvEncoded() {
        return encoded_info.audio_recv;
    }

    @CalledByNative
    public boolean isVideoRecvEncoded() {
        return encoded_info.video_recv;
    }

    @CalledByNative
    public boolean isVideoCaptureSupport() {
        return video.capture_support;
    }

    @CalledByNative
    public boolean isVideoPrerendererSmoothing() {
        return video.prerenderer_smoothing;
    }

    @CalledByNative
    public boolean isVideoSimulcastEnable() {
        return video.simulcast_enable;
    }

    @CalledByNative
    public boolean isVideoScreencastEnable() {
        return video.screencast_enable;
    }

    @CalledByNative
    public int videoCodecType() {
        return video.video_codec_type;
    }

    @CalledByNative
    public VideoSink videoLocalSink() {
        return video.localSink;
    }

    @CalledByNative
    public VideoSink videoRemoteSink() {
        return video.remoteSink;
    }

    /**
     * Clamps like the Builder's setters, so asking for stream 5 reads slot 2, the same slot
     * setVideoBitrate(..., 5) wrote. A negative stream throws.
     */
    @CalledByNative
    public long videoMinBitrate(int number_streams) {
        number_streams = (number_streams >= MAX_SIMULCAST_STREAMS) ? (MAX_SIMULCAST_STREAMS - 1) : number_streams;
        return video.min_bitrate[number_streams];
    }

    @CalledByNative
    public long videoStartBitrate(int number_streams) {
        number_streams = (number_streams >= MAX_SIMULCAST_STREAMS) ? (MAX_SIMULCAST_STREAMS - 1) : number_streams;
        return video.start_bitrate[number_streams];
    }

    @CalledByNative
    public long videoMaxBitrate(int number_streams) {
        number_streams = (number_streams >= MAX_SIMULCAST_STREAMS) ? (MAX_SIMULCAST_STREAMS - 1) : number_streams;
        return video.max_bitrate[number_streams];
    }

    @CalledByNative
    public long videoMinLimitBitrate() {
        return video.min_limit_bitrate;
    }

    @CalledByNative
    public long videoStartLimitBitrate() {
        return video.start_limit_bitrate;
    }

    @CalledByNative
    public long videoMaxLimitBitrate() {
        return video.max_limit_bitrate;
    }

    /**
     * Uses the same clamp as the bitrate getters, so any stream index of 2 or more returns slot
     * 2's fps.
     */
    @CalledByNative
    public int videoFramerate(int number_streams) {
        number_streams = (number_streams >= MAX_SIMULCAST_STREAMS) ? (MAX_SIMULCAST_STREAMS - 1) : number_streams;
        return video.target_fps[number_streams];
    }

    @CalledByNative
    public int videoWidth(int number_streams) {
        number_streams = (number_streams >= MAX_SIMULCAST_STREAMS) ? (MAX_SIMULCAST_STREAMS - 1) : number_streams;
        return video.width[number_streams];
    }

    @CalledByNative
    public int videoHeight(int number_streams) {
        number_streams = (number_streams >= MAX_SIMULCAST_STREAMS) ? (MAX_SIMULCAST_STREAMS - 1) : number_streams;
        return video.height[number_streams];
    }

    /**
     * Returns the stored count, which can exceed the number of array slots because
     * setVideoSimulcastEnable does not clamp it.
     */
    @CalledByNative
    public int videoNumberStreams() {
        return video.number_streams;
    }

    @CalledByNative
    public boolean isAudioSendEncoded() {
        return encoded_info.audio_send;
    }

    @CalledByNative
    public boolean isVideoSendEncoded() {
        return encoded_info.video_send;
    }

    @CalledByNative
    public boolean isUsingStreameBufferContrroler() {
        return video.using_streame_buffer_contrroler;
    }

    /**
     * Returns the value from setRendererDelayMs, or 0 if it was never set.
     */
    @CalledByNative
    public int RendererDelayMs() {
        return video.renderer_delay_ms;
    }
}
