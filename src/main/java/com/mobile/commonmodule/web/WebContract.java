package com.mobile.commonmodule.web;

import android.app.Activity;
import android.widget.LinearLayout;

import com.just.agentweb.IWebLayout;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

/**
 * What WebPresenter asks of the screen that hosts its web page: where the page goes, its clients
 * and layout, and what it loads (the address, else the inline HTML).
 */
public interface WebContract {

    interface View {
        Activity getActivity();

        LinearLayout getLinearLayout();

        int getIndicatorColor();

        WebChromeClient getWebChromeClient();

        WebViewClient getWebViewClient();

        IWebLayout<?, ?> getWebLayout();

        String getUrl();

        String getHtmlData();
    }
}
