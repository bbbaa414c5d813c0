/*
 * Unwraps a server envelope parsed by a Gson TypeAdapter into its data payload. The body is read
 * fully as text and parsed as a BasicResponse. The result is then one of three things: the data,
 * null for a non-1 error code, or an IOException subtype for a missing payload or unparseable
 * JSON.
 */
package com.mobile.basemodule.net.converter;

import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.mobile.basemodule.net.common.BasicResponse;
import com.mobile.basemodule.net.exception.NoDataExceptionException;
import com.mobile.basemodule.net.exception.ParseFailException;
import com.mobile.basemodule.utils.CommonUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * retrofit转换器
 */
final class BasicResponseBodyConverter<T> implements Converter<ResponseBody, Object> {
    private final TypeAdapter<T> adapter;
    private final Type type;

    BasicResponseBodyConverter(TypeAdapter<T> adapter, Type type) {
        this.adapter = adapter;
        this.type = type;
    }


    @Override
    public Object convert(ResponseBody value) throws IOException {
        // Read into a String first so the raw text is still available for ParseFailException if
        // parsing fails.
        String responseString = value.string();
        try {
            // The adapter must yield a BasicResponse; its data, not the envelope, becomes the call
            // result.
            BasicResponse basicResponse = (BasicResponse) adapter.fromJson(responseString);
            if (basicResponse.getErrorCode() != 1) {
                return null;
            } else if (basicResponse.getData() == null) {
                throw new NoDataExceptionException();
            } else {
                return basicResponse.getData();
            }

        } catch (JsonParseException e) {
            // 抛出解析异常类 包含/不包含Info信息的错误异常类
            LogUtils.d("fuck", e.toString(), type == null ? "" : type.getClass().getName());
            // Type.getTypeName exists on Android only from API 28, so older devices report an
            // empty type name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                throw new ParseFailException(CommonUtils.unescape(responseString), type.getTypeName());
            } else {
                throw new ParseFailException(CommonUtils.unescape(responseString), "");
            }

        } finally {
            // Closes the body on every path, including the ones that throw.
            value.close();
        }

    }
}
