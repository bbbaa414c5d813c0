package com.mobile.teammodule.strategy;

import android.content.Intent;

/**
 * Reads the result code that the voice engine puts into an event's Intent.
 */
public class ItmgIntentParser {

    public static int getResultCode(Intent intent) {
        return intent == null ? -1 : intent.getIntExtra("result", -1);
    }
}
