package com.mobile.commonmodule.x5web

import android.webkit.JavascriptInterface

/**
 * The object that BaseX5WebActivity adds to its WebView for the page's script: each call goes on to
 * the screen's contract under the same name. After release() the calls are dropped.
 */
class X5AndroidInterface(contract: X5CommonJsContract) {

    private var contract: X5CommonJsContract? = contract

    @JavascriptInterface
    fun back2game() {
        contract?.back2game()
    }

    @JavascriptInterface
    fun onWxPay(url: String) {
        contract?.onWxPay(url)
    }

    @JavascriptInterface
    fun onThirdPartyLogin(content: String, jsStr: String, isQQ: Boolean) {
        contract?.onThirdPartyLogin(content, jsStr, isQQ)
    }

    @JavascriptInterface
    fun onServiceSelected(
        url: String, uid: String, access_token: String, nick: String,
        display_name: String, client_id: String, username: String
    ) {
        contract?.onServiceSelected(url, uid, access_token, nick, display_name, client_id, username)
    }

    @JavascriptInterface
    fun onLoginSuccess(
        url: String, uid: String, access_token: String, nick: String,
        display_name: String, client_id: String, username: String
    ) {
        contract?.onLoginSuccess(url, uid, access_token, nick, display_name, client_id, username)
    }

    @JavascriptInterface
    fun onMobileLoginSuccess(
        uid: String, access_token: String, nick: String, display_name: String,
        client_id: String, username: String, refresh_token: String
    ) {
        contract?.onMobileLoginSuccess(uid, access_token, nick, display_name, client_id, username, refresh_token)
    }

    @JavascriptInterface
    fun showConfirmDialog(
        title: String, content: String, confirmStr: String, confirmJs: String,
        cancelStr: String, cancelJs: String
    ) {
        contract?.showConfirmDialog(title, content, confirmStr, confirmJs, cancelStr, cancelJs)
    }

    /** The screen's WebView is going: no call reaches the screen after this. */
    fun release() {
        contract = null
    }
}
