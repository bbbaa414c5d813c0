package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.BaseResult;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

/**
 * Turns the result of one request into a token outcome, acting only when the captured
 * CompletionGuard's tryComplete returns true. onSuccess and onError cast the untyped result to
 * String or BaseResult and hand it to handleSuccess or handleFailure, which fill the MonitorStruct
 * before calling access$12700 or access$12100. Every exception, a failed cast included, is passed
 * to ExceptionReporter rather than thrown.
 */
class PhoneNumberAuthHelperProxy$15 implements RequestCallback {
    final PhoneNumberAuthHelperProxy this$0;
    final CompletionGuard val$guard;
    final MonitorStruct val$monitor;
    final String val$processId;
    final String val$scene;
    final TokenResultListener val$tokenListener;
    final String val$tokenScene;

    PhoneNumberAuthHelperProxy$15(PhoneNumberAuthHelperProxy proxy, CompletionGuard guard, MonitorStruct monitor, String scene, TokenResultListener tokenListener, String tokenScene, String processId) {
        this.this$0 = proxy;
        this.val$guard = guard;
        this.val$monitor = monitor;
        this.val$scene = scene;
        this.val$tokenListener = tokenListener;
        this.val$tokenScene = tokenScene;
        this.val$processId = processId;
    }

    public void handleSuccess(String cache) {
        try {
            // When tryComplete returns false the call does nothing, leaving the monitor and
            // listener untouched.
            if(this.val$guard.tryComplete()) {
                this.val$monitor.setCache(cache);
                // The processor is fetched through access$11600 at call time rather than captured.
                this.val$monitor.setAuthSdkCode(PhoneNumberAuthHelperProxy.access$11600(this.this$0).convertCode("8000"));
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
                // Every failure records the cache flag as the text false and keeps the carrier's
                // result data in the monitor.
                this.val$monitor.setCache("false");
                this.val$monitor.setCarrierFailedResultData(result.getData());
                // Failure reports under val$tokenScene while success uses val$scene, so the two
                // paths can name different scenes.
                PhoneNumberAuthHelperProxy.access$12100(this.this$0, result.getCode(), result.getMsg(), result.getFormattedError(), this.val$tokenScene, this.val$tokenListener, PhoneNumberAuthHelperProxy.access$11600(this.this$0), this.val$monitor, this.val$processId);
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
            // A result that is not a String makes this cast throw; the exception is reported and
            // the guard is never consulted.
            this.handleSuccess((String) result);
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
