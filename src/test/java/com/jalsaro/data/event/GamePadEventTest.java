package com.jalsaro.data.event;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

/**
 * The binary gamepad frame: tag 0xFF, flags 5, a length of 13, then event, action, keycode, both
 * axes and the player index; missing fields go out as 0.
 */
public class GamePadEventTest {

    @Test
    public void frameLayout() {
        GamePadEvent event = new GamePadEvent(2, 1, 0.5f, -1f, null, GamePadEvent.EVENT_JOY_STICK, 0x0102,
                null, null, null);
        ByteBuffer frame = event.genByteBuffer();
        assertEquals(19, frame.remaining());
        assertEquals((byte) 0xFF, frame.get());
        assertEquals(5, frame.get());
        assertEquals(13, frame.getInt());
        assertEquals(GamePadEvent.EVENT_JOY_STICK, frame.get());
        assertEquals(1, frame.get());
        assertEquals(0x0102, frame.getShort());
        assertEquals(0.5f, frame.getFloat(), 0f);
        assertEquals(-1f, frame.getFloat(), 0f);
        assertEquals(2, frame.get());
    }

    @Test
    public void missingFieldsAreZero() {
        ByteBuffer frame = new GamePadEvent().genByteBuffer();
        frame.position(6);
        for (int i = 0; i < 13; i++) {
            assertEquals(0, frame.get());
        }
    }
}
