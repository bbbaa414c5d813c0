package com.mobile.teammodule.entity

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.commonmodule.entity.CommonChatMemeInfo
import java.lang.reflect.Type

open class GameHallMessageMeme : GameHallMessageContent() {
    val memeIcon: String?
        get() {
            return try {
                val listType: Type = object : TypeToken<CommonChatMemeInfo?>() {}.type
                val gson = Gson()
                // A null extra makes Gson return null, and the safe call then turns that into a
                // null result.
                val msgdata: CommonChatMemeInfo? = gson.fromJson(extra, listType)
                msgdata?.img
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            } catch (e: JsonIOException) {
                e.printStackTrace()
                null
            }
        }

    val memeName: String?
        get() {
            return try {
                val listType: Type = object : TypeToken<CommonChatMemeInfo?>() {}.type
                val gson = Gson()
                val msgdata: CommonChatMemeInfo? = gson.fromJson(extra, listType)
                msgdata?.name
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            } catch (e: JsonIOException) {
                e.printStackTrace()
                null
            }
        }
}
