/*
 * OkHttp interceptor that adds device, app, user and signing fields to POST bodies and can
 * AES-encrypt every field value. It records the plain parameters by URL in RuntimeDataStore, and
 * lets a custom_base_url header replace the request URL. intercept builds the common field map,
 * then rewrites form, multipart or empty bodies through encryptValue, which both encrypts and
 * records each plain value. Finally it either redirects or stores the record and proceeds.
 */
package com.mobile.basemodule.net.interceptor;

import android.util.Base64;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.mobile.basemodule.manager.RuntimeDataStore;
import com.mobile.basemodule.service.ICommonService;
import com.mobile.basemodule.service.ServiceRegistry;
import com.mobile.basemodule.utils.AESUtils;
import com.mobile.basemodule.utils.BaseDaoMmkv;
import com.mobile.basemodule.utils.StringFormatUtils;
import app.urlconfig.UrlConfigManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 全局常规参数添加到POST请求体
 * Title: CommonParamsInterceptor.java
 */

public class CommonParamsInterceptor implements Interceptor {

    private static final String LOG_TAG = "OkHttpRequest";

    /**
     * Records the plain value under its key in requestparams, then returns the value to send. That
     * value is unchanged when the current URL config has encryption off. Otherwise it is the AES
     * bytes as single-line Base64 (NO_WRAP keeps line breaks out of the field), or an empty string
     * when encryption gives null. A later key overwrites an earlier one in requestparams, so for a
     * caller field named like a common one the record keeps the caller's value.
     */
    private String encryptValue(String key, String value, Map<String, String> requestparams) {
        requestparams.put(key, value);
        if (UrlConfigManager.INSTANCE.getCurrentConfig().getEncrypt()) {
            byte[] sencrypt = AESUtils.INSTANCE.encrypt(value);

            if (sencrypt != null) {
                String sencryptBase64 = Base64.encodeToString(sencrypt, Base64.NO_WRAP);
                return sencryptBase64;
            } else {
                return "";
            }
        } else {
            return value;
        }
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        // Plain values of every field sent, filled by encryptValue and later stored against the
        // URL.
        HashMap<String, String> requestparams = new HashMap<>();

        Map<String, String> mustparams = new HashMap<>();
        ICommonService mCommonService = ServiceRegistry.mCommonService;

        mustparams.put("device_name", DeviceUtils.getModel());
        mustparams.put("device_system_version", DeviceUtils.getSDKVersionName());
        // The unique device id is sent only once the user has agreed; before that the field is an
        // empty string.
        mustparams.put("device_id", BaseDaoMmkv.INSTANCE.isUserAgreed() ? DeviceUtils.getUniqueDeviceId() : "");
        mustparams.put("device_type", "2");
        mustparams.put("app_version", AppUtils.getAppVersionName());
        mustparams.put("u", mCommonService.getUserAccount());
        mustparams.put("token", mCommonService.getUserToken());
        mustparams.put("app_name", AppUtils.getAppPackageName());
        mustparams.put("teen", BaseDaoMmkv.INSTANCE.getTeenagerMode());
        mustparams.put("device_uuid", BaseDaoMmkv.INSTANCE.getUdid());
        mustparams.put("umeng_token", mCommonService.getUmengToken());
        mustparams.put("screen", mCommonService.isLongScreen() ? "2" : "1");
        mustparams.put("channel", mCommonService.getChannel());
        mustparams.put("app_id", "zennorio");
        mustparams.put("signature", BaseDaoMmkv.INSTANCE.getSignature());
        // app_sign is the MD5 of channel and version joined as a query string, e.g. channel x and
        // version 1.0 hash the text channel=x&version=1.0.
        String appSignStr = "channel=" + mCommonService.getChannel()//渠道名
                + "&version=" + AppUtils.getAppVersionName();//版本号

        String currentAppSign = StringFormatUtils.md5(appSignStr);
        mustparams.put("app_sign", currentAppSign);
        Request request = chain.request();
        // Bodies set below go onto this builder, so the custom URL branch at the end keeps the
        // rewritten body.
        Request.Builder requestBuilder = request.newBuilder();

        if (mustparams.size() > 0) {

            if (request.method().equals("POST")) {
                if (request.body() instanceof FormBody) {
                    // Common fields go first, then the caller's fields, each passed through
                    // encryptValue; a caller field sharing a common name is sent twice.
                    FormBody.Builder newFormBody = new FormBody.Builder();
                    if (mustparams.size() > 0) {
                        for (Map.Entry<String, String> entry : mustparams.entrySet()) {
                            newFormBody.add(entry.getKey(), encryptValue(entry.getKey(), entry.getValue(), requestparams));
                        }
                    }

                    //添加原有参数
                    FormBody oidFormBody = (FormBody) request.body();
                    int len = oidFormBody.size();
                    if (len > 0) {
                        for (int i = 0; i < len; i++) {
                            newFormBody.add(oidFormBody.name(i), encryptValue(oidFormBody.name(i), oidFormBody.value(i), requestparams));
                        }
                    }

                    requestBuilder.post(newFormBody.build());
                    request = requestBuilder.build();

                } else if (request.body() instanceof MultipartBody) {
                    MultipartBody.Builder urlEncodedFormBody = new MultipartBody.Builder().setType(MultipartBody.FORM);

                    for (Map.Entry<String, String> entry : mustparams.entrySet()) {
                        urlEncodedFormBody.addFormDataPart(entry.getKey(), encryptValue(entry.getKey(), entry.getValue(), requestparams));
                    }

                    List<MultipartBody.Part> oidFormBody = ((MultipartBody) request.body()).parts();
                    MultipartBody oidFormBody1 = (MultipartBody) request.body();

                    // Field names are recovered by writing the whole multipart body out and taking
                    // each Content-Disposition header line with its prefix and quotes stripped,
                    // e.g. name="page" gives page; the list follows part order.
                    Buffer buf = new Buffer();
                    oidFormBody1.writeTo(buf);
                    String[] strs = buf.readUtf8().split("\r\n");
                    List<String> keys = new ArrayList<>();
                    for (String str : strs) {
                        if (str.contains("Content-Disposition")) {
                            String key = str.replace("Content-Disposition: form-data; name=", "").replace("\"", "");
                            keys.add(key);
                        }
                    }

                    if (oidFormBody != null && oidFormBody.size() > 0) {
                        for (MultipartBody.Part part : oidFormBody) {
                            int position = oidFormBody.indexOf(part);
                            // A part without its own content type is treated as a plain text
                            // field: its body is read as UTF-8 and re-added, encrypted, under the
                            // name found at the same index. Parts with a content type, such as
                            // files, are kept as they are.
                            if (part.body().contentType() == null) {
                                RequestBody body = part.body();
                                Buffer bf = new Buffer();
                                body.writeTo(bf);
                                String value = bf.readUtf8();
                                if (position < keys.size()) {
                                    urlEncodedFormBody.addFormDataPart(keys.get(position), encryptValue(keys.get(position), value, requestparams));
                                }
                            } else {
                                urlEncodedFormBody.addPart(part);
                            }
                        }
                    }

                    requestBuilder.post(urlEncodedFormBody.build());
                    request = requestBuilder.build();

                } else if (request.body() != null && request.body().contentLength() == 0) {

                    // A POST body that exists but is empty is replaced by a form of only the
                    // common fields; a null body matches no branch and is sent as is.
                    FormBody.Builder urlEncodedFormBody = new FormBody.Builder();

                    if (mustparams.size() > 0) {
                        for (Map.Entry<String, String> entry : mustparams.entrySet()) {
                            urlEncodedFormBody.add(entry.getKey(), encryptValue(entry.getKey(), entry.getValue(), requestparams));
                        }

                    }

                    requestBuilder.post(urlEncodedFormBody.build());
                    request = requestBuilder.build();
                }
            }

        }

        // A custom_base_url header swaps the whole URL for its first value and is removed before
        // sending. A malformed value makes HttpUrl.get throw. This path skips the RuntimeDataStore
        // record.
        List<String> urlname = request.headers("custom_base_url");

        if (!urlname.isEmpty()) {
            requestBuilder.removeHeader("custom_base_url");
            HttpUrl myurl = HttpUrl.get(urlname.get(0));
            return chain.proceed(requestBuilder.url(myurl).build());
        } else {
            String requesturl1 = request.url().toString();
            String printparams1 = requestparams.toString();
            // Keyed by the final URL string so the response side can look these parameters up
            // again; non-POST requests store an empty map, printed as {}.
            RuntimeDataStore.INSTANCE.put(requesturl1, printparams1);

            return chain.proceed(request);
        }

    }
}
