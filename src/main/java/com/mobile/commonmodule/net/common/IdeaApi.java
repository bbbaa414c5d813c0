/*
 * Creates a service of the given interface type from a new RetrofitUtils builder for the URL.
 */
package com.mobile.commonmodule.net.common;

public class IdeaApi {

    public static <S> S getApiService(final Class<S> serviceClass, final String url) {
        return RetrofitUtils.getRetrofitBuilder(url).f().g(serviceClass);
    }
}
