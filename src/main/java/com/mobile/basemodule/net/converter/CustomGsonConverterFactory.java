/*
 * Acts as a Retrofit converter factory that shares one Gson instance in both directions. Responses
 * are decoded with a Gson adapter resolved for the declared return type, and request bodies are
 * handed to Retrofit's stock Gson converter factory built on the same Gson.
 */
package com.mobile.basemodule.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 响应体整体按声明的类型解析, 不拆 BasicResponse 包装
 */
public final class CustomGsonConverterFactory extends Converter.Factory {

    /**
     * Falls back to a default-configured Gson.
     */
    public static CustomGsonConverterFactory create() {
        return create(new Gson());
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        // Rejects null at setup, so the failure appears before the first call is made.
        if (gson == null) throw new NullPointerException("gson == null");
        return new CustomGsonConverterFactory(gson);
    }

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Looks up the adapter for each declared type, so a List<User> return type gets a list
        // adapter, then passes it with the type to GsonResponseBodyConverter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Builds a stock factory on the shared gson for each call, so request serialization
        // follows the same Gson configuration as responses.
        return retrofit2.converter.gson.GsonConverterFactory.create(gson)
                .requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
