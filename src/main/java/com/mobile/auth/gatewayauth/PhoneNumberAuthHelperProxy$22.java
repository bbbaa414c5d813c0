package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.BaseResult;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

/**
 * Turns one request's result into a token outcome using a captured ResultCodeProcessor, acting
 * only when the CompletionGuard's tryComplete returns true. onSuccess and onError cast the untyped
 * result to BaseResult; success records the cache origin and converted code in the MonitorStruct
 * and calls access$12700, while failure records the carrier data and calls access$12600. Any
 * exception, a failed cast included, is passed to ExceptionReporter.
 */
class PhoneNumberAuthHelperProxy$22 implements RequestCallback {
    final PhoneNumberAuthHelperProxy this$0;
    final CompletionGuard val$guard;
    final MonitorStruct val$monitor;
    final String val$processId;
    final ResultCodeProcessor val$processor;
    final String val$scene;
    final TokenResultListener val$tokenListener;
    final String val$tokenScene;

    PhoneNumberAuthHelperProxy$22(PhoneNumberAuthHelperProxy proxy, CompletionGuard guard, MonitorStruct monitor, ResultCodeProcessor processor, String scene, TokenResultListener tokenListener, String tokenScene, String processId) {
        this.this$0 = proxy;
        this.val$guard = guard;
        this.val$monitor = monitor;
        this.val$processor = processor;
        this.val$scene = scene;
        this.val$tokenListener = tokenListener;
        this.val$tokenScene = tokenScene;
        this.val$processId = processId;
    }

    public void handleSuccess(BaseResult result) {
        try {
            // A false from tryComplete makes this a no-op, so nothing reaches the monitor or
            // listener.
            if(this.val$guard.tryComplete()) {
                this.val$monitor.setCache(String.valueOf(result.isFromCache()));
                this.val$monitor.setAuthSdkCode(this.val$processor.convertCode("8000"));
                // The two true flags and the empty string are the same for every success routed
                // through here.
                PhoneNumberAuthHelperProxy.access$12700(this.this$0, true, true, "", this.val$scene, this.val$monitor, this.val$tokenListener);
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
                // The cache flag is forced to the text false on failure, whatever the result says.
                this.val$monitor.setCache("false");
                this.val$monitor.setCarrierFailedResultData(result.getData());
                // Failure reports under val$tokenScene and success under val$scene; the two can
                // differ.
                PhoneNumberAuthHelperProxy.access$12600(this.this$0, result.getCode(), result.getMsg(), result.getFormattedError(), this.val$tokenScene, this.val$tokenListener, this.val$processor, this.val$monitor, this.val$processId);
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
            // An argument that is not a BaseResult makes this cast throw and is only reported.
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
