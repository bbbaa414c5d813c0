package com.zennorio.paas.net.base

import java.io.Serializable

/**
 * 网络数据基类
 *
 * @property msg String?
 * @property status Int?
 */
open class BaseData: Serializable {
    var msg: String? = null
    var status: Int? = null

    fun isSuccess(): Boolean{
        return this.status == 1
    }
}
