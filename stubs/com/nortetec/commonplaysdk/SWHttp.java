// Plain stand-in for the nortetec play SDK's HTTP client: the cloud-phone service can't be had
// here, so every request is answered with a failure.
package com.nortetec.commonplaysdk;

import com.nortetec.api.ConnectDevicesParams;
import com.nortetec.api.MCIPaasApi;

public class SWHttp {
    static final int NOT_AVAILABLE = -1;

    public interface OnResponseListener {
        void onSuccess(String json);
        void onFailure(int code, String msg);
    }

    public interface SWSign {
        String a();
        String b();
        String c();
        String d();
        String e();
        String f();
        String g();
        String h();
    }

    /**
     * Each request in this stub fails at once on the calling thread with code -1, as the real
     * client's network request to the cloud-phone service is never made.
     */
    private static void fail(OnResponseListener listener) {
        if (listener != null) listener.onFailure(NOT_AVAILABLE, "cloud phone service not available");
    }

    public static void handlerSaasNetwork(SaasSignParams params, int type, OnResponseListener listener) { fail(listener); }
    public static void appListRequest(SWSign sign, int netfrom, OnResponseListener listener) { fail(listener); }
    public static void devicesListRequest(SWSign sign, int startNum, int num, int type, int netfrom, OnResponseListener listener) { fail(listener); }
    public static void connectRequest(SWSign sign, ConnectDevicesParams params, OnResponseListener listener) { fail(listener); }
    public static void connectRequest(SWSign sign, String gplCode, long gplId, int appType, int type, String padkey, int startNum, int num, boolean isPredict, OnResponseListener listener) { fail(listener); }
    public static void connectRequest(SWSign sign, String gplCode, long gplId, int appType, String padkey, String sessionid, int startNum, int num, boolean isPredict, OnResponseListener listener) { fail(listener); }
    public static void simulatePhoneInfo(MCIPaasApi sign, int version, int type, int dpi, OnResponseListener listener) { fail(listener); }
    public static void disconnectRequest(SWSign sign, String gplCode, int appType, String padkey) { }
}
