package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.BaseResult;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

/**
 * Turns one request's result into a token outcome, acting only when the captured CompletionGuard's
 * tryComplete returns true. Both entry points cast the untyped result to BaseResult; success
 * records the cache origin and passes the result's data to access$12900, and failure records the
 * carrier data and passes code, message and formatted error to access$12100. Any exception, a
 * failed cast included, is passed to ExceptionReporter.
 */
class PhoneNumberAuthHelperProxy$7 implements RequestCallback {
    final PhoneNumberAuthHelperProxy this$0;
    final CompletionGuard val$guard;
    final MonitorStruct val$monitor;
    final String val$processId;
    final ResultCodeProcessor val$processor;
    final String val$scene;
    final TokenResultListener val$tokenListener;

    PhoneNumberAuthHelperProxy$7(PhoneNumberAuthHelperProxy proxy, CompletionGuard guard, MonitorStruct monitor, String scene, ResultCodeProcessor processor, TokenResultListener tokenListener, String processId) {
        this.this$0 = proxy;
        this.val$guard = guard;
        this.val$monitor = monitor;
        this.val$scene = scene;
        this.val$processor = processor;
        this.val$tokenListener = tokenListener;
        this.val$processId = processId;
    }

    public void handleSuccess(BaseResult result) {
        try {
            // A false from tryComplete leaves the monitor and listener untouched.
            if(this.val$guard.tryComplete()) {
                this.val$monitor.setCache(String.valueOf(result.isFromCache()));
                // access$12900 takes its arguments in a different order from access$12800:
                // processor and monitor come before the data, the listener after it.
                PhoneNumberAuthHelperProxy.access$12900(this.this$0, true, this.val$scene, this.val$processor, this.val$monitor, result.getData(), this.val$tokenListener, this.val$processId);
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
                // isFromCache is ignored on failure; the flag is always the text false.
                this.val$monitor.setCache("false");
                this.val$monitor.setCarrierFailedResultData(result.getData());
                // The failure path uses the captured processor rather than one from access$11600.
                PhoneNumberAuthHelperProxy.access$12100(this.this$0, result.getCode(), result.getMsg(), result.getFormattedError(), this.val$scene, this.val$tokenListener, this.val$processor, this.val$monitor, this.val$processId);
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
            // A non-BaseResult argument fails this cast and is reported without reaching
            // handleSuccess.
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
