// Plain stand-in for the MAME front end's GL emulator view: the emulator view stand-in under the
// name the layouts use.
package com.mobile.emulatormodule.mame.views;

import android.content.Context;
import android.util.AttributeSet;

public class EmulatorViewGLExt extends MameEmuView {
    public EmulatorViewGLExt(Context context) {
        super(context);
    }

    public EmulatorViewGLExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
