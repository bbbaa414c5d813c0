// Plain stand-in for the Tencent GME voice chat SDK's ITMGContext: the engine is not available, so every call fails.
package com.tencent.TMG;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the GME SDK, no voice engine runs here. Init, SetRecvMixStreamCount, EnterRoom,
 * SetMicVolume and each Enable call with true return NOT_AVAILABLE (1). IsRoomEntered and the
 * IsAudio queries all give false. SetSpeakerVolume only stores the value that GetSpeakerVolume
 * returns, starting from 100. EnterRoom's failing ENTER_ROOM event is posted to the main looper
 * rather than delivered through Poll, which does nothing here. A delegate set after EnterRoom
 * hears nothing.
 */
public class ITMGContext {
    public static final int NOT_AVAILABLE = 1;
    private static ITMGContext instance;

    private final AudioCtrl audioCtrl = new AudioCtrl();
    private ITMGDelegate delegate;

    public enum ITMG_MAIN_EVENT_TYPE {
        ITMG_MAIN_EVENT_TYPE_ENTER_ROOM,
        ITMG_MAIN_EVNET_TYPE_USER_UPDATE
    }

    public abstract static class ITMGDelegate {
        public abstract void OnEvent(ITMG_MAIN_EVENT_TYPE type, Intent data);
    }

    public abstract static class ITMGAudioCtrl {
        public abstract int SetMicVolume(int volume);

        public abstract int EnableAudioCaptureDevice(boolean enable);

        public abstract boolean IsAudioCaptureDeviceEnabled();

        public abstract int EnableAudioSend(boolean enable);

        public abstract boolean IsAudioSendEnabled();

        public abstract int EnableSpeaker(boolean enable);

        public abstract boolean IsAudioPlayDeviceEnabled();

        public abstract boolean IsAudioRecvEnabled();

        public abstract int GetSpeakerLevel();

        public abstract int GetSpeakerVolume();

        public abstract int SetSpeakerVolume(int volume);
    }

    public static synchronized ITMGContext GetInstance(Context context) {
        if (instance == null) {
            instance = new ITMGContext();
        }
        return instance;
    }

    public int Init(String appId, String openId) {
        return NOT_AVAILABLE;
    }

    public int Uninit() {
        return 0;
    }

    public int SetLogLevel(int levelWrite, int levelPrint) {
        return 0;
    }

    public int SetTMGDelegate(ITMGDelegate delegate) {
        this.delegate = delegate;
        return 0;
    }

    public int SetRecvMixStreamCount(int count) {
        return NOT_AVAILABLE;
    }

    public ITMGAudioCtrl GetAudioCtrl() {
        return audioCtrl;
    }

    /** The room is never entered: the delegate hears ENTER_ROOM with a failing "result" on the main thread. */
    public int EnterRoom(String roomId, int roomType, byte[] authBuffer) {
        final ITMGDelegate target = delegate;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                Intent data = new Intent();
                data.putExtra("result", NOT_AVAILABLE);
                data.putExtra("error_info", "voice chat not available");
                target.OnEvent(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM, data);
            });
        }
        return NOT_AVAILABLE;
    }

    public int ExitRoom() {
        return 0;
    }

    public boolean IsRoomEntered() {
        return false;
    }

    public int Pause() {
        return 0;
    }

    public int Resume() {
        return 0;
    }

    public void Poll() {
    }

    private static final class AudioCtrl extends ITMGAudioCtrl {
        private int speakerVolume = 100;

        @Override
        public int SetMicVolume(int volume) {
            return NOT_AVAILABLE;
        }

        @Override
        public int EnableAudioCaptureDevice(boolean enable) {
            return enable ? NOT_AVAILABLE : 0;
        }

        @Override
        public boolean IsAudioCaptureDeviceEnabled() {
            return false;
        }

        @Override
        public int EnableAudioSend(boolean enable) {
            return enable ? NOT_AVAILABLE : 0;
        }

        @Override
        public boolean IsAudioSendEnabled() {
            return false;
        }

        @Override
        public int EnableSpeaker(boolean enable) {
            return enable ? NOT_AVAILABLE : 0;
        }

        @Override
        public boolean IsAudioPlayDeviceEnabled() {
            return false;
        }

        @Override
        public boolean IsAudioRecvEnabled() {
            return false;
        }

        @Override
        public int GetSpeakerLevel() {
            return 0;
        }

        @Override
        public int GetSpeakerVolume() {
            return speakerVolume;
        }

        @Override
        public int SetSpeakerVolume(int volume) {
            speakerVolume = volume;
            return 0;
        }
    }
}
