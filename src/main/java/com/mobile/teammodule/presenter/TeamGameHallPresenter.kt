/*
 * Drives a game-hall chat screen. It loads the hall's details over the network, pages through the
 * hall's message history, and keeps a websocket connection that delivers live messages and carries
 * outgoing ones. getGameHallInfo stores its result in mGameHallInfo, then resets paging and
 * fetches the first history page. enterRoom, exitRoom and sentMessage read the room id and URL
 * from that same field, so they depend on it having been loaded first. Incoming socket text is
 * sent, according to the integer passed as data, to a JSON parser for that message kind and then
 * to one view callback, while history paging state lives in currentPage and lastScope.
 */
package com.mobile.teammodule.presenter

import android.util.Base64
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.AESUtils
import com.mobile.basemodule.utils.toIntOrDefault
import com.mobile.commonmodule.entity.CommonMemeItemEntity
import com.mobile.commonmodule.entity.SpeakLevelLimitSocketEntity
import com.mobile.commonmodule.manager.ImConnectionManager
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.teammodule.contract.TeamGameHallContract
import com.mobile.teammodule.entity.GameHallMessageContent
import com.mobile.teammodule.entity.GameHallMessageInvite
import com.mobile.teammodule.entity.GameHallMessageNotice
import com.mobile.teammodule.entity.GameHallMessageOnlineNumber
import com.mobile.teammodule.entity.GameHallMessageReceiveMeme
import com.mobile.teammodule.entity.GameHallMessageSendMeme
import com.mobile.teammodule.entity.GameHallMessageText
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageNotice
import com.mobile.teammodule.entity.TeamGameHallItem
import com.mobile.teammodule.model.TeamGameHallModel
import com.mobile.teammodule.strategy.SendMessageFactory
import com.zhangke.websocket.SimpleListener
import com.zhangke.websocket.response.ErrorResponse
import java.net.URLEncoder

class TeamGameHallPresenter : BasePresenter<TeamGameHallContract.Model, TeamGameHallContract.View>(), TeamGameHallContract.Presenter {

    override fun createModule(): TeamGameHallContract.Model {
        return TeamGameHallModel()
    }

    /**
     * Set only by a successful getGameHallInfo; its rid keys both the websocket connection and the
     * history query, and its room_url is the base of the socket address.
     */
    var mGameHallInfo: TeamGameHallItem? = null
    /**
     * Page index sent with each history request; refreshGameHallHistoryMessages resets it to 0 and
     * each successful page increments it.
     */
    var currentPage = 0
    /**
     * Scope value returned by the previous history page and sent back with the next request; "0"
     * means a fresh start.
     */
    var lastScope = "0"

    /**
     * The same listener instance is passed to both connect and disconnect, so it identifies this
     * presenter's registration for the room.
     */
    private val mListener = object : SimpleListener() {
        override fun onConnected() {
        }

        override fun onConnectFailed(e: Throwable?) {
            LogUtils.d("${TeamGameHallPresenter::class.java.simpleName} ${e?.message}")
            // Only the failure is reported to the view; nothing here retries the connection.
            view?.onConnectFailed()
        }

        override fun <T> onMessage(text: String?, data: T) {
            LogUtils.d("${TeamGameHallPresenter::class.java.simpleName} receive:$text")
            // Returns before any parsing when the view is detached, so no messages are decoded for
            // a screen that is gone.
            if (view == null) {
                return
            }
            if (text == null) {
                return
            }
            // The message kind comes from data, not from the JSON text; a non-Int data becomes
            // null, which matches no branch below, so the message is dropped.
            val type = if (data is Int) {
                data as Int?
            } else {
                null
            }
            when (type) {
                // text message
                0 -> {
                    var message: Message<GameHallMessageText>? = null
                    try {
                        // Parse failures are only printed, which leaves message null so the let
                        // block is skipped and nothing reaches the view; every branch below
                        // follows the same pattern.
                        message = Gson().fromJson<Message<GameHallMessageText>>(text, object : TypeToken<Message<GameHallMessageText>>() {
                        }.type)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    message?.let {
                        // Own messages go to the view as they are, and others' are converted with
                        // toReceiver so the view can tell the sides apart by type; a null content
                        // fails the isMe check and reaches onMsgReceive as null.
                        if (it.content?.isMe == true) {
                            view?.onMsgReceive(it.content)
                        } else {
                            view?.onMsgReceive(it.content?.toReceiver())
                        }
                    }
                }
                // notice
                1 -> {
                    var message: Message<GameHallMessageNotice>? = null
                    try {
                        message = Gson().fromJson<Message<GameHallMessageNotice>>(text, object : TypeToken<Message<GameHallMessageNotice>>() {
                        }.type)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    message?.let {
                        view?.notifyNotice(it.content)
                    }
                }
                // online number
                12 -> {
                    var message: Message<GameHallMessageOnlineNumber>? = null
                    try {
                        message = Gson().fromJson<Message<GameHallMessageOnlineNumber>>(text, object : TypeToken<Message<GameHallMessageOnlineNumber>>() {
                        }.type)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    message?.let {
                        // A message with null content still calls the view, passing a null count.
                        view?.onOnlineNumberChanged(it.content?.onlineNumber)
                    }
                }
                // invite
                16 -> {
                    var message: Message<GameHallMessageInvite>? = null
                    try {
                        message = Gson().fromJson<Message<GameHallMessageInvite>>(text, object : TypeToken<Message<GameHallMessageInvite>>() {
                        }.type)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    message?.let {
                        if (it.content?.isMe == true) {
                            view?.onMsgReceive(it.content)
                        } else {
                            view?.onMsgReceive(it.content?.toReceiver())
                        }
                    }
                }
                // meme
                300 -> {
                    // Meme payloads are parsed with the invite content type, then wrapped as a
                    // sent or received meme depending on isMe.
                    var message: Message<GameHallMessageInvite>? = null
                    try {
                        message = Gson().fromJson<Message<GameHallMessageInvite>>(text, object : TypeToken<Message<GameHallMessageInvite>>() {
                        }.type)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    message?.let {
                        if (it.content?.isMe == true) {
                            view?.onMsgReceive(GameHallMessageSendMeme(it.content))
                        } else {
                            view?.onMsgReceive(GameHallMessageReceiveMeme(it.content))
                        }
                    }
                }

                // speak level limit
                144 -> {
                    var message: Message<MessageNotice>? = null
                    try {
                        message = Gson().fromJson<Message<MessageNotice>>(text, object : TypeToken<Message<MessageNotice>>() {
                        }.type)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    message?.let {
                        // For a speak-level limit, the extra string is itself JSON and gets a
                        // second parse; if that parse fails, speakLevelLimitTip is still called,
                        // with null. Other notices of this kind only show msg as a toast.
                        if (it.content?.isSpeakLevelLimit() == true) {
                            val info = it.content?.extra
                            var limitInfo: SpeakLevelLimitSocketEntity? = null
                            try {
                                limitInfo = Gson().fromJson<SpeakLevelLimitSocketEntity>(info, object : TypeToken<SpeakLevelLimitSocketEntity>() {
                                }.type)
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            view?.speakLevelLimitTip(limitInfo)
                        } else {
                            view?.toast(it.content?.msg)
                        }
                    }
                }

                // plain notice shown as toast
                14 -> {
                    var message: Message<MessageNotice>? = null
                    try {
                        message = Gson().fromJson<Message<MessageNotice>>(text, object : TypeToken<Message<MessageNotice>>() {
                        }.type)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    message?.let {
                        view?.toast(it.content?.msg)
                    }
                }
            }
        }

        // Send failures reach the user as a toast of the error description.
        override fun onSendDataError(errorResponse: ErrorResponse?) {
            LogUtils.d("${TeamGameHallPresenter::class.java.simpleName} ${errorResponse?.description}")
            view?.toast(errorResponse?.description)
        }
    }

    fun enterRoom() {
        // Drops the earlier connection registered for this room id and listener before a new one
        // is opened.
        exitRoom()
        // uid and type are joined with '&', which expects room_url to already contain a query; for
        // example "base?a=1" with uid 7 becomes "base?a=1&uid=7&type=1".
        val url = "${mGameHallInfo?.room_url}&uid=${ZennoRioUtils.getUserInfo()?.uid}&type=1"
        // Only a URL with exactly one '?' yields two parts; "base?a=1&uid=7&type=1" gives "base"
        // and "a=1&uid=7&type=1", and the second is AES-encrypted, Base64-encoded without line
        // breaks, then URL-encoded. With zero or several '?' the URL is used unchanged.
        val urlParts = url.split("?")
        // the query part is AES-encrypted and sent as a single "code" parameter
        val appendUrl = if (urlParts.size == 2) {
            "${urlParts[0]}?code=${URLEncoder.encode(Base64.encodeToString(AESUtils.encrypt(urlParts[1]), Base64.NO_WRAP))}"
        } else {
            url
        }
        // mGameHallInfo must be loaded before this call, since its rid is required here.
        ImConnectionManager.connect(mGameHallInfo!!.rid, appendUrl, mListener)
    }


    fun exitRoom() {
        // With no hall loaded, a null rid is passed to the manager.
        ImConnectionManager.disconnect(mGameHallInfo?.rid, mListener)
    }

    /**
     * Shows the loading indicator, then requests 20 messages for currentPage and lastScope, with
     * rid converted by toIntOrDefault. Inside map, lastScope is updated before the list is built,
     * so the next request carries the scope of the newest page even if the subscriber later fails.
     */
    override fun getGameHallHistoryMessages() {

        view?.upFetching(true)
        module?.getGameHallHistoryMessages(currentPage, 20, lastScope, mGameHallInfo?.rid.toIntOrDefault())
                ?.map {
                    val list: ArrayList<GameHallMessageContent> = arrayListOf()
                    lastScope = it.scope.toString()
                    it.messages?.forEachIndexed { index, historyItem ->

                        if (historyItem.content != null) {
                            // The first kept message of a page always shows its time; each later
                            // one shows it only when it is more than 120,000 ms after the last
                            // kept item. For example, sentTime 1,000,000 followed by 1,130,000
                            // differs by 130,000, so the second message shows its time.
                            if (index == 0 || list.isEmpty()) {
                                historyItem.content!!.showTime = true
                            } else {
                                if (historyItem.content!!.sentTime - list[list.size - 1].sentTime > 2 * 60 * 1000) {
                                    historyItem.content!!.showTime = true
                                }
                            }

                            // In all three branches an item whose isMe is null matches neither
                            // check and is left out of the list.
                            if (historyItem.isInvite()) {
                                if (historyItem.content?.isMe == true) {
                                    list.add(historyItem.content!!)
                                } else {
                                    if (historyItem.content?.isMe == false) {
                                        list.add(historyItem.content!!.toReceiver())
                                    }
                                }
                            } else if (historyItem.isMeme()) {
                                if (historyItem.content?.isMe == true) {
                                    list.add(GameHallMessageSendMeme(historyItem.content))
                                } else {
                                    if (historyItem.content?.isMe == false) {
                                        list.add(GameHallMessageReceiveMeme(historyItem.content))
                                    }
                                }
                            } else {
                                // Plain messages are converted with toMessage, and those from
                                // others are then also converted with toReceiver.
                                if (historyItem.content?.isMe == true) {
                                    list.add(historyItem.content!!.toMessage())
                                } else {
                                    if (historyItem.content?.isMe == false) {
                                        list.add(historyItem.content!!.toMessage().toReceiver())
                                    }
                                }
                            }
                        }
                    }
                    list
                }?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<ArrayList<GameHallMessageContent>>() {
                    override fun onSuccess(t: ArrayList<GameHallMessageContent>) {
                        // Loading older messages stays enabled while a page returns at least one
                        // item; an empty page turns it off.
                        view?.enableUpFetch(t.size >= 1)
                        view?.onFetchSuccess(t)
                        // Only the first page scrolls to the bottom; later pages don't trigger a
                        // scroll.
                        if (currentPage == 0) {
                            view?.scrollToBottom()
                        }
                        // The page counter advances only on success, so after a failure the next
                        // call asks for the same page again.
                        currentPage++
                        view?.upFetching(false)
                    }

                    // Both failure paths clear the loading indicator and leave currentPage
                    // unchanged.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.upFetching(false)
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        view?.upFetching(false)
                    }
                })
    }

    override fun getGameHallInfo(rid: Int) {
        // On success the hall is stored, handed to the view, and its history reloaded from page
        // one.
        module?.getGameHallInfo(rid)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<TeamGameHallItem>() {
            override fun onSuccess(t: TeamGameHallItem) {
                mGameHallInfo = t
                view?.loadData(t)
                refreshGameHallHistoryMessages()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Only network errors report loadError, with null as its argument.
                view?.loadError(null)
            }
        })
    }

    /**
     * Resets the paging state and clears the shown messages before fetching, so the first page
     * fills an empty list rather than being added to old content.
     */
    fun refreshGameHallHistoryMessages() {
        currentPage = 0
        lastScope = "0"
        view?.clearMessages()
        getGameHallHistoryMessages()
    }

    fun sendMemeMessage(meme: CommonMemeItemEntity) {
        // The factory builds the JSON text for the meme, and sentMessage sends it on the room's
        // connection.
        sentMessage(SendMessageFactory.createMemeMessage(meme))

    }

    fun sendTextMessage(msg: String) {
        sentMessage(SendMessageFactory.createTextMessage(msg))

    }

    /**
     * Sends through the manager registered under the hall's rid; when getManager returns null,
     * nothing is sent beyond the log line.
     */
    fun sentMessage(json: String) {
        LogUtils.d("${TeamGameHallPresenter::class.java.simpleName} send: $json")
        ImConnectionManager.getManager(mGameHallInfo?.rid)?.send(json)
    }
}
