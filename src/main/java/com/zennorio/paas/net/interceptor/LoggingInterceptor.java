package com.zennorio.paas.net.interceptor;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.zennorio.paas.AppLogger;
import okio.BufferedSource;
import com.zennorio.paas.EncryptUtils;
import com.zennorio.paas.ErrorCodeHolder;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import com.zennorio.paas.ServiceLocator;
import com.zennorio.paas.net.exception.ParseFailException;
import com.zennorio.paas.net.exception.ServerResponseException;
import com.zennorio.paas.service.CGGameAnalyticService;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.GzipSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Times each call, logs its response, and unless custom is set, checks the body as a JSON
 * envelope. The whole body is buffered and, if gzip-encoded, inflated into a separate buffer. Only
 * clones are read, so the source stays unread for later converters. In non-custom mode, a mismatch
 * between the data field's locally computed signature and the sign field is reported to analytics.
 * A missing errCode throws ParseFailException, and an errCode of zero or below throws
 * ServerResponseException.
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * When true, responses are only logged, and the envelope and signature checks are skipped.
     */
    private final boolean custom;
    private static final String TAG = "OkHttpRequest";


    public LoggingInterceptor(boolean custom) {
        this.custom = custom;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        long t1 = System.nanoTime();
        // t1 and t2 bracket only the downstream chain, so the logged time covers the network call
        // and any later interceptors.
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();

        String url = response.request().url().toString();

        AppLogger.instance.log("request url", url);

        ResponseBody responseBody = response.body();

        if (null != responseBody) {
            long contentLength = responseBody.contentLength();
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            // This is the source's own buffer, and reading it directly would drain the body, which
            // is why only clones are read below.
            Buffer buffer = source.buffer();

            //解压获取内容
            String encoding = response.headers().get("Content-Encoding");
            Buffer clone = null;
            if ("gzip".equals(encoding)) {
                // Inflation reads a clone, so the compressed bytes stay in the source for the
                // caller.
                GzipSource gzippedResponseBody = new GzipSource(buffer.clone());
                buffer = new Buffer();
                buffer.writeAll(gzippedResponseBody);
            }

            Charset charset = Charset.forName("utf-8");
            MediaType contentType = responseBody.contentType();
            // After this branch charset is never null; it ends at UTF-8 whenever the content type
            // declares no charset.
            if (contentType != null && contentType.charset(Charset.forName("utf-8")) != null) {
                charset = contentType.charset(Charset.forName("utf-8"));
            } else {
                charset = Charset.forName("utf-8");
            }

            // A content length of zero skips logging and all checks, but -1, an unknown length,
            // does not.
            if (charset != null && contentLength != 0) {

                clone = buffer.clone();
                //获取内容
                String result = clone.readString(charset);
                // URLs over 100 characters are cut to their first 100 for the log and the
                // analytics event.
                String shortUrl = url.length() > 100 ? url.substring(0, 100) : url;
                // Dividing by 1e6 turns nanoseconds into milliseconds, so 12,300,000 ns logs as
                // 12.3ms.
                LogUtils.dTag(TAG, String.format("响应URL-------: %s %n响应数据------%s 请求用时--------%.1fms%n%s", shortUrl, result, (t2 - t1) / 1e6d, response.headers()));

                AppLogger.instance.log("Response", result);

                if (!custom) {


                    Integer errCode = null;
                    String errMsg = null;
                    String content = "";
                    String sign = "";
                    String localsign;
                    try {
                        // errCode is read first, so a body without an integer errCode throws here,
                        // leaving errCode null and content and sign empty.
                        JSONObject obj = new JSONObject(result);
                        errCode = obj.getInt("errCode");
                        errMsg = obj.optString("errMsg", null);
                        content = obj.optString("data");
                        sign = obj.optString("sign");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The local signature is computed even when content is empty.
                    localsign = EncryptUtils.sign(content);
                    AppLogger.instance.log("check sign", "server:" + sign + ",local:" + localsign);

                    // A signature mismatch is only reported as event 1028; by itself it never
                    // fails the call.
                    if (!TextUtils.isEmpty(content)) {//content有数据且不合法
                        if (TextUtils.isEmpty(sign) || !localsign.equalsIgnoreCase(sign)) {
                            CGGameAnalyticService ana = ServiceLocator.instance.getService(CGGameAnalyticService.class);
                            if (ana != null) {
                                ana.reportEvent(1028, shortUrl, localsign, sign);
                            }
                        }
                    }

                    // Null here means the body was not a JSON object with an integer errCode.
                    if (errCode == null) {
                        throw new ParseFailException();
                    } else if (errCode <= 0) {
                        // Codes of zero or below are reported under 20 with the full body text
                        // before the exception is thrown.
                        CGGameAnalyticService ana = ServiceLocator.instance.getService(CGGameAnalyticService.class);
                        if (ana != null) {
                            ana.reportError(20, result);
                        }
                        // -16 maps to the token-invalid code. Any other code, such as -3, becomes
                        // the unknown-error code followed by "-3".
                        if (errCode == -16) {
                            throw new ServerResponseException(ErrorCodeHolder.errors.tokenInvalid().component1(), errMsg);
                        } else {
                            throw new ServerResponseException(ErrorCodeHolder.errors.unknownError().component1() + "-" + errCode, errMsg);
                        }

                    }
                }

            }
        } else {
            // With no body, only the URL and the word "null" are logged.
            AppLogger.instance.log("Url", response.request().url().toString());
            AppLogger.instance.log("Response", "null");

        }


        // The response goes back unchanged; the checks above either pass or throw in its place.
        return response;
    }
}
