/*
 * Creates the shared API service for ServerConfig.BASE_URL on first request and returns the same
 * instance on later calls.
 */
package com.mobile.commonmodule.net.common;

import com.zennorio.paas.us;

public class RetrofitHelper {
    private static us mIdeaApiService;

    public static us getApiService() {
        if (mIdeaApiService == null) {
            mIdeaApiService = IdeaApi.getApiService(us.class, ServerConfig.BASE_URL);
        }
        return mIdeaApiService;
    }
}
