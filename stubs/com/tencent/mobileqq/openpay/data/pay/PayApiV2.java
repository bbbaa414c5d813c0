// Plain stand-in for the QQ wallet SDK's PayApiV2 (the pay request's fields).
package com.tencent.mobileqq.openpay.data.pay;

import android.text.TextUtils;

public class PayApiV2 {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;
    public String transaction;
    public String qqSign;
    public String qqSignType;
    public String packageName;
    public String callbackScheme;

    public boolean checkParams() {
        return !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(nonceStr) && !TextUtils.isEmpty(callbackScheme);
    }
}
