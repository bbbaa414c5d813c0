/*
 * Sends each request through an OkHttpClient with BasicParamsInterceptor first and a recording
 * interceptor second. The recording interceptor stores the request it receives and answers 200
 * itself. No network call is made, and the test sees the request exactly as BasicParamsInterceptor
 * passed it on.
 */
package com.zennorio.paas.net.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zennorio.paas.AccountProvider;
import com.zennorio.paas.ServiceLocator;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The request goes on with the account's User-Agent; a custom_base_url header sends it, body and
 * all, to that address instead, and the header itself is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicParamsInterceptorTest {

    /**
     * Holds the request the recording interceptor last saw; send reads it right after execute
     * returns, on the same thread.
     */
    private final AtomicReference<Request> sent = new AtomicReference<>();

    private Request send(Request request) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BasicParamsInterceptor())
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("text/plain"), "")).build();
                })
                .build();
        client.newCall(request).execute().close();
        return sent.get();
    }

    @After
    public void tearDown() {
        // The AccountProvider registered in a test is unregistered here so it does not carry into
        // the next test.
        ServiceLocator.instance.unregister(AccountProvider.class);
    }

    @Test
    public void customBaseUrlHeaderRedirectsTheRequest() throws Exception {
        ServiceLocator.register(AccountProvider.class, new AccountProvider());
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), "sign=1");
        // Ports 1 and 2 are never contacted because the recording interceptor answers. Only the
        // URL, headers and method of the passed-on request are compared.
        Request out = send(new Request.Builder().url("http://127.0.0.1:1/cgapi/prepare")
                .header("custom_base_url", "http://127.0.0.1:2/signal/connect")
                .post(body).build());
        assertEquals("http://127.0.0.1:2/signal/connect", out.url().toString());
        assertNull(out.header("custom_base_url"));
        assertEquals(new AccountProvider().getUserAgent(), out.header("User-Agent"));
        assertEquals("POST", out.method());
    }

    @Test
    public void withoutTheHeaderTheUrlStays() throws Exception {
        // No AccountProvider is registered in this test; it checks only that a request without the
        // header keeps its URL.
        Request out = send(new Request.Builder().url("http://127.0.0.1:1/cgapi/queue").build());
        assertEquals("http://127.0.0.1:1/cgapi/queue", out.url().toString());
    }
}
