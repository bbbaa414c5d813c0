/*
 * Wraps the next response converter in line so that a body with content length zero yields the
 * string "log" instead of being parsed.
 */
package com.zennorio.paas.net.converter;

import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        // nextResponseBodyConverter skips this factory and returns the converter that would
        // otherwise handle the type.
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return body -> {
            // Only an exact length of zero short-circuits; an unknown length of -1 still reaches
            // the delegate.
            if (body.contentLength() == 0) return "log";
            return delegate.convert(body);
        };
    }
}
