// Plain stand-in for the MAME emulator core (a native library): it keeps the host activity, the
// values and the pad state it is given and the paused flag, and runs no game.
package com.mobile.emulatormodule.mame;

import android.app.Activity;
import android.util.SparseIntArray;

public class Emulator {
    private static Activity mame4droid;
    private static final SparseIntArray values = new SparseIntArray();
    private static final SparseIntArray padData = new SparseIntArray();
    private static boolean paused;

    public static void setMAME4droid(Activity activity) {
        mame4droid = activity;
    }

    public static void setValue(int key, int value) {
        values.put(key, value);
    }

    public static int getValue(int key) {
        return values.get(key);
    }

    public static void setPadData(int pad, int data) {
        padData.put(pad, data);
    }

    public static void pause() {
        paused = true;
    }

    public static void resume() {
        paused = false;
    }

    public static boolean isPaused() {
        return paused;
    }
}
