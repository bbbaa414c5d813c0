/*
 * Checks each response after the rest of the chain has run. Any HTTP status but 200 throws. Unless
 * the interceptor was built as custom, a non-empty body is read as a JSON envelope whose data is
 * checked against its MD5 sign. Its status then decides whether the response is returned, or an
 * EventBus message is posted and an exception thrown. The body is read from buffered copies, so
 * the returned response can still be consumed downstream.
 */
package com.mobile.basemodule.net.interceptor;

import android.annotation.SuppressLint;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.mobile.basemodule.manager.RuntimeDataStore;
import com.mobile.basemodule.net.DefaultPrinter;
import com.mobile.basemodule.net.exception.DomainHijackingException;
import com.mobile.basemodule.net.exception.ExpiredResponseException;
import com.mobile.basemodule.net.exception.NoDataExceptionException;
import com.mobile.basemodule.net.exception.RemoteLoginExpiredException;
import com.mobile.basemodule.net.exception.ResponseCodeErrorException;
import com.mobile.basemodule.net.exception.ServerResponseException;
import com.mobile.basemodule.service.ServiceRegistry;
import com.mobile.basemodule.utils.CommonUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 返回报文检验过滤器
 * Title: ResponseVerifyInterceptor.java
 */
public class ResponseVerifyInterceptor implements Interceptor {
    private DefaultPrinter printer = new DefaultPrinter();
    private static final String LOG_TAG = "OkHttpRequest";
    /**
     * 是否启动printer控制台显示，调试时可设置为true
     */
    boolean logEnabled = false;

    /**
     * When true, a 200 response is returned without envelope or sign checks.
     */
    private final boolean isCustom;

    public ResponseVerifyInterceptor(boolean custom) {
        super();
        isCustom = custom;
    }

    /**
     * 返回报文状态码校验及sign校验
     *
     * @param chain Intercept器链，动态维护Intercept
     * @return 原始响应
     * @throws IOException
     */
    @SuppressLint("DefaultLocale")
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        long t1 = System.nanoTime();
        // Times only the downstream chain, for the optional printer output.
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();

        // Plain request parameters stored under this URL by CommonParamsInterceptor, used only in
        // the sign-failure report.
        Object printparams = RuntimeDataStore.INSTANCE.get(request.url().toString(), true);

        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            long contentLength = responseBody.contentLength();

            BufferedSource source = responseBody.source();
            // Buffer the entire body.
            source.request(Long.MAX_VALUE);
            // The whole body has been pulled into the source's buffer; reading clones of it leaves
            // the body intact for whoever consumes the response.
            Buffer buffer = source.buffer();

            //解压
            if ("gzip".equals(response.headers().get("Content-Encoding"))) {
                // A gzip body is inflated from a clone into a fresh buffer, leaving the original
                // bytes in the source.
                GzipSource gzippedResponseBody = new GzipSource(buffer.clone());
                buffer = new Buffer();
                buffer.writeAll(gzippedResponseBody);
            }

            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                // Falls back to UTF-8 when the content type names no charset.
                charset = contentType.charset(StandardCharsets.UTF_8);
            }
            String responseBodyString = "";
            if (charset != null) {
                // A length of -1 (unknown) counts as a body; only an exact 0 gives the placeholder
                // text and skips the envelope checks.
                if (contentLength != 0) {
                    responseBodyString = buffer.clone().readString(charset);
                } else {
                    responseBodyString = "no body";
                }

                if (logEnabled) {
                    printer.printResponse(
                            TimeUnit.NANOSECONDS.toMillis((t2 - t1)), response.code() == 200 ? true : false, response.code(), response.headers().toString(),
                            request.url().encodedPathSegments(), CommonUtils.unescape(responseBodyString), request.url().toString());
                }


                //下面是流程检验
                if (response.code() != 200) {
                    // The code check runs before isCustom, so custom requests also fail on a
                    // non-200 code.
                    throw new ResponseCodeErrorException();
                } else if (!isCustom && contentLength != 0) {
                    JSONObject json;
                    String data = null;
                    Integer status = null;
                    String msg = null;
                    String sign = null;
                    // Fields are read in order and parsing stops at the first missing one, e.g. no
                    // data key leaves data and sign null; only msg is optional.
                    try {
                        json = new JSONObject(responseBodyString);
                        status = json.getInt("status");
                        msg = json.optString("msg", null);
                        data = json.getString("data");
                        sign = json.getString("sign");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The sign is expected to be the MD5 hex of the data field's raw string,
                    // compared ignoring case.
                    String realmd5Str = EncryptUtils.encryptMD5ToString(data);
                    LogUtils.dTag(LOG_TAG, "md5Str:" + realmd5Str + "  sign:" + sign);

                    // A body without a readable integer status is treated as having no data.
                    if (null == status) {
                        throw new NoDataExceptionException();
                    } else {

                        // Only non-blank data is verified; a mismatched or absent sign is reported
                        // to the common service and then fails the call.
                        if (!TextUtils.isEmpty(data == null ? null : data.trim())) {//data不为空
                            if (null == sign || !sign.equalsIgnoreCase(realmd5Str)) {
                                //统计sign校验失败
                                ServiceRegistry.mCommonService.checkSignError(request.url().toString(),
                                        printparams == null ? "" : printparams.toString(),
                                        realmd5Str, sign == null ? "null" : sign);
                                throw new DomainHijackingException();
                            }
                        }

                        // Status codes map to outcomes: -2, -3 and -5 post message 4, -7 posts 9,
                        // and -6 posts 1, each then throwing. Status 1 returns the response. Any
                        // other status throws ServerResponseException carrying the data.
                        if (status == -2 || status == -3 || status == -5) {
                            Message message = new Message();
                            message.what = 4;
                            EventBus.getDefault().post(message);
                            throw new ExpiredResponseException(status, msg);

                        } else if (status == -7) {
                            Message message = new Message();
                            message.what = 9;
                            EventBus.getDefault().post(message);
                            throw new ExpiredResponseException(status, msg);

                        } else if (status == -6 || status == 1) {//1-成功
                            if (status == -6) {//异地登录
                                Message message = new Message();
                                message.what = 1;
                                EventBus.getDefault().post(message);
                                throw new RemoteLoginExpiredException(status, msg);
                            }
                        } else {
                            throw new ServerResponseException(status, msg, data);
                        }
                    }

                } else {
                    //不用检测sign 直接返回
                    return response;
                }
            } else {
                return response;
            }
        }
        return response;
    }
}
