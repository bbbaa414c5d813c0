package com.mobile.gamemodule.entity

class GameOperateRespEntity {
    var operate_desc: String? = null
}
