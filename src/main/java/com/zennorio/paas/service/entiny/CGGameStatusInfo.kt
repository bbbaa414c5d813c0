/*
 * Nullable game status fields that extend BaseData and are Serializable; gid and level are
 * read-only, and the remaining fields can be set.
 */
package com.zennorio.paas.service.entiny

import com.zennorio.paas.net.base.BaseData
import java.io.Serializable

class CGGameStatusInfo : BaseData(), Serializable {
    val gid: String? = null

    //  排队等待的游戏的 level
    val level: Int? = null

    // 游戏单机或者多机
    var multiplay_owner: String? = null

    //管理员 uid
    var multiplay_controller: String? = null

    //排队个数
    var ulevel: Int? = null

    //可停留时间
    var hang_ttl: Int? = null
}
