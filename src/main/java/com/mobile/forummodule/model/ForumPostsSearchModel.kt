/*
 * Keeps a per-forum search history as a JSON array of strings in KvStore and passes the post
 * search itself to the forum API. The read and add methods parse the stored text the same way.
 * They report back through ResponseCallback from RxJavaUtils.doTask's completion step.
 * addSearchHistory reads, edits and rewrites the whole list each time, keeping the newest query at
 * index 0. searchPosts returns the API Observable as is.
 */
package com.mobile.forummodule.model

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.utils.KvStore
import com.mobile.basemodule.utils.RxJavaUtils
import com.mobile.commonmodule.utils.SpCacheUtils
import com.mobile.forummodule.contract.ForumPostsSearchContact
import com.mobile.forummodule.entity.ForumPostsListEntity

import forum.ApiManager

import io.reactivex.Observable

import org.json.JSONArray
import org.json.JSONTokener

class ForumPostsSearchModel : ForumPostsSearchContact.Model {
    override fun getSearchHistoryList(fid: String, callback: ResponseCallback<MutableList<String>>) {
        RxJavaUtils.doTask(object : RxJavaUtils.DoTaskCallback<ArrayList<String>?>() {
            override fun onDoTask(): ArrayList<String> {
                // The key is the fixed prefix followed directly by fid with no separator, so each
                // forum has its own list; fid 12 gives forum_posts_search_history12.
                val key = "forum_posts_search_history$fid"
                val list = ArrayList<String>()
                val json = KvStore.getString(key)
                if (json != null && !TextUtils.isEmpty(json)) {
                    // Only stored text whose first JSON value is an array is parsed; any other
                    // stored value leaves the list empty.
                    if ((JSONTokener(json).nextValue() as? JSONArray) != null) {
                        try {
                            val gson = Gson()
                            // Each element is converted to a String by Gson; if a conversion
                            // throws partway, the elements already added stay and the rest are
                            // dropped, because the exception is only printed.
                            for (element in JsonParser().parse(json).asJsonArray) {
                                list.add(gson.fromJson(element, String::class.java))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                return list
            }

            override fun onTaskCompleted(t: ArrayList<String>?) {
                // The list goes to the callback unchanged, and it is empty when nothing valid was
                // stored.
                callback.success(t)
            }
        })
    }

    override fun addSearchHistory(fid: String, content: String, callback: ResponseCallback<Void>) {
        RxJavaUtils.doTask(object : RxJavaUtils.DoTaskCallback<String>() {
            override fun onDoTask(): String {
                val key = "forum_posts_search_history$fid"
                val list = ArrayList<String>()
                val json = KvStore.getString(key)
                if (json != null && !TextUtils.isEmpty(json)) {
                    if ((JSONTokener(json).nextValue() as? JSONArray) != null) {
                        try {
                            val gson = Gson()
                            for (element in JsonParser().parse(json).asJsonArray) {
                                list.add(gson.fromJson(element, String::class.java))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Exact, case-sensitive string equality decides whether the query is already in
                // the history.
                var exists = false
                for (item in list) {
                    if (content == item) {
                        exists = true
                    }
                }
                if (!exists) {
                    list.add(0, content)
                    KvStore.putString(key, Gson().toJson(list, object : TypeToken<List<String>>() {}.type))
                } else {
                    // Move an existing entry to the front without keeping a duplicate
                    list.add(0, content)
                    // distinct keeps the first occurrence of each value, so the fresh copy at
                    // index 0 survives and the older one is removed: [a, b, c] plus b becomes [b,
                    // a, b, c], then [b, a, c].
                    val distinctList = list.distinct()
                    KvStore.putString(key, Gson().toJson(distinctList, object : TypeToken<List<String>>() {}.type))
                }
                // The returned string carries no data; onTaskCompleted ignores it and reports
                // success with null.
                return ""
            }

            override fun onTaskCompleted(aVoid: String) {
                callback.success(null)
            }
        })
    }

    override fun clearHistory(fid: String, callback: ResponseCallback<Void>) {
        RxJavaUtils.doTask(object : RxJavaUtils.DoTaskCallback<String>() {
            override fun onDoTask(): String? {
                // Clears the same per-forum key that the read and add methods build from fid.
                SpCacheUtils.clearCache("forum_posts_search_history$fid")
                return ""
            }

            override fun onTaskCompleted(aVoid: String) {
                callback.success(null)
            }
        })
    }

    override fun searchPosts(
        title: String,
        fid: String,
        page: Int,
        limit: Int
    ): Observable<ForumPostsListEntity> {
        return ApiManager.getApiService().searchPosts(title, fid, page, limit)
    }
}
