/*
 * A Retrofit converter factory. Response bodies are parsed as a BasicResponse around the method's
 * declared type and handed to BasicResponseBodyConverter. Request bodies are encoded without a
 * wrapper. One Gson instance, given or new, serves both directions.
 */
package com.mobile.basemodule.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.mobile.basemodule.net.common.BasicResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 响应体按 BasicResponse 包装解析, 只把 data 交给调用方
 */
public final class GsonConverterFactory extends Converter.Factory {

    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    public static GsonConverterFactory create(Gson gson) {
        // Fails at setup instead of at the first request.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // For example, a method declared to return User is parsed with the adapter for
        // BasicResponse<User>. The bare type is passed along as well.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.getParameterized(BasicResponse.class, type));
        return new BasicResponseBodyConverter<>(adapter, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies go through Retrofit's stock Gson converter with the same Gson, so field
        // naming matches both ways.
        return retrofit2.converter.gson.GsonConverterFactory.create(gson)
                .requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
