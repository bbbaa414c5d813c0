package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.BaseResult;

/**
 * When run, pushes a fixed failure, a BaseResult built from code 600015 and its message, into the
 * captured RequestCallback's onError, reporting any exception that call throws to
 * ExceptionReporter.
 */
class PhoneNumberAuthHelperProxy$18 implements Runnable {
    final PhoneNumberAuthHelperProxy this$0;
    final RequestCallback val$callback;

    PhoneNumberAuthHelperProxy$18(PhoneNumberAuthHelperProxy proxy, RequestCallback callback) {
        this.this$0 = proxy;
        this.val$callback = callback;
    }

    @Override
    public void run() {
        try {
            this.val$callback.onError(BaseResult.create("600015", "请求超时"));
        }
        catch (Throwable e) {
            try {
                ExceptionReporter.report(e);
            }
            catch (Throwable e1) {
                ExceptionReporter.report(e1);
            }
        }
    }
}
