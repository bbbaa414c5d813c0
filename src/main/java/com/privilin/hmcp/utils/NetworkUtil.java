/*
 * Answers two questions about connectivity: whether the device has an active, usable network, and
 * what mobile generation name fits a given radio type. Both mapping methods turn a
 * TelephonyManager network-type constant into a MobileNetworkType name. When the constant is not
 * listed, they fall back to matching a caller-supplied type name. For LTE read from the device,
 * getNetworkMobileName calls adjustNetworkType. With the phone-state and coarse-location
 * permissions granted, that method fetches the ServiceState for the default data subscription. If
 * its text shows an NR state, it reports 5G; otherwise it stays with 4G.
 */
package com.privilin.hmcp.utils;

import com.blankj.utilcode.util.LogUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;

import com.privilin.hmcp.enums.MobileNetworkType;

import java.lang.reflect.Method;

public class NetworkUtil {
    private static final String TAG = "NetworkUtil";

    /**
     * Determines the current network state is connected
     *
     * @param context Context
     * @return true if connected
     */
    public static boolean isNetworkConnected(Context context) {
        // Stays false for a null context or when there is no active network.
        boolean isDateEnabled = false;

        if (context != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no default network exists, which yields
            // false.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                boolean isConnected = networkInfo.isConnected();
                String typeName = networkInfo.getTypeName();
                boolean isAvailable = networkInfo.isAvailable();
                LogUtils.d(TAG, "==isNetworkConnected:" + isAvailable + "; isConnect:" + isConnected + "; typeName:" + typeName);
                // A network counts only when it is both available and connected.
                if (isAvailable && isConnected) {
                    isDateEnabled = true;
                }
            }
        }
        return isDateEnabled;
    }

    /**
     * Maps only the given constant and fallback name, with no device query.
     */
    public static String getMobileNetworkTypeName(int networkType, String fallbackTypeName) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return MobileNetworkType.NETWORK_TYPE_2G.getNetworkTypeName();
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return MobileNetworkType.NETWORK_TYPE_2_5G.getNetworkTypeName();
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return MobileNetworkType.NETWORK_TYPE_3G.getNetworkTypeName();
            case TelephonyManager.NETWORK_TYPE_LTE:
            // The value 19 is grouped with LTE as 4G.
            case 19:
                return MobileNetworkType.NETWORK_TYPE_4G.getNetworkTypeName();
            case TelephonyManager.NETWORK_TYPE_NR: // 20
                return MobileNetworkType.NETWORK_TYPE_5G.getNetworkTypeName();
            default:
                // Matching ignores case, and a null fallbackTypeName matches none of these. For
                // example, type 0 with "wcdma" gives 3G, and type 0 with null gives UNKNOWN.
                if ("TD-SCDMA".equalsIgnoreCase(fallbackTypeName)
                        || "WCDMA".equalsIgnoreCase(fallbackTypeName)
                        || "CDMA2000".equalsIgnoreCase(fallbackTypeName)) {
                    return MobileNetworkType.NETWORK_TYPE_3G.getNetworkTypeName();
                }

                if ("TD-LTE_CA".equalsIgnoreCase(fallbackTypeName)
                        || "LTE_CA".equalsIgnoreCase(fallbackTypeName)
                        || "LTE".equalsIgnoreCase(fallbackTypeName)) {
                    return MobileNetworkType.NETWORK_TYPE_4G.getNetworkTypeName();
                }

                if ("NR".equalsIgnoreCase(fallbackTypeName)) {
                    return MobileNetworkType.NETWORK_TYPE_5G.getNetworkTypeName();
                }

                return MobileNetworkType.UNKNOWN.getNetworkTypeName();
        }
    }

    /**
     * obtain mobile network type name
     *
     * @param context Context
     * @param telephonyManager TelephonyManager
     * @return mobile network type name
     */
    public static String getNetworkMobileName(Context context, TelephonyManager telephonyManager, String fallbackTypeName) {
        // Either argument null gives UNKNOWN without reading the radio type.
        if (context == null || telephonyManager == null) {
            return MobileNetworkType.UNKNOWN.getNetworkTypeName();
        }

        int networkType = telephonyManager.getNetworkType();
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return MobileNetworkType.NETWORK_TYPE_2G.getNetworkTypeName();
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return MobileNetworkType.NETWORK_TYPE_2_5G.getNetworkTypeName();
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return MobileNetworkType.NETWORK_TYPE_3G.getNetworkTypeName();
            case TelephonyManager.NETWORK_TYPE_LTE:
                // Unlike getMobileNetworkTypeName, LTE may be raised to 5G here, and 19 is not
                // listed, so it goes to the fallback-name checks.
                return adjustNetworkType(context, telephonyManager);
            case TelephonyManager.NETWORK_TYPE_NR: // 20
                return MobileNetworkType.NETWORK_TYPE_5G.getNetworkTypeName();
            default:
                if ("TD-SCDMA".equalsIgnoreCase(fallbackTypeName)
                        || "WCDMA".equalsIgnoreCase(fallbackTypeName)
                        || "CDMA2000".equalsIgnoreCase(fallbackTypeName)) {
                    return MobileNetworkType.NETWORK_TYPE_3G.getNetworkTypeName();
                }

                if ("TD-LTE_CA".equalsIgnoreCase(fallbackTypeName)
                        || "LTE_CA".equalsIgnoreCase(fallbackTypeName)
                        || "LTE".equalsIgnoreCase(fallbackTypeName)) {
                    return MobileNetworkType.NETWORK_TYPE_4G.getNetworkTypeName();
                }

                if ("NR".equalsIgnoreCase(fallbackTypeName)) {
                    return MobileNetworkType.NETWORK_TYPE_5G.getNetworkTypeName();
                }

                return MobileNetworkType.UNKNOWN.getNetworkTypeName();
        }
    }

    /**
     * Returns 5G or 4G, never another value.
     */
    @SuppressLint("MissingPermission")
    private static String adjustNetworkType(Context context, TelephonyManager telephonyManager) {
        try {
            // Without both permissions the service state is not read and the result is 4G.
            if (PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    && PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ServiceState serviceState = null;
                int subId = getSubId();
                // With a known data subscription, the per-subscriber state is fetched by
                // reflection.
                if (subId != -1) {
                    try {
                        // 反射获取serviceState
                        Method method = TelephonyManager.class.getDeclaredMethod("getServiceStateForSubscriber", int.class);
                        method.setAccessible(true);
                        serviceState = (ServiceState) method.invoke(telephonyManager, subId);
                    } catch (Throwable throwable) {
                        // If the reflective call fails, the default TelephonyManager state is used
                        // on API 26 and above; below that nothing is read and the result is 4G.
                        serviceState = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephonyManager.getServiceState() : null;
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    serviceState = telephonyManager.getServiceState();
                }

                // The NR state is read from ServiceState's text form, because this code has no
                // typed field for it.
                if (serviceState != null && isServiceState5GAvailable(serviceState.toString())) {
                    return MobileNetworkType.NETWORK_TYPE_5G.getNetworkTypeName();
                }
            }
        } catch (Exception exception) {
            // Any failure, such as a SecurityException, is logged and leads to 4G.
            LogUtils.e(TAG, exception.getMessage());
        }

        return MobileNetworkType.NETWORK_TYPE_4G.getNetworkTypeName();
    }

    private static boolean isServiceState5GAvailable(String serviceString) {
        // A plain substring test: empty text is false, and either listed nrState value counts as
        // 5G.
        return !TextUtils.isEmpty(serviceString)
                && (serviceString.contains("nrState=NOT_RESTRICTED") || serviceString.contains("nrState=CONNECTED"));
    }

    private static int getSubId() {
        int subId = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Below API 24 this call is skipped and -1 marks "no subscription".
            subId = SubscriptionManager.getDefaultDataSubscriptionId();
        }
        return subId;
    }
}
