package com.mobile.commonmodule.listener

/**
 * Events of an ad an AdProduct shows; each has an empty body, so a caller overrides only the ones it
 * needs.
 */
interface CustomAdListener {

    /**
     * @param doAction true when the click should also carry out the ad's jump
     */
    fun onAdClicked(doAction: Boolean) {}

    fun onAdClose() {}

    fun onDataFail() {}

    fun onLoadFailed(failMessage: String?) {}

    fun onLoadSuccess() {}
}
