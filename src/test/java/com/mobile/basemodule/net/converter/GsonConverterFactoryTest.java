/*
 * Drives the factory's response converter directly, with no request made. Each test builds a
 * converter for Map.class and feeds it a JSON body. The outcome is a map, null or a specific
 * exception, and it shows how each kind of body is unpacked.
 */
package com.mobile.basemodule.net.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.mobile.basemodule.net.exception.NoDataExceptionException;
import com.mobile.basemodule.net.exception.ParseFailException;

import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The envelope {status, msg, data}: status 1 hands data on, another status gives null, a missing
 * data and a body of another shape each give their own exception.
 */
@RunWith(RobolectricTestRunner.class)
public class GsonConverterFactoryTest {

    private Object convert(String json) throws Exception {
        // Retrofit needs a base URL to be built; the instance is only passed to
        // responseBodyConverter and nothing is sent to that URL.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        // Asking for Map.class makes the data object come back as a map, whose keys the success
        // test reads.
        Converter<ResponseBody, ?> converter = GsonConverterFactory.create()
                .responseBodyConverter(Map.class, new Annotation[0], retrofit);
        return converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void successHandsOnTheData() throws Exception {
        Object data = convert("{\"status\":1,\"msg\":\"\",\"data\":{\"name\":\"a\"}}");
        assertEquals("a", ((Map<?, ?>) data).get("name"));
    }

    @Test
    public void otherStatusGivesNull() throws Exception {
        assertNull(convert("{\"status\":-100,\"msg\":\"none\",\"data\":{\"name\":\"a\"}}"));
    }

    @Test
    public void missingDataThrowsNoData() throws Exception {
        try {
            // Status 1 but no data key: a success status alone is not enough to produce a result.
            convert("{\"status\":1,\"msg\":\"ok\"}");
            fail();
        } catch (NoDataExceptionException expected) {
        }
    }

    @Test
    public void bodyOfAnotherShapeThrowsParseFail() throws Exception {
        try {
            // Here status is a string rather than a number, so the body does not fit the envelope.
            // The exception keeps the raw body text, which the assertion compares.
            convert("{\"status\":\"ok\",\"data\":{}}");
            fail();
        } catch (ParseFailException expected) {
            assertEquals("{\"status\":\"ok\",\"data\":{}}", expected.getBody());
        }
    }
}
