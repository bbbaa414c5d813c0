package com.mobile.commonmodule.x5web

/**
 * What the pages of a BaseX5WebActivity ask of their screen through X5AndroidInterface. A screen
 * overrides the calls its pages make; the others do nothing. The calls come on the page's script
 * thread, not the main thread.
 */
interface X5CommonJsContract {

    /** The payment page is done: back to the game. */
    fun back2game() {}

    /** Pay through WeChat with the page's pay URL. */
    fun onWxPay(url: String) {}

    /** The login page asks for a QQ (isQQ) or WeChat sign-in; jsStr is the script that answers it. */
    fun onThirdPartyLogin(content: String, jsStr: String, isQQ: Boolean) {}

    /** An account was picked for the service at url. */
    fun onServiceSelected(
        url: String, uid: String, access_token: String, nick: String,
        display_name: String, client_id: String, username: String
    ) {}

    /** Signed in; url is the page to go on to. */
    fun onLoginSuccess(
        url: String, uid: String, access_token: String, nick: String,
        display_name: String, client_id: String, username: String
    ) {}

    /** Signed in with a phone number. */
    fun onMobileLoginSuccess(
        uid: String, access_token: String, nick: String, display_name: String,
        client_id: String, username: String, refresh_token: String
    ) {}

    /**
     * A confirm dialog the page asks for: the buttons run the page's confirmJs or cancelJs; an
     * empty cancelStr leaves one button.
     */
    fun showConfirmDialog(
        title: String, content: String, confirmStr: String, confirmJs: String,
        cancelStr: String, cancelJs: String
    ) {}
}
