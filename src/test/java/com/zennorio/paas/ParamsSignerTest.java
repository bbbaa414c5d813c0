package com.zennorio.paas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A request's data is its parameters with the app key and a time stamp, as JSON; its sign is the
 * MD5 of data and secret, so another secret gives another sign.
 */
@RunWith(RobolectricTestRunner.class)
public class ParamsSignerTest {

    @Test
    public void dataCarriesParamsAndKeyAndSignCoversIt() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("gid", "g1");
        params.put("level", 3);
        Pair<String, String> signed = new ParamsSigner("key1", "secret1").sign(params);

        Map<?, ?> data = new Gson().fromJson(signed.getFirst(), Map.class);
        assertEquals("g1", data.get("gid"));
        assertEquals("key1", data.get("appKey"));
        assertEquals(3.0, data.get("level"));
        assertEquals(EncryptUtils.encryptMD5ToString(signed.getFirst() + "secret1").toLowerCase(Locale.ROOT),
                signed.getSecond());
        assertNotEquals(signed.getSecond(), new ParamsSigner("key1", "secret2").sign(signed.getFirst()));
    }
}
