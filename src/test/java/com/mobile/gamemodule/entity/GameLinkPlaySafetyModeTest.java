package com.mobile.gamemodule.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The limited keys of the link-play safety mode: a key is limited once, removing it frees it, and
 * an unknown code is never limited.
 */
public class GameLinkPlaySafetyModeTest {

    @Test
    public void addsEachKeyOnceAndRemovesIt() {
        GameLinkPlaySafetyMode mode = new GameLinkPlaySafetyMode();
        assertFalse(mode.isKeyLimited(29));
        mode.addLimitKey(29, "A");
        mode.addLimitKey(29, "A");
        assertTrue(mode.isKeyLimited(29));
        assertEquals(1, mode.getKeys().size());
        mode.removeLimitKey(29);
        assertFalse(mode.isKeyLimited(29));
        assertFalse(mode.isKeyLimited(null));
    }
}
