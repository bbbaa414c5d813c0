package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.BaseResult;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

/**
 * Turns one request's result into a token outcome, acting only when the captured CompletionGuard's
 * tryComplete returns true. onSuccess and onError cast the untyped result to BaseResult; success
 * records the cache origin and hands the result's data to access$12800, while failure records the
 * carrier data and sends the code, message and formatted error to access$12600. Any exception, a
 * failed cast included, goes to ExceptionReporter.
 */
class PhoneNumberAuthHelperProxy$5 implements RequestCallback {
    final PhoneNumberAuthHelperProxy this$0;
    final CompletionGuard val$guard;
    final MonitorStruct val$monitor;
    final String val$processId;
    final ResultCodeProcessor val$processor;
    final String val$scene;
    final TokenResultListener val$tokenListener;

    PhoneNumberAuthHelperProxy$5(PhoneNumberAuthHelperProxy proxy, CompletionGuard guard, MonitorStruct monitor, String scene, TokenResultListener tokenListener, ResultCodeProcessor processor, String processId) {
        this.this$0 = proxy;
        this.val$guard = guard;
        this.val$monitor = monitor;
        this.val$scene = scene;
        this.val$tokenListener = tokenListener;
        this.val$processor = processor;
        this.val$processId = processId;
    }

    public void handleSuccess(BaseResult result) {
        try {
            // When tryComplete returns false this handler does nothing, so the monitor keeps its
            // earlier state.
            if(this.val$guard.tryComplete()) {
                this.val$monitor.setCache(String.valueOf(result.isFromCache()));
                // Only getData is passed on; the code and message of a successful result are not
                // used here.
                PhoneNumberAuthHelperProxy.access$12800(this.this$0, true, this.val$scene, this.val$tokenListener, this.val$processor, result.getData(), this.val$monitor, this.val$processId);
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
                // The cache flag is recorded as the text false for every failure, regardless of
                // isFromCache.
                this.val$monitor.setCache("false");
                this.val$monitor.setCarrierFailedResultData(result.getData());
                // Both handlers use the same val$scene, unlike the callbacks that keep a separate
                // token scene.
                PhoneNumberAuthHelperProxy.access$12600(this.this$0, result.getCode(), result.getMsg(), result.getFormattedError(), this.val$scene, this.val$tokenListener, this.val$processor, this.val$monitor, this.val$processId);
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
            // A non-BaseResult argument makes this cast throw; it is reported and the guard is
            // never consulted.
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
