// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): the WebViewClient a page
// is given through AgentWeb.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
