/*
 * Sits between a WebView and an AlWebView. Page start shows the AlWebView's progress bar and page
 * finish hides it. Finishes and errors go to the listener given by setLoadListener, and the
 * shouldIgnoreSslError flag chooses how SSL errors are handled. destroy drops the references to
 * the context, the AlWebView and the listener.
 */
package cn.m4399.support.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reports the loads of an {@link AlWebView} to its listener, hands each url to the web options first, and goes
 * past an SSL error only when told to ignore them.
 */
class AlWebViewClient extends WebViewClient {
    private Context context;
    private AlWebView alWebView;
    private LoadListener loadListener;
    private WebOption[] webOptions = new WebOption[0];
    private boolean shouldIgnoreSslError;

    AlWebViewClient(Context context, AlWebView alWebView) {
        this.context = context;
        this.alWebView = alWebView;
    }

    void setShouldIgnoreSslError(boolean yes) {
        shouldIgnoreSslError = yes;
    }

    void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    void setWebOptions(WebOption... options) {
        // A null varargs array becomes an empty one, so the loop in shouldOverrideUrlLoading needs
        // no null check.
        webOptions = options == null ? new WebOption[0] : options;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Options are asked in order, and the first one that claims the url ends the search; when
        // none claims it, returning false lets the WebView load the url itself.
        for (WebOption option : webOptions) {
            if (option.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        alWebView.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        alWebView.progressBar.setVisibility(View.GONE);
        if (loadListener != null) {
            loadListener.onLoadFinished(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (loadListener != null) {
            loadListener.onLoadError(failingUrl, description);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (shouldIgnoreSslError) {
            handler.proceed();
        } else {
            // Cancelling stops the load, and the listener gets the error's url with the error's
            // text.
            handler.cancel();
            if (loadListener != null) {
                loadListener.onLoadError(error.getUrl(), error.toString());
            }
        }
    }

    void destroy() {
        context = null;
        alWebView = null;
        loadListener = null;
    }
}
