/*
 * Serializable step of a combo: code, screen position, delay, duration, event, label and tag.
 * equals and hashCode use only code, x, y, startDelay, duration and event, so items that differ
 * only in showText or tag are equal.
 */
package com.mobile.gamemodule.entity

import java.io.Serializable

open class ComboItemInfo :Serializable{
    var code:Int?=null

    /**X轴坐标*/
    var x=0f

    /**Y轴坐标*/
    var y=0f

    /**
     * 开始延迟时长 毫秒
     * */
    var startDelay:Long?=null

    /**
     * 持续时长毫秒
     * */
    var duration:Long?=null

    /**
     * 事件类型
     * */
    var event:Int?=null

    /**
     * 显示文字
     * */
    var showText:String?=null

    /**
     * 延迟事件的标识
     * */
    var tag:Int?=null

    override fun equals(other: Any?): Boolean {
        if(other !is ComboItemInfo){
            return false
        }

        if(code != other.code){
            return false
        }

        if(x != other.x){
            return false
        }

        if(y != other.y){
            return false
        }

        if(startDelay != other.startDelay){
            return false
        }

        if(duration!=other.duration){
            return false
        }

        if(event != other.event){
            return false
        }
        return true
    }

    /**
     * Folds those six fields with multiplier 31, counting nulls as 0 and floats by raw bits. For
     * example, code 2 with zero coordinates and all else null gives 57258302. Int overflow wraps.
     */
    override fun hashCode(): Int {
       var hash:Int = (code?:0)
        hash = hash*31 + x.toBits()
        hash=hash*31+y.toBits()
        hash = hash*31 + (startDelay?.hashCode()?:0)
        hash=hash*31+(duration?.hashCode()?:0)
        hash=hash*31+(event?:0)
        return hash
    }
}
