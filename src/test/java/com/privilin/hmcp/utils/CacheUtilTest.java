package com.privilin.hmcp.utils;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A value put with a tag and no expiry is removed by that tag. */
@RunWith(RobolectricTestRunner.class)
public class CacheUtilTest {

    @Test
    public void removeByTagRemovesAnUntimedTaggedEntry() {
        CacheUtil.put("room", "value", 0, "team", null);
        CacheUtil.removeByTag("team");
        assertNull(CacheUtil.get("room"));
    }
}
