package com.mobile.auth.gatewayauth;

/**
 * Bridges a TokenResultListener to a PreLoginResultListener, adding the captured process id to
 * both outcomes. Any exception from the wrapped listener is handed to ExceptionReporter, with a
 * second report if that call throws, so nothing escapes.
 */
class PhoneNumberAuthHelperProxy$20 implements TokenResultListener {
    final PhoneNumberAuthHelperProxy this$0;
    final PreLoginResultListener val$preLoginResultListener;
    final String val$processId;

    PhoneNumberAuthHelperProxy$20(PhoneNumberAuthHelperProxy proxy, PreLoginResultListener preLoginResultListener, String processId) {
        this.this$0 = proxy;
        this.val$preLoginResultListener = preLoginResultListener;
        this.val$processId = processId;
    }

    @Override
    public void onTokenFailed(String result) {
        try {
            // The failure text is forwarded unchanged next to the process id.
            this.val$preLoginResultListener.onTokenFailed(this.val$processId, result);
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
    public void onTokenSuccess(String result) {
        try {
            // The success string is discarded; the listener learns only the process id.
            this.val$preLoginResultListener.onTokenSuccess(this.val$processId);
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
