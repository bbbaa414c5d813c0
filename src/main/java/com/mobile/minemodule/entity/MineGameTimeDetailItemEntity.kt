/*
 * A Gson model for one row of the game-time detail list. It holds a title, subtitles, time
 * strings, current and next tags, optional left and right buttons, nested sub-items and
 * expiring-gold details. Many Kotlin names differ from their JSON keys: title reads type_string,
 * msg reads subtitle and subtitle reads time_string, so trace server data by key, not by name.
 */
package com.mobile.minemodule.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.NbGameTimeTipEntity

class MineGameTimeDetailItemEntity {
    @SerializedName("time_type")
    var type : String? = null

    @SerializedName("type_string")
    var title: String? = null

    @SerializedName("subtitle")
    var msg : String? = null

    @SerializedName("mobile_game_time")
    var mobileTime : String? = null

    @SerializedName("cloud_time")
    var cloudTime : String? = null

    @SerializedName("times")
    var times: List<String>? = null

    @SerializedName("time_tips")
    var time_tips: List<String>? = null

    @SerializedName("expire_gold_details")
    var timeOutEntity: MineGameTimeOutTempGoldEntity?= null

    @SerializedName("daily_vip_tip")
    var nbGameTimeTip : NbGameTimeTipEntity?= null

    @SerializedName("btn_icon")
    var icon: String? = null

    @SerializedName("swap_chars")
    var swap_chars : List<String>? = null

    @SerializedName("now_tag")
    var now : String? = null

    @SerializedName("next_tag")
    var next : String? = null

    @SerializedName("time_string")
    var subtitle : String? = null

    @SerializedName("footer_title")
    var foot : String? = null

    @SerializedName("right_btn")
    var rightAction : MineGameTimeDetailActionEntity? = null

    @SerializedName("left_btn")
    var leftAciton : MineGameTimeDetailActionEntity? = null

    @SerializedName("more_list")
    var subList : List<MineGameTimeDetailItemSubEntity>? = null

    @SerializedName("color_subtitle")
    var color_subtitle : String? = null

    @SerializedName("time")
    var time : String? = null

    @SerializedName("gold_btn_status")
    var gold_btn_status: String? = null

    /**
     * With no annotation, Gson fills this only from a key named btn_title.
     */
    var btn_title : String? = null

    /**
     * Returns true only when msg is non-null and not empty; a string of spaces still counts as
     * present.
     */
    fun hasMsg():Boolean{
        return msg!=null && !TextUtils.isEmpty(msg)
    }


}
