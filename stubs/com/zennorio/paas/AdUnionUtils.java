// Plain stand-in for the ad union SDK's helpers: no ad service runs here, so no ad loads.
package com.zennorio.paas;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ad3839.adunion.core.model.AdPositionMeta;

public class AdUnionUtils {
    public static Context appContext;

    public static void checkNotNull(Object value, String msg) {
        if (value == null) {
            throw new NullPointerException(msg);
        }
    }

    public static String format(String format, Object[] args) {
        return String.format(format, args);
    }

    public static String formatError(String adType, String msg) {
        return adType + ": " + msg;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static AdPositionMeta getPositionMeta(String type, String posId) {
        AdPositionMeta meta = PositionStore.positionMetas.get(posId);
        return meta != null && type.equals(meta.type) ? meta : null;
    }
}
