// Plain stand-in for the MAME front end's preferences helper: it holds the activity and keeps no
// emulator settings.
package com.mobile.emulatormodule.mame.helpers;

import android.app.Activity;

public class MamePrefsHelper {
    private final Activity activity;

    public MamePrefsHelper(Activity activity) {
        this.activity = activity;
    }
}
