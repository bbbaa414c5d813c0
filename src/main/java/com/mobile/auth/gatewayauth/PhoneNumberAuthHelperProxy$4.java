package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;
import com.mobile.auth.gatewayauth.utils.ErrorCodes;

/**
 * When run, delivers a fixed failure, code 600015 with its message, through access$12600 using the
 * captured scene, token listener, processor, monitor and process id, then passes a single
 * justGetLoginToken Timeout! message to d on the object access$11300 returns. Any exception from
 * either step is passed to ExceptionReporter, and a failure there is reported once more.
 */
class PhoneNumberAuthHelperProxy$4 implements Runnable {
    final PhoneNumberAuthHelperProxy this$0;
    final MonitorStruct val$monitor;
    final ResultCodeProcessor val$processor;
    final String val$processId;
    final String val$scene;
    final TokenResultListener val$tokenListener;

    PhoneNumberAuthHelperProxy$4(PhoneNumberAuthHelperProxy proxy, String scene, TokenResultListener tokenListener, ResultCodeProcessor processor, MonitorStruct monitor, String processId) {
        this.this$0 = proxy;
        this.val$scene = scene;
        this.val$tokenListener = tokenListener;
        this.val$processor = processor;
        this.val$monitor = monitor;
        this.val$processId = processId;
    }

    @Override
    public void run() {
        try {
            // The formatted error comes from ErrorCodes.format on the same code and message, so
            // the three values agree.
            PhoneNumberAuthHelperProxy.access$12600(this.this$0, "600015", "请求超时", ErrorCodes.format("600015", "请求超时"), this.val$scene, this.val$tokenListener, this.val$processor, this.val$monitor, this.val$processId);
            PhoneNumberAuthHelperProxy.access$11300(this.this$0).d(new Object[]{"justGetLoginToken Timeout!"});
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
