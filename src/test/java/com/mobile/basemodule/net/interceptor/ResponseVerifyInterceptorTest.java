package com.mobile.basemodule.net.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.blankj.utilcode.util.EncryptUtils;
import com.mobile.basemodule.net.exception.DomainHijackingException;
import com.mobile.basemodule.net.exception.ExpiredResponseException;
import com.mobile.basemodule.net.exception.RemoteLoginExpiredException;
import com.mobile.basemodule.net.exception.ServerResponseException;
import com.mobile.basemodule.service.ICommonService;
import com.mobile.basemodule.service.ServiceRegistry;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The envelope check: status 1 with data signed by md5(data) passes, -2/-3/-5/-7 are an expired
 * login, -6 a login elsewhere, other statuses a server error, and a wrong sign a hijacked domain.
 * The answer comes from an interceptor after it, so nothing goes over the network.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseVerifyInterceptorTest {

    private static String envelope(int status, String data, String sign) {
        return "{\"status\":" + status + ",\"msg\":\"m" + status + "\",\"data\":" + data + ",\"sign\":\"" + sign + "\"}";
    }

    private static Response call(String body) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ResponseVerifyInterceptor(false))
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), body))
                        .build())
                .build();
        return client.newCall(new Request.Builder().url("http://localhost/api/test").build()).execute();
    }

    @Test
    public void signedSuccessPassesUnchanged() throws IOException {
        String data = "{\"id\":1}";
        String body = envelope(1, data, EncryptUtils.encryptMD5ToString(data).toLowerCase());
        assertEquals(body, call(body).body().string());
    }

    @Test
    public void wrongSignIsAHijackedDomain() throws IOException {
        // The common service's sign-error report goes through AESUtils, whose native key can't load
        // here (see README): a service that reports nothing stands in for it.
        ICommonService service = ServiceRegistry.mCommonService;
        ServiceRegistry.mCommonService = new ICommonService() {
        };
        try {
            call(envelope(1, "{\"id\":1}", "0000"));
            fail();
        } catch (DomainHijackingException expected) {
        } finally {
            ServiceRegistry.mCommonService = service;
        }
    }

    @Test
    public void statusesMapToTheirExceptions() throws IOException {
        String data = "\"\"";
        String sign = "";
        try {
            call(envelope(-3, data, sign));
            fail();
        } catch (ExpiredResponseException expected) {
            assertEquals("m-3", expected.getMessage());
        }
        try {
            call(envelope(-6, data, sign));
            fail();
        } catch (RemoteLoginExpiredException expected) {
        }
        try {
            call(envelope(-100, data, sign));
            fail();
        } catch (ServerResponseException expected) {
            assertEquals(-100, expected.getErrorCode());
        }
    }
}
