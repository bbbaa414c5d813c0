/*
 * Callback for the voice engine's main events, with each event's Intent.
 */
package com.mobile.teammodule.listener;

import android.content.Intent;

import com.tencent.TMG.ITMGContext;

public interface ItmgEventListener {
    void onEvent(ITMGContext.ITMG_MAIN_EVENT_TYPE type, Intent data);
}
