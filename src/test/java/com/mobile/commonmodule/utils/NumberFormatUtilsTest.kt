/*
 * Checks the count formats. 9999 stays plain, 12345 becomes 1.23万 with two decimals, 56789 rounds
 * to one decimal as 5.7万, 123456789 becomes 1.2亿, and a negative count is left plain.
 */
package com.mobile.commonmodule.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberFormatUtilsTest {

    @Test
    fun countsAboveTenThousandGoToWanAndYi() {
        assertEquals("9999", NumberFormatUtils.formatWan(9999))
        assertEquals("1.23万", NumberFormatUtils.formatWan(12345))
        assertEquals("5.7万", NumberFormatUtils.formatWanOrYi(56789))
        assertEquals("1.2亿", NumberFormatUtils.formatWanOrYi(123456789))
        assertEquals("-20000", NumberFormatUtils.formatWanOrYi(-20000))
    }
}
