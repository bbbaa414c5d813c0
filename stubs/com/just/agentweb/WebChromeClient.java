// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): the WebChromeClient a
// page is given through AgentWeb.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
