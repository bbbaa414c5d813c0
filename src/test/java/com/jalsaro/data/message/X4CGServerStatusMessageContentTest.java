/*
 * Parses server status messages with Gson and checks what the isAllStreamOpen, isAudioStreamClose
 * and isAllStreamClose flags report for each streamSwitch value, and for a message that has no
 * streamSwitch at all.
 */
package com.jalsaro.data.message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/**
 * streamSwitch from the server's status message: 0 all open, 1 audio closed, 3 all closed (audio
 * too).
 */
public class X4CGServerStatusMessageContentTest {

    private X4CGServerStatusMessageContent parse(String json) {
        return new Gson().fromJson(json, X4CGServerStatusMessageContent.class);
    }

    @Test
    public void streamSwitchStates() {
        // The extra cpu field shows that other fields in the message do not disturb the stream
        // flags.
        X4CGServerStatusMessageContent open = parse("{\"streamSwitch\":0,\"cpu\":12.5}");
        assertTrue(open.isAllStreamOpen());
        assertFalse(open.isAudioStreamClose());

        X4CGServerStatusMessageContent audio = parse("{\"streamSwitch\":1}");
        assertTrue(audio.isAudioStreamClose());
        assertFalse(audio.isAllStreamClose());

        X4CGServerStatusMessageContent closed = parse("{\"streamSwitch\":3}");
        assertTrue(closed.isAllStreamClose());
        assertTrue(closed.isAudioStreamClose());
        // With no streamSwitch in the JSON the content does not count as all open, so a missing
        // field is not read as the value 0.
        assertFalse(parse("{}").isAllStreamOpen());
    }
}
