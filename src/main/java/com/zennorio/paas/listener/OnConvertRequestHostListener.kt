/*
 * Lets the host app map a request host to another host.
 */
package com.zennorio.paas.listener

interface OnConvertRequestHostListener {

    fun onConvert(host: String): String
}
