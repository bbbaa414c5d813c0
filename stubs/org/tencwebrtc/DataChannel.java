// Plain stand-in for the WebRTC build's DataChannel (no native WebRTC here).
package org.tencwebrtc;

import java.nio.ByteBuffer;

/**
 * Keeps only a label and an observer: state() is always CLOSED and send() always returns false,
 * unlike WebRTC's native channel, and the stored observer is never called.
 */
public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State {
        CONNECTING, OPEN, CLOSING, CLOSED
    }

    private final String label;
    private Observer observer;

    public DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    public State state() {
        return State.CLOSED;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        observer = null;
    }

    /** A closed channel sends nothing. */
    public boolean send(Buffer buffer) {
        return false;
    }

    public void dispose() {
        observer = null;
    }
}
