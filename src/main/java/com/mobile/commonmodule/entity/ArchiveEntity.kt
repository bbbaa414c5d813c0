/*
 * Holds an archive's display name, real name, path and numeric type.
 */
package com.mobile.commonmodule.entity

data class ArchiveEntity(
    var showName: String = "",
    var realName: String = "",
    var path: String = "",
    var type: Int = -1
) {

    /**
     * Only type 1 counts; the default -1 does not.
     */
    fun isInstalled(): Boolean = type == 1
}
