/*
 * Streams a response body through a Gson JsonReader and the given type adapter, and returns
 * whatever the adapter reads.
 */
package com.zennorio.paas.net.converter;

import okhttp3.ResponseBody;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

/**
 * Converts a {@link ResponseBody} into an object using the given Gson type adapter.
 */
public final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, Object> {

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final Type type;

    public CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {

        this.adapter = adapter;
        this.type = type;
        this.gson = gson;
    }


    @Override
    public Object convert(ResponseBody body) throws IOException {

        // newJsonReader applies this Gson instance's reader settings, such as leniency, to the
        // character stream.
        JsonReader reader = gson.newJsonReader(body.charStream());
        try {
            return adapter.read(reader);
        } finally {
            // Closing in finally releases the body even when the adapter throws on malformed JSON.
            body.close();
        }

    }
}
