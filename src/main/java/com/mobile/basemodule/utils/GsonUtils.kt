/*
 * Turns objects into JSON and back through one shared Gson instance with default settings;
 * JsonUtils, JsonUtil and the toJson extension all route to GsonUtils, while toList builds its own
 * Gson so the reified element type reaches Gson through a TypeToken.
 */
package com.mobile.basemodule.utils

import com.google.gson.Gson

/**
 * Gson序列化
 */
object GsonUtils {
    /**
     * One instance serves every call, so all of them share Gson's default settings.
     */
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}

object JsonUtils {
    fun <T> parse(json: String?, type: Class<T>): T = GsonUtils.fromJson(json, type)
}

object JsonUtil {
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T = GsonUtils.fromJson(json, type)
}

/** This JSON array's items as a list of T. */
inline fun <reified T> String.toList(): List<T> =
    Gson().fromJson(this, object : com.google.gson.reflect.TypeToken<List<T>>() {}.type)

fun Any?.toJson(): String = GsonUtils.toJson(this)
