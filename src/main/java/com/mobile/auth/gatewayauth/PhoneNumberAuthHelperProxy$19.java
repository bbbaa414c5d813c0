package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.BaseResult;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.LoginPhoneInfo;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

/**
 * Turns one request's result into login phone info for the captured RequestCallback, acting only
 * when the CompletionGuard's tryComplete returns true. Success records the cache origin, phone
 * number and converted code in the MonitorStruct and passes the LoginPhoneInfo, not the whole
 * BaseResult, to onSuccess; failure records the carrier data, passes the log info to d, and
 * forwards the BaseResult to onError.
 */
class PhoneNumberAuthHelperProxy$19 implements RequestCallback {
    final PhoneNumberAuthHelperProxy this$0;
    final CompletionGuard val$guard;
    final RequestCallback val$callback;
    final MonitorStruct val$monitor;
    final ResultCodeProcessor val$processor;

    PhoneNumberAuthHelperProxy$19(PhoneNumberAuthHelperProxy proxy, CompletionGuard guard, MonitorStruct monitor, ResultCodeProcessor processor, RequestCallback callback) {
        this.this$0 = proxy;
        this.val$guard = guard;
        this.val$monitor = monitor;
        this.val$processor = processor;
        this.val$callback = callback;
    }

    public void handleSuccess(BaseResult result) {
        try {
            if(this.val$guard.tryComplete()) {
                // isFromCache is stored as the text true or false.
                this.val$monitor.setCache(String.valueOf(result.isFromCache()));
                LoginPhoneInfo phoneInfo = result.getLoginPhoneInfo();
                // A null LoginPhoneInfo throws here; the exception is reported, the callback is
                // never called, and the cache value set just above stays in the monitor.
                this.val$monitor.setPhoneNumber(phoneInfo.getPhoneNumber());
                this.val$monitor.setAuthSdkCode(this.val$processor.convertCode("8000"));
                this.val$callback.onSuccess(phoneInfo);
            }
        }
        catch(Throwable e) {
            try {
                ExceptionReporter.report(e);
            }
            catch(Throwable e1) {
                ExceptionReporter.report(e1);
            }
        }
    }

    public void handleFailure(BaseResult result) {
        try {
            if(this.val$guard.tryComplete()) {
                this.val$monitor.setCache("false");
                this.val$monitor.setCarrierFailedResultData(result.getData());
                PhoneNumberAuthHelperProxy.access$11300(this.this$0).d("justGetLoginPhone failed!", result.getLogInfo());
                // The original BaseResult is passed on unchanged, so the callback sees the
                // carrier's code and message.
                this.val$callback.onError(result);
            }
        }
        catch(Throwable e) {
            try {
                ExceptionReporter.report(e);
            }
            catch(Throwable e1) {
                ExceptionReporter.report(e1);
            }
        }
    }

    @Override
    public void onError(Object error) {
        try {
            this.handleFailure((BaseResult) error);
        }
        catch(Throwable e) {
            try {
                ExceptionReporter.report(e);
            }
            catch(Throwable e1) {
                ExceptionReporter.report(e1);
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        try {
            // An argument that is not a BaseResult fails this cast and is only reported, never
            // forwarded.
            this.handleSuccess((BaseResult) result);
        }
        catch(Throwable e) {
            try {
                ExceptionReporter.report(e);
            }
            catch(Throwable e1) {
                ExceptionReporter.report(e1);
            }
        }
    }
}
