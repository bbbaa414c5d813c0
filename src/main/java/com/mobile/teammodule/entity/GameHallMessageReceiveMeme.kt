package com.mobile.teammodule.entity

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.commonmodule.entity.CommonChatMemeInfo
import java.lang.reflect.Type

open class GameHallMessageReceiveMeme(
    var info: GameHallMessageInvite? = null
) : GameHallMessageContent() {

    val memeIcon: String?
        get() {
            return try {
                // A missing info leaves localExtra null, Gson then returns null, and so the icon
                // is null.
                val localExtra = info?.extra
                val listType: Type = object : TypeToken<CommonChatMemeInfo?>() {}.type
                val gson = Gson()
                val msgdata: CommonChatMemeInfo? = gson.fromJson(localExtra, listType)
                msgdata?.img
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            } catch (e: JsonIOException) {
                e.printStackTrace()
                null
            }
        }
}
