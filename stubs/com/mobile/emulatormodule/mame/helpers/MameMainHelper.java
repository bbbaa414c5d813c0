// Plain stand-in for the MAME front end's main helper: prepare() hands the host activity and the
// running game's state folder to the emulator core stand-in; no ROM or native library is installed.
package com.mobile.emulatormodule.mame.helpers;

import android.app.Activity;

import com.mobile.emulatormodule.mame.Emulator;
import com.mobile.emulatormodule.mame.strategy.MamePlayManager;

import java.io.File;

public class MameMainHelper {
    private final Activity activity;

    public MameMainHelper(Activity activity) {
        this.activity = activity;
    }

    public void prepare() {
        Emulator.setMAME4droid(activity);
        String game = MamePlayManager.Companion.getRunInfo().getGameName();
        if (game != null) {
            Emulator.setStateDir(new File(MamePlayManager.Companion.getArchiveRoot(), game));
        }
    }
}
