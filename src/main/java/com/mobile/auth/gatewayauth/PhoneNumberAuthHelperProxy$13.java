package com.mobile.auth.gatewayauth;

/**
 * Adapts a TokenResultListener to a PreLoginResultListener, tagging each outcome with the process
 * id captured at creation. Exceptions from the wrapped listener go to ExceptionReporter, and a
 * failure of that call is reported once more, so none reaches the caller.
 */
class PhoneNumberAuthHelperProxy$13 implements TokenResultListener {
    final PhoneNumberAuthHelperProxy this$0;
    final PreLoginResultListener val$preLoginResultListener;
    final String val$processId;

    PhoneNumberAuthHelperProxy$13(PhoneNumberAuthHelperProxy proxy, PreLoginResultListener preLoginResultListener, String processId) {
        this.this$0 = proxy;
        this.val$preLoginResultListener = preLoginResultListener;
        this.val$processId = processId;
    }

    @Override
    public void onTokenFailed(String result) {
        try {
            // Failures keep their result text alongside the process id.
            this.val$preLoginResultListener.onTokenFailed(this.val$processId, result);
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

    @Override
    public void onTokenSuccess(String result) {
        try {
            // The token string is dropped here; only the process id is passed on.
            this.val$preLoginResultListener.onTokenSuccess(this.val$processId);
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
