/*
 * Builds the shared HTTP stack: an OkHttp client with fixed timeouts, a chain of interceptors, an
 * optional proxy bypass and a disk cache. The client is wrapped in a Retrofit builder that parses
 * with Gson and adapts calls to RxJava 2. Every client reuses one lazily created Cache, guarded by
 * the class lock so that concurrent first calls still create a single instance.
 */
package com.mobile.basemodule.net.common;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.mobile.basemodule.net.converter.EmptyBodyConverterFactory;
import com.mobile.basemodule.net.converter.GsonConverterFactory;
import com.mobile.basemodule.net.interceptor.AnnotatedTimeoutInterceptor;
import com.mobile.basemodule.net.interceptor.CacheNetworkInterceptor;
import com.mobile.basemodule.net.interceptor.CommonParamsInterceptor;
import com.mobile.basemodule.net.interceptor.DomainSwitchInterceptor;
import com.mobile.basemodule.net.interceptor.ResponseVerifyInterceptor;

import app.urlconfig.UrlConfigManager;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitUtils {

    private static Cache sCache;

    public static OkHttpClient.Builder getOkHttpClientBuilder() {

        Cache cache;
        synchronized (RetrofitUtils.class) {
            if (sCache == null) {
                // The cache lives in a "cache" subdirectory of the app's cache directory and is
                // capped at 1024 * 1024 * 100 = 104,857,600 bytes.
                File cacheFile = new File(Utils.getApp().getCacheDir(), "cache");
                sCache = new Cache(cacheFile, 1024 * 1024 * 100); //100Mb
            }
            cache = sCache;
        }
        // Read, connect and write timeouts are each 15 * 1000 = 15,000 ms. Application
        // interceptors run in the order added, and the network interceptor runs only for requests
        // that reach the network, after the cache lookup.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(new AnnotatedTimeoutInterceptor())
                .addInterceptor(new DomainSwitchInterceptor())
                .addInterceptor(new ResponseVerifyInterceptor(false))
                .addInterceptor(new CommonParamsInterceptor())
                .addNetworkInterceptor(new CacheNetworkInterceptor())
                // bypass system proxy when configured, otherwise use the default selector
                .proxy(UrlConfigManager.INSTANCE.getCurrentConfig().getNoProxy() ? Proxy.NO_PROXY : null)
                .cache(cache);
        return builder;
    }

    public static Retrofit.Builder getRetrofitBuilder(String baseURL) {

        // Dates are read and written as yyyy-MM-dd HH:mm:ss, and serializeNulls makes Gson write
        // null fields instead of omitting them.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();
        // A new client, sharing one Cache on the cache directory, is created for each builder.
        OkHttpClient okHttpClient = RetrofitUtils.getOkHttpClientBuilder().build();
        // Retrofit tries converter factories in the order added, so EmptyBodyConverterFactory sees
        // each body type before Gson does.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(new EmptyBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseURL);
        return builder;
    }
}
