/*
 * Initializes the ad SDK and fetches remote configuration for the app. The full init validates its
 * inputs, prepares the environment, logging, application context and HTTP client in that order,
 * then issues a GET whose result goes to InitConfigCallback along with the caller's listener. The
 * other static methods set the personalization preference and check whether a position ID has
 * stored metadata.
 */
package com.ad3839.adunion;

import android.content.Context;

import com.ad3839.adunion.listener.HykbAdInitListener;
import com.ad3839.sdk.HttpClient;
import com.ad3839.sdk.SdkEnvironment;
import com.zennorio.paas.AdLog;
import com.zennorio.paas.AdPrivacySettings;
import com.zennorio.paas.AdUnionUtils;
import com.zennorio.paas.InitConfigCallback;
import com.zennorio.paas.PositionStore;

/**
 * 广告聚合 SDK
 */
public class HykbAdUnionSDK {
    /**
     * 初始化 SDK
     *
     * @param appId    分配的应用ID
     * @param listener 初始化回调
     */
    public static void init(Context context, String appId, HykbAdInitListener listener) {
        // Only appId is set on the builder; every other parameter keeps the builder's default.
        HykbAdUnionParams params = new HykbAdUnionParams.Builder(appId)
                .build();
        init(context, params, listener);
    }

    /**
     * 初始化 SDK
     *
     * @param context 上下文必填
     * @param params  初始化参数必填
     */
    public static void init(Context context, HykbAdUnionParams params, HykbAdInitListener listener) {
        // A null context or params is rejected first. A null or empty appId then throws
        // IllegalArgumentException, before any state is set.
        AdUnionUtils.checkNotNull(context, "The context cannot be null");
        AdUnionUtils.checkNotNull(params, "The parameter cannot be null");

        if (params.getAppId() == null || params.getAppId().length() <= 0) {
            throw new IllegalArgumentException(AdUnionUtils.format("The AppId cannot be empty", new Object[]{""}));
        }

        // The HTTP client is initialized before the request below uses it.
        SdkEnvironment.init(context);
        // 设置日志
        AdLog.debugEnabled = params.isDebug();
        // The application context is stored for later calls, such as the interstitial show check,
        // that have no activity of their own.
        AdUnionUtils.appContext = context.getApplicationContext();
        HttpClient.Holder.INSTANCE.init(context);
        String str = "https://union.adsdk.example/service/sdk/config/get?app_id=%s&pkg=%s&ver=%s";
        // appName actually holds the package name, and is empty when appContext is null.
        String appName = AdUnionUtils.appContext == null ? "" : AdUnionUtils.appContext.getPackageName();
        // The query is filled with appId, package name and the SDK version string.
        HttpClient.Holder.INSTANCE.get(String.format(str, params.getAppId(), appName, "1.1.7.0"), new InitConfigCallback(listener));
    }

    /**
     * 设置允许或者禁止个性化广告
     */
    public static void setPersonalizeEnabled(boolean enabled) {
        AdPrivacySettings.setPersonalizeEnabled(enabled);
    }

    public static boolean isValidPositionID(String posId) {
        // Returns true only when PositionStore has a non-null entry for posId. The ad type is not
        // checked here, unlike the getPositionMeta lookups that also pass a type.
        return PositionStore.positionMetas.get(posId) != null;
    }
}
