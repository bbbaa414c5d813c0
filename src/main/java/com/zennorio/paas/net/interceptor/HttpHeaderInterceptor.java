/*
 * Adds API-VERSION and User-Agent headers to every outgoing request, then logs the request before
 * passing it on. The user agent comes from the registered AccountProvider, or is "android;" when
 * none is registered. A URL containing "ping" logs only a heartbeat line. One containing "favicon"
 * logs its path and URL length. Any other request logs its method, URL, headers and body text.
 */
package com.zennorio.paas.net.interceptor;

import com.zennorio.paas.AccountProvider;
import com.zennorio.paas.AppLogger;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.zennorio.paas.ServiceLocator;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class HttpHeaderInterceptor implements Interceptor {

    private static final String TAG = "CGRequest";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();

        HttpUrl httpUrl = originalRequest.url().newBuilder().build();


        AccountProvider provider = ServiceLocator.instance.getService(AccountProvider.class);
        String userAgent = "android;";
        if (provider != null) {
            userAgent = provider.getUserAgent();
        }

        // addHeader appends rather than replaces, so a User-Agent already on the request stays
        // beside the new one.
        Request request = chain.request()
                .newBuilder()
                .addHeader("API-VERSION", "1.1.6")
                .addHeader("User-Agent", userAgent)
                .method(originalRequest.method(), originalRequest.body())
                .url(httpUrl)
                .build();

        RequestBody requestBody = request.body();
        String params = null;
        if (null != requestBody) {
            Buffer buffer = new Buffer();
            // The body is copied into a separate buffer only to build the log text.
            requestBody.writeTo(buffer);

            Charset charset = Charset.forName("utf-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // charset(default) gives the declared charset, or UTF-8 when the content type
                // declares none.
                charset = contentType.charset(Charset.forName("utf-8"));
            }


            params = buffer.readString(charset);
        }
        String url = request.url().toString();

        // These are substring matches on the full URL, query included, and ping is checked before
        // favicon.
        if (url.contains("ping")) {
            AppLogger.instance.log("CGRequest", "heartbeat");
        } else if (url.contains("favicon")) {
            AppLogger.instance.log("log", httpUrl.encodedPath() + " log size:" + url.length());
        } else {
            String msg = "发送请求: method："
                    + request.method()
                    + "\nurl："
                    + url
                    + "\n请求头："
                    + request.headers()
                    + "\n请求参数: "
                    + params;

            LogUtils.dTag(TAG, msg);
            AppLogger.instance.log("request", msg);
        }
        return chain.proceed(request);
    }
}
