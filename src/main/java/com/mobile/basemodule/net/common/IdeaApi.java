/*
 * Creates a Retrofit service proxy for an interface, and each call builds a new Retrofit instance
 * and OkHttp client.
 */
package com.mobile.basemodule.net.common;

import retrofit2.Retrofit;

public class IdeaApi {

    public static <T> T getApiService(final Class<T> clazz, String baseUrl) {
        Retrofit retrofit = RetrofitUtils.getRetrofitBuilder(baseUrl).build();
        return retrofit.create(clazz);
    }
}
