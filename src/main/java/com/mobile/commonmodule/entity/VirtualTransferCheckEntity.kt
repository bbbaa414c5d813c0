/*
 * Groups a result code, error text and a title with a list of transfer entries.
 */
package com.mobile.commonmodule.entity

data class VirtualTransferCheckEntity(
        var code: Int = 0,
        var error: String? = "",
        var title: String? = "",
        var list: MutableList<VirtualTransferEntity>? = null) {
}
