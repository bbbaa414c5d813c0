/*
 * Exercises KvStore and BaseDaoMmkv on top of MMKV, which is initialized with the application
 * before each test. The boolean last argument of KvStore's calls picks one of two separate stores.
 * BaseDaoMmkv's flags and privacy version are read, written and read back.
 */
package com.mobile.basemodule.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KvStoreTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void valuesComeBackFromBothStores() {
        KvStore kv = KvStore.INSTANCE;
        kv.encodeValue("name", "cloud", false);
        kv.encodeValue("count", 7, true);
        kv.encodeValue("ratio", 0.25d, false);
        kv.encodeStringSet("tags", new HashSet<>(Arrays.asList("a", "b")), false);

        assertEquals("cloud", kv.decodeString("name", false));
        assertEquals(7, kv.decodeInt("count", 0, true));
        // count was written with true, so reading it with false finds nothing and gives the
        // default 0. The two stores are kept apart.
        assertEquals(0, kv.decodeInt("count", 0, false));
        assertEquals(0.25d, kv.decodeDouble("ratio", 0d, false), 0d);
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), kv.decodeStringSet("tags", false));

        kv.remove("name", false);
        // A removed string reads back as an empty string, not null.
        assertEquals("", kv.decodeString("name", false));
    }

    @Test
    public void daoFlagsPersistThroughTheStore() {
        assertFalse(BaseDaoMmkv.INSTANCE.isUserAgreed());
        BaseDaoMmkv.INSTANCE.setUserAgreed(true);
        assertTrue(BaseDaoMmkv.INSTANCE.isUserAgreed());
        assertEquals("-1", BaseDaoMmkv.INSTANCE.getTeenagerMode());
        BaseDaoMmkv.INSTANCE.setTeenagerMode(true);
        assertEquals("1", BaseDaoMmkv.INSTANCE.getTeenagerMode());
    }

    @Test
    public void privacyDialogShowsOnFirstRunAndOnANewerVersion() {
        // The first element says whether to show the dialog. The second is true only when a stored
        // version is older than the one passed: nothing stored gives (true, false), an equal 3
        // gives (false, false), and 4 over a stored 3 gives (true, true).
        assertEquals(Arrays.asList(true, false), BaseDaoMmkv.INSTANCE.checkPrivacyVersion("3"));
        BaseDaoMmkv.INSTANCE.setPrivacyVersionCode(3);
        assertEquals(Arrays.asList(false, false), BaseDaoMmkv.INSTANCE.checkPrivacyVersion("3"));
        assertEquals(Arrays.asList(true, true), BaseDaoMmkv.INSTANCE.checkPrivacyVersion("4"));
    }
}
