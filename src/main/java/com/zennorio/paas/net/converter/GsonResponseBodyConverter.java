/*
 * Parses a whole response body as a BasicResponse envelope and unwraps it according to its error
 * code.
 */
package com.zennorio.paas.net.converter;

import com.zennorio.paas.AppLogger;
import okhttp3.ResponseBody;
import com.zennorio.paas.net.base.BaseData;
import com.zennorio.paas.net.base.BasicResponse;
import com.zennorio.paas.net.exception.ParseFailException;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, Object> {

    private final TypeAdapter<T> adapter;
    private final Type type;

    public GsonResponseBodyConverter(TypeAdapter<T> adapter, Type type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public Object convert(ResponseBody body) throws IOException {
        // string() reads the entire body into memory, which lets it be logged before parsing.
        String json = body.string();
        AppLogger.instance.log("GsonResponseBodyConverter", json);
        try {
            // The adapter must produce a BasicResponse for this cast to hold.
            BasicResponse baseResponse = (BasicResponse) adapter.fromJson(json);
            // An errCode above zero returns the data object, or, when data is null, a BaseData
            // carrying that code and the message. Zero or below returns null; for example, errCode
            // 0 yields null.
            if (baseResponse.getErrCode() > 0) {
                if (baseResponse.getData() != null) {
                    return baseResponse.getData();
                }
                BaseData data = new BaseData();
                data.setStatus(baseResponse.getErrCode());
                data.setMsg(baseResponse.getErrMsg());
                return data;
            } else {
                return null;
            }

        } catch (JsonParseException e) {
            // Gson parse failures become ParseFailException, which ResponseObserver maps to the
            // parse error.
            throw new ParseFailException();
        } finally {
            body.close();
        }
    }
}
