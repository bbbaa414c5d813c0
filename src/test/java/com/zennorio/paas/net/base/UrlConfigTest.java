/*
 * Checks UrlConfig's static addresses in three cases: with the base-URL system property set,
 * without it, and with the log-URL property pointing at a closed port. All tests share
 * UrlConfig.INSTANCE and its static fields, so each one calls init first. Each property set is
 * cleared afterwards, by tearDown or by the test's own finally, so it cannot reach the next test.
 */
package com.zennorio.paas.net.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zennorio.paas.net.interceptor.ChangeDomainInterceptor;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cloudgames.base.url setting pins the server whatever init is given; without it init takes the
 * given addresses and switchDomain swaps to the backup.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlConfigTest {

    @After
    public void tearDown() {
        System.clearProperty(UrlConfig.BASE_URL_SETTING);
    }

    @Test
    public void settingPinsTheServer() {
        System.setProperty(UrlConfig.BASE_URL_SETTING, "http://127.0.0.1:9/cgapi/");
        UrlConfig.INSTANCE.init("http://main.invalid/cgapi/", "http://backup.invalid/cgapi/");
        assertEquals("http://127.0.0.1:9/cgapi/", UrlConfig.BASE_URL);
        assertEquals("http://127.0.0.1:9/cgapi/", UrlConfig.LOG_URL);
        // While the setting is present, switchDomain reports false and BASE_URL stays on the
        // pinned address.
        assertFalse(UrlConfig.INSTANCE.switchDomain());
        assertEquals("http://127.0.0.1:9/cgapi/", UrlConfig.BASE_URL);
    }

    @Test
    public void withoutSettingSwitchGoesToBackup() {
        UrlConfig.INSTANCE.init("http://main.invalid/cgapi/", "http://backup.invalid/cgapi/");
        assertEquals("backup.invalid", UrlConfig.INSTANCE.getBackUpHost());
        // A switch swaps the two fields: the backup becomes BASE_URL and the main address moves
        // into BACKUP_URL.
        assertTrue(UrlConfig.INSTANCE.switchDomain());
        assertEquals("http://backup.invalid/cgapi/", UrlConfig.BASE_URL);
        assertEquals("http://main.invalid/cgapi/", UrlConfig.BACKUP_URL);
    }

    @Test
    public void anUnreachableLogServerLeavesTheApiServer() {
        System.setProperty(UrlConfig.LOG_URL_SETTING, "http://localhost:1/");
        try {
            UrlConfig.INSTANCE.init("http://main.invalid/cgapi/", "http://backup.invalid/cgapi/");
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ChangeDomainInterceptor()).build();
            try {
                // Nothing listens on localhost port 1, so execute throws IOException through
                // ChangeDomainInterceptor. The BASE_URL check after the catch shows that failure
                // did not move the API server to its backup.
                client.newCall(new Request.Builder().url(UrlConfig.LOG_URL + "log/report").build()).execute().close();
                fail("the log server answered");
            } catch (IOException expected) {
            }
            assertEquals("http://main.invalid/cgapi/", UrlConfig.BASE_URL);
        } finally {
            System.clearProperty(UrlConfig.LOG_URL_SETTING);
        }
    }
}
