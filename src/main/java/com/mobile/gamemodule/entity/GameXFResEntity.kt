package com.mobile.gamemodule.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * des:  兔费游戏
 **/

@Parcelize
data class GameXFResEntity(
    @SerializedName("game_load_info")
    var linkDownLoadGameInfo: GameXFLinkDownLoadEntity? = null,
    @SerializedName("tx_mobile_game_info")
    var xfEntity: GameXFEntity? = null,
) : Parcelable
