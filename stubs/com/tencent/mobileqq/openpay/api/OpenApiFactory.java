// Plain stand-in for the QQ wallet SDK's OpenApiFactory: QQ is never installed, nothing is paid.
package com.tencent.mobileqq.openpay.api;

import android.content.Context;

import com.tencent.mobileqq.openpay.data.pay.PayApiV2;

public final class OpenApiFactory {
    private static final IOpenApi NOT_INSTALLED = new IOpenApi() {
        @Override
        public boolean isMobileQQInstalled() {
            return false;
        }

        @Override
        public boolean isMobileQQSupportApi(String api) {
            return false;
        }

        @Override
        public boolean execApi(PayApiV2 api) {
            return false;
        }
    };

    private OpenApiFactory() {
    }

    public static IOpenApi getInstance(Context context) {
        return NOT_INSTALLED;
    }
}
