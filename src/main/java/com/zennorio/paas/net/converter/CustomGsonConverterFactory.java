/*
 * Supplies Retrofit with Gson-based converters for any requested type. Both factory methods look
 * up a Gson type adapter for the declared type. Request bodies go to GsonRequestBodyConverter;
 * response bodies go to CustomGsonResponseBodyConverter, which is also given the type.
 */
package com.zennorio.paas.net.converter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter that uses Gson.
 */
public final class CustomGsonConverterFactory extends Converter.Factory {
    /**
     * Create an instance using a default Gson instance for conversion.
     */
    public static CustomGsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        // Rejecting null here lets every converter built later rely on gson being set.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up for each call from the declared parameter type; the response
        // side does the same for the return type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
            Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonResponseBodyConverter<>(gson, adapter, type);
    }
}
