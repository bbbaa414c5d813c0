/*
 * Keeps lists of objects as JSON arrays in KvStore under keys chosen by the caller. getCacheList
 * and saveCacheList read the same way: a missing or empty string, or text that is not a JSON
 * array, gives an empty list, and a Gson error keeps the elements read before it. saveCacheList
 * puts the new value at the front and writes the whole list back, so the newest entry is always
 * first.
 */
package com.mobile.commonmodule.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.utils.KvStore
import org.json.JSONArray
import org.json.JSONTokener

/**
 * Sp缓存工具类
 * */

class SpCacheUtils {
    companion object {
        /**
         * 清除指定key的缓存
         * @param key 指定的key
         * */
        fun clearCache(key: String) {
            // Removes the whole stored list for key at once.
            KvStore.instance.remove(key)
        }

        /**
         * 获取指定key的缓存列表
         * @param key 指定的key
         * @param clazz 类型
         * @return 对应指定key的缓存列表
         * */
        fun <T> getCacheList(
            key: String,
            clazz: Class<T>
        ): ArrayList<T> {
            // The list stays empty unless the stored text is a JSON array, so callers get an empty
            // list, not null.
            val list = ArrayList<T>()
            val decodeStr = KvStore.instance.decodeString(key)
            if (decodeStr != null && !TextUtils.isEmpty(decodeStr)) {
                val jsonTokener = JSONTokener(decodeStr)
                // nextValue reads only the first JSON value, to tell an array apart from an object
                // or a plain string before Gson parses the full text.
                val obj = jsonTokener.nextValue()
                if (obj is JSONArray) {
                    try {
                        val gson = Gson()
                        val jsonArray: JsonArray  = JsonParser().parse(decodeStr).asJsonArray
                        for (jsonElement in jsonArray) {
                            // Each element is mapped to clazz on its own, so a failing element
                            // stops the loop but the elements added before it stay in list.
                            list.add(gson.fromJson(jsonElement, clazz))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            return list
        }

        /**
         * 保存缓存列表
         * @param key 指定的key
         * @param clazz 类型
         * @param compareCallBack 需要比较的值
         * */
        inline fun <reified T> saveCacheList(
            key: String,
            value: T,
            clazz: Class<T>,
            compareCallBack : (value : T)->Boolean
        ) {
            val list = ArrayList<T>()
            val decodeStr = KvStore.instance.decodeString(key)
            if (decodeStr != null && !TextUtils.isEmpty(decodeStr)) {
                val jsonTokener = JSONTokener(decodeStr)
                val obj = jsonTokener.nextValue()
                if (obj is JSONArray) {
                    try {
                        val gson = Gson()
                        val jsonArray: JsonArray  = JsonParser().parse(decodeStr).asJsonArray
                        for (jsonElement in jsonArray) {
                            list.add(gson.fromJson(jsonElement, clazz))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // checkRepeat becomes true as soon as compareCallBack returns false for any cached
            // item, and every item is still visited.
            var checkRepeat = false
            list.forEach {
                if (!compareCallBack.invoke(it)){
                    checkRepeat = true
                }
            }
            // When no item was flagged, value is prepended and the list is saved with no
            // deduplication.
            if (!checkRepeat){
                list.add(0,value)
                val gson = Gson()
                // The reified T lets TypeToken capture ArrayList<T> at the call site, so Gson
                // writes the elements with their full type.
                KvStore.instance.encodeString(key,gson.toJson(list,object :
                    TypeToken<ArrayList<T>>(){}.type))
            }else{
                list.add(0, value)
                // distinct compares with equals and keeps first occurrences. For example, cached
                // [A, B] with value B becomes [B, A, B] and then [B, A]. If T does not override
                // equals, deserialized copies never match and nothing is removed.
                val secondList = list.distinct()
                val gson = Gson()
                KvStore.instance.encodeString(key,gson.toJson(secondList,object :
                    TypeToken<ArrayList<T>>(){}.type))
            }
        }
    }
}
