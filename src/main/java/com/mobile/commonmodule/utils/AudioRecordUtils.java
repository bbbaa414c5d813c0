/*
 * Probes whether the microphone can record right now. It opens a short-lived AudioRecord with the
 * shared static settings, starts it and checks whether it really entered the recording state,
 * releasing the record on both outcomes.
 */
package com.mobile.commonmodule.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class AudioRecordUtils {

    public static int audioSource = MediaRecorder.AudioSource.MIC;
    public static int sampleRate = 44100;
    public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Overwritten by each isMicAvailable call with the minimum buffer size for the settings above.
     */
    public static int bufferSize = 0;

    public static boolean isMicAvailable() {
        bufferSize = 0;
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        AudioRecord record = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
        try {
            record.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            releaseRecord(record);
            return false;
        }
        releaseRecord(record);
        return true;
    }

    private static void releaseRecord(AudioRecord audioRecord) {
        // stop throws IllegalStateException on a record that never started; it is logged here
        // instead of reaching the caller.
        try {
            audioRecord.stop();
            audioRecord.release();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
