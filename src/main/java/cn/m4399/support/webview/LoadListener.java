package cn.m4399.support.webview;

/**
 * Told when the page of an {@link AlWebView} has loaded or failed.
 */
public interface LoadListener {
    void onLoadFinished(String url);

    void onLoadError(String url, String error);
}
