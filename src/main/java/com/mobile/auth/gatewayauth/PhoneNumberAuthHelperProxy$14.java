package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.model.MonitorStruct;
import com.mobile.auth.gatewayauth.utils.ErrorCodes;

/**
 * When run, delivers a fixed failure, code 600015 with its message, to access$12100 along with the
 * captured scene, listener proxy, monitor and process id and the processor from access$11600. It
 * then passes the code, message and the monitor's action to d on the object access$11300 returns.
 * Any exception goes to ExceptionReporter.
 */
class PhoneNumberAuthHelperProxy$14 implements Runnable {
    final PhoneNumberAuthHelperProxy this$0;
    final TokenResultListener val$listenerProxy;
    final MonitorStruct val$monitor;
    final String val$processId;
    final String val$scene;

    PhoneNumberAuthHelperProxy$14(PhoneNumberAuthHelperProxy proxy, String scene, TokenResultListener listenerProxy, MonitorStruct monitor, String processId) {
        this.this$0 = proxy;
        this.val$scene = scene;
        this.val$listenerProxy = listenerProxy;
        this.val$monitor = monitor;
        this.val$processId = processId;
    }

    @Override
    public void run() {
        try {
            // ErrorCodes.format receives the same code and message, so all three values describe
            // one failure.
            PhoneNumberAuthHelperProxy.access$12100(this.this$0, "600015", "请求超时", ErrorCodes.format("600015", "请求超时"), this.val$scene, this.val$listenerProxy, PhoneNumberAuthHelperProxy.access$11600(this.this$0), this.val$monitor, this.val$processId);
            PhoneNumberAuthHelperProxy.access$11300(this.this$0).d(new Object[]{"justPreVerify errorCode = ", "600015", "; errorMsg = ", "请求超时", "; action = ", this.val$monitor.getAction()});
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
