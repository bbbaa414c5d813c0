/*
 * Assembles the HTTP client and Retrofit builder used by IdeaApi: a disk cache in the app cache
 * directory, three 15,000 ms settings, several added components, a proxy choice, and a Gson
 * instance with a fixed date pattern. Every getRetrofitBuilder call creates a fresh client and
 * cache object.
 */
package com.mobile.commonmodule.net.common;

import com.blankj.utilcode.util.Utils;
import com.zennorio.paas.ks;
import com.zennorio.paas.ns;
import com.zennorio.paas.os;
import com.zennorio.paas.ps;
import com.zennorio.paas.qr;
import com.zennorio.paas.qs;
import com.zennorio.paas.rs;
import com.zennorio.paas.ts;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.f;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.h;

import retrofit2.p;

public class RetrofitUtils {

    public static OkHttpClient.b getOkHttpClientBuilder() {
        //设置缓存路径
        File httpCacheDirectory = new File(Utils.a().getCacheDir(), "cache");
        //设置缓存 100M
        long cacheSize = 100L * 1024 * 1024;
        h cache = new h(httpCacheDirectory, cacheSize);

        // Each 15 * 1000L is 15,000 ms; the proxy is NO_PROXY when the qr condition holds and null
        // otherwise.
        return new OkHttpClient.b()
                .C(15 * 1000L, TimeUnit.MILLISECONDS)
                .i(15 * 1000L, TimeUnit.MILLISECONDS)
                .I(15 * 1000L, TimeUnit.MILLISECONDS)
                .a(new qs())
                .a(new ps())
                .a(new ts(false))
                .a(new os())
                .b(new rs())
                .z(qr.a.d().j() ? Proxy.NO_PROXY : null)
                .e(cache);
    }

    /**
     * A new client is built per call, so services made from separate calls do not share one
     * client.
     */
    public static p.b getRetrofitBuilder(final String url) {
        // serializeNulls makes Gson write null fields instead of omitting them; dates use the
        // pattern yyyy-MM-dd HH:mm:ss.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").serializeNulls().create();

        OkHttpClient client = getOkHttpClientBuilder().d();

        return new p.b().j(client)
                .b(new ns())
                .b(ks.b(gson))
                .a(f.d())
                .c(url);
    }
}
