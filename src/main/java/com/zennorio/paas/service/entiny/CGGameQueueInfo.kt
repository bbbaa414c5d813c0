/*
 * Holds a nullable queue count and a list of string-to-string maps.
 */
package com.zennorio.paas.service.entiny

import com.zennorio.paas.net.base.BaseData
import java.io.Serializable

class CGGameQueueInfo : BaseData(), Serializable {

    val nums: Int? = null

    var osdkList: List<Map<String, String>>? = null

}
