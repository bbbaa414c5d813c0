/*
 * Checks that StringProcessor extracts the text between pairs of GREENUNDERLINE markers, in order
 * or just the first, and strips the markers, returning null when a text has no markers.
 */
package com.mobile.commonmodule.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StringProcessorTest {

    @Test
    fun markedPartsAreExtractedAndMarkersRemoved() {
        val text = "Play [GREENUNDERLINE]now[GREENUNDERLINE] or [GREENUNDERLINE]later[GREENUNDERLINE]"
        assertEquals(listOf("now", "later"), StringProcessor.extractBetweenMarkers(text))
        assertEquals("now", StringProcessor.extractFirstBetweenMarkers(text))
        assertEquals("Play now or later", StringProcessor.removeMarkers(text))
        assertNull(StringProcessor.extractFirstBetweenMarkers("no marks"))
    }
}
