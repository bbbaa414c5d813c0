// Plain stand-in for the MAME front end's on-screen gamepad: an empty view that keeps the key
// layout it is given and sends no input to the emulator core.
package com.mobile.emulatormodule.mame.customController;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class MameControllerView extends View {
    private List<?> keyList;

    public MameControllerView(Context context) {
        super(context);
    }

    public MameControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Returns null when there is no key to lay out, so the caller falls back to the default. */
    public Boolean loadData(List<?> keyList) {
        if (keyList == null || keyList.isEmpty()) {
            return null;
        }
        this.keyList = keyList;
        return Boolean.TRUE;
    }

    public void setDefault() {
        this.keyList = null;
    }
}
