package com.mobile.teammodule.strategy;

import android.content.Intent;

/**
 * Reads the event id and the user ids of the voice engine's user-update event.
 */
public class TmgEventParser {

    public static int getEventId(Intent data) {
        return data.getIntExtra("event_id", 0);
    }

    public static String[] getUserIds(Intent data) {
        return data.getStringArrayExtra("user_list");
    }
}
