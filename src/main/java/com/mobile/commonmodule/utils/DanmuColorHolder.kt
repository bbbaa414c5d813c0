package com.mobile.commonmodule.utils

import com.mobile.commonmodule.entity.CommonDanmuColorItemInfoEntity

/**
 * 临时存放选中弹幕颜色的 holder
 * 使用完成需调用 clear
 */
object DanmuColorHolder {

    /** The one instance, as callers of this and of Java code reach it. */
    @JvmField
    val instance = this
    /**选中的弹幕颜色*/
    var colorItem: CommonDanmuColorItemInfoEntity? = null

    /** 释放内存*/
    fun clear(){
        // The object lives for the whole process, so the entity stays referenced until cleared.
        colorItem = null
    }
}
