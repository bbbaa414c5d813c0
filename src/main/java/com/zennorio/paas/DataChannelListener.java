package com.zennorio.paas;

import org.tencwebrtc.DataChannel;

/**
 * Told when a data channel opens, closes, or receives a message.
 */
public interface DataChannelListener {
    void onOpen();

    void onClose();

    void onMessage(DataChannel.Buffer buffer);
}
