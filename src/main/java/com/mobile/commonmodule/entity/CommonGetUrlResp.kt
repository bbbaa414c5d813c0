/*
 * Response holder for one nullable url string, filled by field name.
 */
package com.mobile.commonmodule.entity

class CommonGetUrlResp {
    var url: String? = null
}
