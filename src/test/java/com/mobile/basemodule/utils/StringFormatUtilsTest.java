/*
 * Pins StringFormatUtils' display formats: counts in k, w and 亿 units with a given number of
 * decimals, phone masking, and a minutes, seconds and tenths duration.
 */
package com.mobile.basemodule.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringFormatUtilsTest {

    @Test
    public void formatCountCutsToUnitsWithoutRounding() {
        assertEquals("999", StringFormatUtils.formatCount("999", 1));
        // 1299 / 1000 = 1.299, and cutting to one decimal gives 1.2k, not the rounded 1.3k.
        assertEquals("1.2k", StringFormatUtils.formatCount("1299", 1));
        assertEquals("1.2w", StringFormatUtils.formatCount("12999", 1));
        assertEquals("3.45亿", StringFormatUtils.formatCount("345000000", 2));
        assertEquals("0", StringFormatUtils.formatCount("-5", 1));
        assertEquals("0", StringFormatUtils.formatCount("", 1));
    }

    @Test
    public void maskPhoneHidesTheMiddleFour() {
        assertEquals("138****5678", StringFormatUtils.maskPhone("13812345678"));
    }

    @Test
    public void formatDurationKeepsTenthsOfSeconds() {
        // 83456 ms is 1 min 23.456 s, shown as 01 : 23.4.
        assertEquals("01 : 23.4", StringFormatUtils.formatDuration(83456));
    }
}
