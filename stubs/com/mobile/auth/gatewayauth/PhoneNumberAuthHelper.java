// Plain stand-in for the phone-number auth SDK's PhoneNumberAuthHelper: the carrier check always fails (no one-click login).
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final String CODE_NOT_AVAILABLE = "-1";
    public static final String MSG_NOT_AVAILABLE = "phone number auth not available";

    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    /**
     * Every call fails through onTokenFailed with code -1, whatever the device; the real SDK
     * checks the carrier network first.
     */
    public void checkEnvAvailable(int authType) {
        if (listener != null) {
            TokenRet ret = new TokenRet();
            ret.setCode(CODE_NOT_AVAILABLE);
            ret.setMsg(MSG_NOT_AVAILABLE);
            listener.onTokenFailed(ret.toJsonString());
        }
    }
}
