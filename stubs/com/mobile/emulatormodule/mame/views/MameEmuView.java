// Plain stand-in for the MAME front end's emulator view: an empty view that holds its host
// activity and draws no frames.
package com.mobile.emulatormodule.mame.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MameEmuView extends View {
    private Activity mame4droid;

    public MameEmuView(Context context) {
        super(context);
    }

    public MameEmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMAME4droid(Activity activity) {
        this.mame4droid = activity;
    }
}
