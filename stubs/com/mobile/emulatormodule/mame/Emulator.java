// Plain stand-in for the MAME emulator core (a native library): it keeps the host activity, the
// values and the pad state it is given and the paused flag, and runs no game. A pad press while
// value 17 (save state) is set writes its state, the values it holds, to 1.sta in the game's
// state folder, as the core saves to slot 1.
package com.mobile.emulatormodule.mame;

import android.app.Activity;
import android.util.SparseIntArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Emulator {
    private static Activity mame4droid;
    private static final SparseIntArray values = new SparseIntArray();
    private static final SparseIntArray padData = new SparseIntArray();
    private static boolean paused;
    private static File stateDir;

    /** The folder of the running game's saved states (the front end's helper sets it). */
    public static void setStateDir(File dir) {
        stateDir = dir;
    }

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
        if (data != 0 && values.get(17) == 1 && stateDir != null) {
            values.put(17, 0);
            stateDir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(stateDir, "1.sta"))) {
                out.write(values.toString().getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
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
