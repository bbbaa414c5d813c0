/*
 * Feeds JSON bodies through GsonResponseBodyConverter, built on a plain Gson adapter for
 * BasicResponse. It checks what convert returns for each kind of envelope.
 */
package com.zennorio.paas.net.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.zennorio.paas.net.base.BaseData;
import com.zennorio.paas.net.base.BasicResponse;
import com.zennorio.paas.net.exception.ParseFailException;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cloud-game envelope {errCode, errMsg, data}: a positive errCode hands on data, or a BaseData
 * carrying the code and message when there is none; any other code gives null; a body of another
 * shape is a parse failure.
 */
@RunWith(RobolectricTestRunner.class)
public class GsonResponseBodyConverterTest {

    /**
     * convert returns Object because the result depends on the envelope: the data itself, read
     * back here as a Map, a BaseData, or null.
     */
    private Object convert(String json) throws Exception {
        TypeAdapter<BasicResponse> adapter = new Gson().getAdapter(BasicResponse.class);
        return new GsonResponseBodyConverter<>(adapter, BasicResponse.class)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void positiveCodeHandsOnTheData() throws Exception {
        Object data = convert("{\"errCode\":1,\"errMsg\":\"\",\"data\":{\"gid\":\"g1\"}}");
        assertEquals("g1", ((Map<?, ?>) data).get("gid"));
    }

    @Test
    public void positiveCodeWithoutDataGivesStatusAndMessage() throws Exception {
        BaseData data = (BaseData) convert("{\"errCode\":2,\"errMsg\":\"queued\"}");
        assertEquals(Integer.valueOf(2), data.getStatus());
        assertEquals("queued", data.getMsg());
    }

    @Test
    public void otherCodeGivesNull() throws Exception {
        // errCode -16 is not positive, so the result is null even though data is present.
        assertNull(convert("{\"errCode\":-16,\"errMsg\":\"token\",\"data\":{\"gid\":\"g1\"}}"));
    }

    @Test
    public void bodyOfAnotherShapeIsAParseFailure() throws Exception {
        try {
            // A string where the numeric code belongs makes the body another shape, so convert
            // throws ParseFailException instead of returning.
            convert("{\"errCode\":\"none\"}");
            fail();
        } catch (ParseFailException expected) {
        }
    }
}
