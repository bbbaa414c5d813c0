/*
 * A LinearLayout that inflates a WebView with a progress bar and sets up its settings, key
 * listener, WebViewClient and WebChromeClient. loadUrl stores the URL and listener in
 * package-visible fields, passes the listener and options to the client, then loads the page.
 * Detaching from the window calls destroy, which swaps in plain clients and drops references;
 * webView is then null.
 */
package cn.m4399.support.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import cn.m4399.ad.R;

/**
 * A compound web view with a progress bar.
 */
public class AlWebView extends LinearLayout {
    WebView webView;
    ProgressBar progressBar;

    String url;

    /**
     * Loaded from resources in each constructor before initView runs.
     */
    final String[] errorTitles;
    private AlWebViewClient webViewClient;
    LoadListener loadListener;

    public void setDownloadListener(DownloadListener listener) {
        webView.setDownloadListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    /**
     * Works only before destroy, which sets webViewClient to null.
     */
    public void setShouldIgnoreSslError(boolean yes) {
        webViewClient.setShouldIgnoreSslError(yes);
    }

    public AlWebView(Context context) {
        super(context);
        errorTitles = context.getResources().getStringArray(R.array.m4399sdk_support_error_web_titles);
        initView(context);
    }

    public AlWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        errorTitles = context.getResources().getStringArray(R.array.m4399sdk_support_error_web_titles);
        initView(context);
    }

    /**
     * 初始化UI
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.m4399sdk_support_webview_with_progress, this);

        webView = findViewById(R.id.m4399_support_al_webview);
        webView.setOnKeyListener(new AlWebKeyListener(this));
        progressBar = findViewById(R.id.m4399sdk_support_al_webview_hpb);

        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);

        // Applies only above LOLLIPOP, so API 21 itself keeps the default mixed-content mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Image loading is switched on from KITKAT and switched off on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 优先加载图片
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
    }

    private void initWebView() {
        // 初始化页面设置
        initSettings();

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // 初始化wvc
        webViewClient = new AlWebViewClient(getContext(), this);

        // 初始化webView的视图监听
        webView.setWebViewClient(this.webViewClient);

        // 初始化wcc
        webView.setWebChromeClient(new AlWebChromeClient(this));
    }

    public void loadUrl(String url, LoadListener listener, WebOption... options) {
        this.url = url;
        this.loadListener = listener;

        webViewClient.setLoadListener(this.loadListener);
        webViewClient.setWebOptions(options);

        webView.loadUrl(url);
    }

    /**
     * A second call returns early on the null webView, so an explicit destroy followed by detach
     * is harmless. Plain clients replace the custom ones before references are dropped, so those
     * clients stop receiving callbacks.
     */
    public void destroy() {
        if (webView == null) {
            return;
        }
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView = null;

        webViewClient.destroy();
        webViewClient = null;

        loadListener = null;
    }

    /**
     * Valid only before destroy; after that webView is null.
     */
    public void stop() {
        webView.stopLoading();
    }
}
