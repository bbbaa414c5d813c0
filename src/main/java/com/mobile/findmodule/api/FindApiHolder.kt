/*
 * Lazily creates and caches two Retrofit service proxies aimed at ServerConfig.BASE_URL.
 * FindApiService is obtained from IdeaApi, while FindApi gets a client assembled here with its own
 * Gson, converters and RxJava2 adapter. Each getter builds on its first call, keeps the result in
 * a nullable field and returns that same instance afterwards.
 */
package com.mobile.findmodule.api

import app.common.api.CommonApiProvider
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.mobile.basemodule.net.common.IdeaApi
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.basemodule.net.converter.CustomGsonConverterFactory
import com.mobile.basemodule.net.converter.EmptyBodyConverterFactory
import retrofit2.Retrofit

object FindApiHolder {

    private var apiService: FindApiService? = null

    fun getApiService(): FindApiService {
        if (apiService == null) {
            apiService = IdeaApi.getApiService(
                FindApiService::class.java,
                ServerConfig.BASE_URL
            )
        }
        return apiService!!
    }


    private var commonApiService: FindApi? = null

    fun getCommonApiService():FindApi{
        if (commonApiService == null) {
            val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create()

            val client = CommonApiProvider.createHttpClientBuilder()
                .build()

            // Retrofit asks converter factories in the order they are added, so
            // EmptyBodyConverterFactory gets the first chance at each response body and Gson
            // handles whatever it declines.
            commonApiService = Retrofit.Builder()
                .client(client)
                .addConverterFactory(EmptyBodyConverterFactory())
                .addConverterFactory(CustomGsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerConfig.BASE_URL)
                .build()
                .create(FindApi::class.java)
        }
        return commonApiService!!
    }
}
