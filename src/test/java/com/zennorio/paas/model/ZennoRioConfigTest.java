package com.zennorio.paas.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.Map;

import org.junit.Test;

/**
 * The prepare poll period is read clamped to 2..5 seconds; with dispatch login the start command
 * is the auth request for the configured package instead of the given one.
 */
public class ZennoRioConfigTest {

    @Test
    public void preparePeriodIsClamped() {
        assertEquals(2, new ZennoRioConfig.Builder().setPreparePeriod(1).build().preparePeriod());
        assertEquals(4, new ZennoRioConfig.Builder().setPreparePeriod(4).build().preparePeriod());
        assertEquals(5, new ZennoRioConfig.Builder().setPreparePeriod(8).build().preparePeriod());
    }

    @Test
    public void dispatchLoginReplacesTheCommand() {
        assertEquals("{\"k\":1}", new ZennoRioConfig.Builder().setCmdParam("{\"k\":1}").build().cmdParam());

        ZennoRioConfig.DispatchConfig dispatch = new ZennoRioConfig.DispatchConfig();
        dispatch.setPackageName("com.example.game");
        String cmd = new ZennoRioConfig.Builder().setCmdParam("{\"k\":1}").setDispatchLogin(true)
                .setDispatchConfig(dispatch).build().cmdParam();
        Map<?, ?> auth = new Gson().fromJson(cmd, Map.class);
        assertEquals("true", auth.get("AuthEnable"));
        assertEquals("com.example.game", auth.get("AuthPackageName"));
    }
}
