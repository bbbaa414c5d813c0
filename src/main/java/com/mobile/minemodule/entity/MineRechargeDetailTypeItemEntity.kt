package com.mobile.minemodule.entity

//金币交易记录——收支明细列表——类型分类
class MineRechargeDetailTypeItemEntity {

    //类型
    var type = ""

    //类型名称
    var title = ""
}
