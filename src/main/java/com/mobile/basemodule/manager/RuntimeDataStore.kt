/*
 * Keeps objects in memory by string key for one-shot hand-off; get removes the entry by default,
 * so a second read returns null.
 */
package com.mobile.basemodule.manager

object RuntimeDataStore {
    const val HTML_CONTENT_KEY = "htmlContentKey"
    const val VIDEO_COVER_KEY = "video_cover"

    private val cache: HashMap<String, Any> = hashMapOf<String, Any>()

    fun get(key:String,clean: Boolean = true):Any?{
        return if (clean) cache.remove(key) else cache[key]
    }

    fun put(key:String,value:Any){
        cache[key] = value
    }

}
