package cn.m4399.support.webview;

import android.webkit.WebView;

/**
 * An option of {@link AlWebView#loadUrl}: it may take over a url the page opens.
 */
public interface WebOption {
    /**
     * @return true when this option handled the url, so the web view does not load it
     */
    boolean shouldOverrideUrlLoading(WebView view, String url);
}
