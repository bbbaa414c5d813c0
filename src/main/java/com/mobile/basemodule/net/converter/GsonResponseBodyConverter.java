/*
 * Deserializes a response body straight from its character stream with the given TypeAdapter,
 * returning whatever the adapter builds without any envelope checks.
 */
package com.mobile.basemodule.net.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * retrofit转换器
 */
final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, Object> {
    private final TypeAdapter<T> adapter;
    private final Gson gson;
    private final Type type;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.adapter = adapter;
        this.type = type;
        this.gson = gson;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        // The reader comes from the Gson instance so it follows that instance's settings, such as
        // leniency.
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            return adapter.read(jsonReader);
        } finally {
            // Closes the body even when the adapter throws on malformed JSON.
            value.close();
        }

    }
}
