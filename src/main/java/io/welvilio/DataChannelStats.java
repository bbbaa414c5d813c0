/*
 * Carries one snapshot of statistics for a single labeled data channel. It holds message and byte
 * totals in each direction, average and maximum send-side and receive-side timings in
 * milliseconds, and a sample count for each side. All values arrive through one positional
 * constructor and are kept in public mutable fields, which the getters simply return. Three
 * formatters each render the label plus one group of fields (totals, send timings or receive
 * timings) as a brace-delimited string.
 */
package io.welvilio;

public class DataChannelStats {
    /**
     * These fields are public and assignable, so any code holding the object can change what the
     * getters and formatters later report.
     */
    public String label;
    public long messagesSent;
    public long bytesSent;
    public long messagesReceived;
    public long bytesReceived;

    public int sendAvgAppProcessMs;
    public int sendMaxAppProcessMs;
    public int sendAvgNetworkScheduleMs;
    public int sendMaxNetworkScheduleMs;
    public int sendAvgQueueDelayMs;
    public int sendMaxQueueDelayMs;
    public int sendAvgDelayMs;
    public int sendMaxDelayMs;
    public int sendSampleCount;

    public int recvAvgSignalingScheduleMs;
    public int recvMaxSignalingScheduleMs;
    public int recvAvgDelayMs;
    public int recvMaxDelayMs;
    public int recvSampleCount;

    /**
     * Assigns all 19 arguments in declaration order. Many are adjacent ints, so a caller that
     * swaps two of them still compiles and silently mislabels the values.
     */
    @CalledByNative
    public DataChannelStats(String label, long messagesSent, long bytesSent, long messagesReceived, long bytesReceived,
                            int sendAvgAppProcessMs, int sendMaxAppProcessMs,
                            int sendAvgNetworkScheduleMs, int sendMaxNetworkScheduleMs,
                            int sendAvgQueueDelayMs, int sendMaxQueueDelayMs,
                            int sendAvgDelayMs, int sendMaxDelayMs, int sendSampleCount,
                            int recvAvgSignalingScheduleMs, int recvMaxSignalingScheduleMs,
                            int recvAvgDelayMs, int recvMaxDelayMs, int recvSampleCount
                            ) {
        this.label = label;
        this.messagesSent = messagesSent;
        this.bytesSent = bytesSent;
        this.messagesReceived = messagesReceived;
        this.bytesReceived = bytesReceived;

        this.sendAvgAppProcessMs = sendAvgAppProcessMs;
        this.sendMaxAppProcessMs = sendMaxAppProcessMs;
        this.sendAvgNetworkScheduleMs = sendAvgNetworkScheduleMs;
        this.sendMaxNetworkScheduleMs = sendMaxNetworkScheduleMs;
        this.sendAvgQueueDelayMs = sendAvgQueueDelayMs;
        this.sendMaxQueueDelayMs = sendMaxQueueDelayMs;
        this.sendAvgDelayMs = sendAvgDelayMs;
        this.sendMaxDelayMs = sendMaxDelayMs;
        this.sendSampleCount = sendSampleCount;

        this.recvAvgSignalingScheduleMs = recvAvgSignalingScheduleMs;
        this.recvMaxSignalingScheduleMs = recvMaxSignalingScheduleMs;
        this.recvAvgDelayMs = recvAvgDelayMs;
        this.recvMaxDelayMs = recvMaxDelayMs;
        this.recvSampleCount = recvSampleCount;
    }

    public long getBytesReceived() {
        return bytesReceived;
    }

    public long getBytesSent() {
        return bytesSent;
    }

    public String getLabel() {
        return label;
    }

    public long getMessagesReceived() {
        return messagesReceived;
    }

    public long getMessagesSent() {
        return messagesSent;
    }

    public int getRecvAvgDelayMs() {
        return recvAvgDelayMs;
    }

    public int getRecvAvgSignalingScheduleMs() {
        return recvAvgSignalingScheduleMs;
    }

    public int getRecvMaxDelayMs() {
        return recvMaxDelayMs;
    }

    public int getRecvMaxSignalingScheduleMs() {
        return recvMaxSignalingScheduleMs;
    }

    public int getRecvSampleCount() {
        return recvSampleCount;
    }

    public int getSendAvgAppProcessMs() {
        return sendAvgAppProcessMs;
    }

    public int getSendAvgDelayMs() {
        return sendAvgDelayMs;
    }

    public int getSendAvgNetworkScheduleMs() {
        return sendAvgNetworkScheduleMs;
    }

    public int getSendAvgQueueDelayMs() {
        return sendAvgQueueDelayMs;
    }

    public int getSendMaxAppProcessMs() {
        return sendMaxAppProcessMs;
    }

    public int getSendMaxDelayMs() {
        return sendMaxDelayMs;
    }

    public int getSendMaxNetworkScheduleMs() {
        return sendMaxNetworkScheduleMs;
    }

    public int getSendMaxQueueDelayMs() {
        return sendMaxQueueDelayMs;
    }

    public int getSendSampleCount() {
        return sendSampleCount;
    }

    /**
     * Concatenates the label in single quotes and the four totals; a null label prints as null.
     * Example: label chat with 3 sent messages totalling 120 bytes and nothing received gives
     * DataChannelByteInfo{label='chat', messagesSent:3, bytesSent:120, messagesReceived:0,
     * bytesReceived:0}.
     */
    public String toByteString() {
        return "DataChannelByteInfo{" +
                "label='" + label + '\'' +
                ", messagesSent:" + messagesSent +
                ", bytesSent:" + bytesSent +
                ", messagesReceived:" + messagesReceived +
                ", bytesReceived:" + bytesReceived +
                '}';
    }

    /**
     * Lists the eight send-side timings as average-then-maximum pairs and ends with
     * sendSampleCount. The values appear exactly as stored, with no division or rounding.
     */
    public String toSendString() {
        return "DataChannelSendDelayInfo{" +
                "label='" + label + '\'' +
                ", sendAvgAppProcessMs:" + sendAvgAppProcessMs +
                ", sendMaxAppProcessMs:" + sendMaxAppProcessMs +
                ", sendAvgNetworkScheduleMs:" + sendAvgNetworkScheduleMs +
                ", sendMaxNetworkScheduleMs:" + sendMaxNetworkScheduleMs +
                ", sendAvgQueueDelayMs:" + sendAvgQueueDelayMs +
                ", sendMaxQueueDelayMs:" + sendMaxQueueDelayMs +
                ", sendAvgDelayMs:" + sendAvgDelayMs +
                ", sendMaxDelayMs:" + sendMaxDelayMs +
                ", sendSampleCount:" + sendSampleCount +
                '}';
    }

    /**
     * Writes the label's closing quote as a one-character String rather than a char, which yields
     * the same text as the other two formatters.
     */
    public String toRecvString() {
        return "DataChannelRecvDelayInfo{" + "label='" + label + "'" +
                ", recvAvgSignalingScheduleMs:" + recvAvgSignalingScheduleMs +
                ", recvMaxSignalingScheduleMs:" + recvMaxSignalingScheduleMs +
                ", recvAvgDelayMs:" + recvAvgDelayMs +
                ", recvMaxDelayMs:" + recvMaxDelayMs +
                ", recvSampleCount:" + recvSampleCount +
                '}';
    }
}
