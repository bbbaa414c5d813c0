// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): a layout that holds the
// WebView AgentWeb shows (e.g. inside a pull-to-refresh layout).
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    @NonNull
    V getLayout();

    @Nullable
    T getWebView();
}
