package cn.m4399.support.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the progress bar while a page loads; a page whose title is one of the error titles is a failed load.
 */
class AlWebChromeClient extends WebChromeClient {
    private final AlWebView alWebView;

    AlWebChromeClient(AlWebView alWebView) {
        this.alWebView = alWebView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        alWebView.progressBar.setProgress(newProgress);
        alWebView.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (alWebView.loadListener == null || title == null) {
            return;
        }
        for (String errorTitle : alWebView.errorTitles) {
            if (title.contains(errorTitle)) {
                alWebView.loadListener.onLoadError(view.getUrl(), title);
                return;
            }
        }
    }
}
