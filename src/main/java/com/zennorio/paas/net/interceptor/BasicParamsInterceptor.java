/*
 * Rewrites each request before it proceeds. When an AccountProvider is registered, its user agent
 * replaces User-Agent. When a custom_base_url header is present, the header is stripped, the
 * request is sent to that URL instead, and it becomes a POST carrying the original body.
 */
package com.zennorio.paas.net.interceptor;

import com.zennorio.paas.AccountProvider;
import okhttp3.RequestBody;
import com.zennorio.paas.ServiceLocator;

import java.io.IOException;
import java.net.URI;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BasicParamsInterceptor implements Interceptor {

    private static final String TAG = "OkHttpRequest";


    @Override
    public Response intercept(Chain chain) throws IOException {


        //获取到请求
        Request request = chain.request();

        //获取到请求体
        RequestBody body = request.body();

        Request.Builder ra = request.newBuilder();

        AccountProvider ap = ServiceLocator.instance.getService(AccountProvider.class);
        if(ap != null){
            String userAgent = ap.getUserAgent();
            // Removing the header first leaves exactly one User-Agent.
            ra.removeHeader("User-Agent").addHeader("User-Agent",userAgent);
        }


        List<String> baseUrls = request.headers("custom_base_url");
        if(!baseUrls.isEmpty()){
            ra.removeHeader("custom_base_url");
            // Only the first custom_base_url value is used, and URI.create throws on a malformed
            // one.
            String cbu = baseUrls.get(0);
            ra.url(HttpUrl.get(URI.create(cbu)));
            // post(body) makes the request a POST whatever its method was, and OkHttp rejects a
            // null body for POST.
            Request request2 = ra.post(body).build();
            return chain.proceed(request2);
        }else {
            Request request2 = ra.build();
            return chain.proceed(request2);
        }

    }

}
