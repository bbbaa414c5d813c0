/*
 * Backs game search with a history of past queries and with hot-search, suggestion-link and paged
 * result requests to the game API. The history is kept as a JSON array of strings under the
 * "game_search_history" key, with newer queries at the front. History reads and writes run as
 * RxJavaUtils tasks: the storage work happens in onDoTask, and onTaskCompleted reports to the
 * ResponseCallback. getLink and requestSearch call the same search endpoint, passing "1" for link
 * suggestions and "2" plus a page for full results.
 */
package com.mobile.gamemodule.model

import android.text.TextUtils
import app.game.api.ApiServiceHolder
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.KvStore
import com.mobile.basemodule.utils.RxJavaUtils
import com.mobile.commonmodule.utils.SpCacheUtils
import com.mobile.gamemodule.api.GameApiService
import com.mobile.gamemodule.contract.GameSearchContact
import com.mobile.gamemodule.entity.GameSearchLinkItem
import com.mobile.gamemodule.entity.GameSearchRespEntity
import org.json.JSONArray
import org.json.JSONTokener

class GameSearchModel : GameSearchContact.Model {

    /**
     * Yields an empty list when nothing is stored or the stored value is not an array. If
     * converting an element throws, the entries read before it are still returned.
     */
    override fun getSearchHistoryList(callback: ResponseCallback<List<String>>) {
        val task: RxJavaUtils.DoTaskCallback<ArrayList<String>> =
            object : RxJavaUtils.DoTaskCallback<ArrayList<String>>() {
                override fun onDoTask(): ArrayList<String> {
                    val list = ArrayList<String>()
                    val json = KvStore.getString("game_search_history")
                    // Saved history is a JSON array of strings; anything else is ignored
                    if (json != null && !TextUtils.isEmpty(json)) {
                        // The org.json check confirms the text parses as an array before Gson
                        // reads its elements.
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
                    return list
                }

                override fun onTaskCompleted(t: ArrayList<String>?) {
                    callback.success(t)
                }

            }
        RxJavaUtils.doTask(task)
    }

    override fun requestHot(
        activity: BaseActivity,
        callback: ResponseCallback<GameSearchRespEntity>
    ) {
        val service: GameApiService = ApiServiceHolder.getApiService()
        service.getGameHotSearch()
            .compose(RxUtil.rxSchedulerHelper(activity, false))
            .subscribe(object : ResponseObserver<GameSearchRespEntity>() {
                // Exceptions report the no-argument fail, while failures pass the server message
                // on.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: GameSearchRespEntity?) {
                    // As in the other requests, a null body returns silently with no callback.
                    if (response == null)
                        return
                    callback.success(response)
                }
            })
    }

    /**
     * Fetches suggestion links for the typed text and flags any whose title matches it exactly.
     */
    override fun getLink(
        searchContent: String,
        activity: BaseActivity,
        callback: ResponseCallback<List<GameSearchLinkItem>>
    ) {
        val service: GameApiService = ApiServiceHolder.getApiService()
        service.getGameSearch(searchContent, "1")
            .compose(RxUtil.rxSchedulerHelper(activity, false))
            .subscribe(object : ResponseObserver<GameSearchRespEntity>() {
                override fun onException(reason: ExceptionReason?) {

                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: GameSearchRespEntity?) {
                    if (response == null) return
                    var list = response.linkList
                    // An empty list is turned into null, so neither an empty nor a missing link
                    // list reaches the callback, and no failure is reported either.
                    if (list != null && list.size <= 0) list = null
                    if (list != null) {
                        list.forEach {
                            // The comparison is exact and case-sensitive: for the query "abc", a
                            // title "abc" is marked matched while "ABC" or "abcd" is not.
                            it.setMatched(it.title == searchContent)
                        }
                        callback.success(response.linkList)
                    }
                }
            })
    }

    /**
     * Requests one page of full results. Unlike the other handlers, this one overrides onError and
     * forwards the throwable's message as the failure text.
     */
    override fun requestSearch(
        searchContent: String,
        page: Int,
        activity: BaseActivity,
        callback: ResponseCallback<GameSearchRespEntity>
    ) {
        val gameApiService: GameApiService = ApiServiceHolder.getApiService()
        gameApiService.getGameSearch(searchContent, "2", page)
            .compose<GameSearchRespEntity>(RxUtil.rxSchedulerHelper(activity, false))
            .subscribe(object : ResponseObserver<GameSearchRespEntity>() {
                override fun onSuccess(response: GameSearchRespEntity?) {
                    if (response == null) return
                    callback.success(response)
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback.fail(e.message)
                }
            })

    }

    override fun clearHistory(callback: ResponseCallback<Void?>) {
        val task: RxJavaUtils.DoTaskCallback<String?> = object : RxJavaUtils.DoTaskCallback<String?>() {
            override fun onDoTask(): String? {
                // Clears through SpCacheUtils using the same key that KvStore reads, and returns
                // an empty string only so the task has a result to complete with.
                SpCacheUtils.clearCache("game_search_history")
                return ""
            }

            override fun onTaskCompleted(aVoid: String?) {
                callback.success(null)
            }
        }
        RxJavaUtils.doTask(task)
    }

    /**
     * Puts content at the front of the stored history. If the stored value is missing or not an
     * array, the history is rewritten as just this one entry.
     */
    override fun addSearchHistory(content: String, callback: ResponseCallback<Void?>) {
        val task: RxJavaUtils.DoTaskCallback<String?> = object : RxJavaUtils.DoTaskCallback<String?>() {
            override fun onDoTask(): String? {
                val list = ArrayList<String>()
                val json = KvStore.getString("game_search_history")
                // Saved history is a JSON array of strings; anything else is ignored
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
                // Scans the whole list rather than stopping at the first hit, since only presence
                // matters.
                var contains = false
                for (item in list) {
                    if (content == item) {
                        contains = true
                    }
                }
                if (!contains) {
                    // Example: stored ["b","a"] plus "c" saves ["c","b","a"].
                    list.add(0, content)
                    // The TypeToken gives Gson the List<String> type, so the value is written as a
                    // plain JSON array of strings.
                    KvStore.putString(
                        "game_search_history",
                        Gson().toJson(list, object : TypeToken<List<String>>() {}.type)
                    )
                } else {
                    // A repeated entry is moved to the front
                    list.add(0, content)
                    // distinct keeps each value's first occurrence, so with ["b","a"] and content
                    // "a", the list ["a","b","a"] becomes ["a","b"].
                    val distinctList = list.distinct()
                    KvStore.putString(
                        "game_search_history",
                        Gson().toJson(distinctList, object : TypeToken<List<String>>() {}.type)
                    )
                }
                return ""
            }

            override fun onTaskCompleted(aVoid: String?) {
                callback.success(null)
            }
        }
        RxJavaUtils.doTask(task)
    }

}
