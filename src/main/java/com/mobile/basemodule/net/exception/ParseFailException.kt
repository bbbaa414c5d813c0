/*
 * IOException for a body that failed to parse, carrying that body and a type string.
 */
package com.mobile.basemodule.net.exception

import java.io.IOException

class ParseFailException(val body: String, val type: String) : IOException()
