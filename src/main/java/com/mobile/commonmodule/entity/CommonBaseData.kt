/*
 * Plain holder for a msg and code pair, both nullable strings.
 */
package com.mobile.commonmodule.entity

class CommonBaseData {

    var msg: String? = null
    var code: String? = null
}
