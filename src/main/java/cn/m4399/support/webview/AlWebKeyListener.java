package cn.m4399.support.webview;

import android.view.KeyEvent;
import android.view.View;

/**
 * The back key goes back in the web view's history while it has one.
 */
class AlWebKeyListener implements View.OnKeyListener {
    private final AlWebView alWebView;

    AlWebKeyListener(AlWebView alWebView) {
        this.alWebView = alWebView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && alWebView.webView != null && alWebView.webView.canGoBack()) {
            alWebView.webView.goBack();
            return true;
        }
        return false;
    }
}
