/*
 * Unchecked API error with optional code and message, plus cause text and raw response.
 */
package com.mobile.basemodule.net.exception

class ApiException(val code: Int? = null, var msg: String? = null) : RuntimeException() {

    var exceptionCause: String? = null

    var response: String? = null

}
