/*
 * Wraps the next registered response converter so that a zero-length body never reaches it: String
 * or Object calls get the fixed text "log", other types get null.
 */
package com.mobile.basemodule.net.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 空响应体时，字符串（或Object）类型返回固定字符串，其他类型返回null；否则交给下一个转换器
 */
public class EmptyBodyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Resolved once, when Retrofit asks this factory for a type, and reused for every response
        // of that type.
        Converter<ResponseBody, ?> converter = retrofit.nextResponseBodyConverter(this, type, annotations);
        return body -> {
            // An unknown length is -1, not 0, so such bodies still go to the delegate.
            if (body.contentLength() == 0) return type == String.class || type == Object.class ? "log" : null;
            return converter.convert(body);
        };
    }
}
