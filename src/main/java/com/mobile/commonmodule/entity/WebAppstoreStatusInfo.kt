/*
 * A serializable status for one gid: an int status, plus progress and speed kept as strings.
 */
package com.mobile.commonmodule.entity

import java.io.Serializable

class WebAppstoreStatusInfo : Serializable {
    var gid: String? = null
    var gameStatus: Int = 0

    /**
     * 进度
     */
    var process: String = "0"

    /**
     * 速度
     */
    var speed: String = ""
}
