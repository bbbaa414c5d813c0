/*
 * OkHttp interceptor that appends a fixed set of device, app and user fields to POST form bodies
 * before the request continues down the chain. Form bodies keep their own fields first, with the
 * common ones appended after. A POST with no body or an empty one gets a form holding just the
 * common fields. Other POST bodies and all non-POST requests go on with unchanged content.
 */
package com.mobile.basemodule.net.interceptor;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.mobile.basemodule.service.ICommonService;
import com.mobile.basemodule.service.ServiceRegistry;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 全局常规参数添加 仅添加param参数
 * Title: CommonFormBodyInterceptor.java
 */
public class CommonFormBodyInterceptor implements Interceptor {


    private void addCommonParams(FormBody.Builder formBody) {

        // Read on every request, so ServiceRegistry.mCommonService must be assigned before the
        // first call, and account and token reflect its state at that moment.
        ICommonService mCommonService = ServiceRegistry.mCommonService;
        //TOKEN 统一添加

        formBody.add("device_name", DeviceUtils.getModel());
        formBody.add("device_system_version", DeviceUtils.getSDKVersionName());
        formBody.add("device_id", DeviceUtils.getUniqueDeviceId());
        formBody.add("device_type", "2");
        formBody.add("app_version", AppUtils.getAppVersionName());
        formBody.add("u", mCommonService.getUserAccount());
        formBody.add("token", mCommonService.getUserToken());
        formBody.add("app_name", AppUtils.getAppPackageName());

        formBody.add("app_id", "zennorio");


    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.method();
        HttpUrl oldUrl = request.url().newBuilder().build();
        Request build = null;

        // Only POST gets common fields; other methods are rebuilt with their own method, body and
        // URL, so their content is unchanged.
        if ("POST".equals(method)) {
            RequestBody oldBody = request.body();
            Map<String, String> headerMap = new HashMap<>();
            if (oldBody instanceof FormBody) {
                FormBody oldFormBody = (FormBody) oldBody;
                //生成新的formbody
                FormBody.Builder formBuilder = new FormBody.Builder();
                //添加原有的FormBody内容
                int formBodySize = oldFormBody.size();
                // Copies the caller's fields in their original order, so the common fields added
                // next follow them; a caller field sharing a common name ends up twice in the
                // form.
                for (int i = 0; i < formBodySize; i++) {
                    formBuilder.add(oldFormBody.name(i), oldFormBody.value(i));
                }


                //添加其他需要添加的内容
                addCommonParams(formBuilder);

                FormBody newFormBody = formBuilder.build();
                //替换現有FormBody
                build = chain.request().newBuilder().post(newFormBody).build();
            } else if (oldBody == null || oldBody.contentLength() == 0) {
                // A null or zero-length body is replaced by a form of only the common fields; a
                // body of unknown length (-1) falls to the final branch and is left untouched.
                FormBody.Builder mainFormbuilder = new FormBody.Builder();
                FormBody form = mainFormbuilder.build();
                //生成新的formbody
                FormBody.Builder formBuilder = new FormBody.Builder();
                //添加其他需要添加的内容
                addCommonParams(formBuilder);

                FormBody newFormBody = formBuilder.build();
                //替换現有FormBody
                build = chain.request().newBuilder().post(newFormBody).build();
            } else {
                //保留原有的非FormBody请求体
                build = request;
            }

        } else {
            //替换現有Request
            build = chain.request().newBuilder().method(request.method(), request.body()).url(oldUrl).build();
        }
        return chain.proceed(build);
    }


}
