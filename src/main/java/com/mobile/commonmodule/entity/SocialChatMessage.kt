/*
 * Models one stored chat message as a Room entity and turns its string payload fields into typed
 * objects. Payload getters read extra, trying a UTF-8 URL decode, then a default-charset decode,
 * then the raw text. Each attempt goes to a shared Gson helper that yields null on JSON errors.
 * Several share and gift getters fall back to sign when extra yields nothing, after first handing
 * the social service a duplicate with sign moved into extra. Small helpers test msgType, read
 * state, the send flag, the sender and the message age, and toInviteNotification maps unread
 * invites to notification entities.
 */
package com.mobile.commonmodule.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.utils.ZennoRioUtils
import java.lang.reflect.Type
import java.net.URLDecoder

/**
 * Room stores each property as a column keyed by id. All properties are var, so the mutators and
 * the copy made in duplicate can change them in place.
 */
@Entity
data class SocialChatMessage(
    @PrimaryKey
    @ColumnInfo
    var id: String,
    @ColumnInfo
    var content: String,
    @ColumnInfo
    var time: Long,
    @ColumnInfo
    var showTime: Long,
    @ColumnInfo
    var uid: String,
    @ColumnInfo
    var sendUid: String,
    @ColumnInfo
    var toUid: String,
    @ColumnInfo
    var sendSuccess: String,
    @ColumnInfo
    var isRead: Long,
    @ColumnInfo
    var msgType: Long,
    @ColumnInfo
    var img: String,
    @ColumnInfo
    var sign: String,
    @ColumnInfo
    var extra: String,
) {
    /**
     * The numeric type checks only test msgType for exact equality, so a value outside the tested
     * set makes every one of them false.
     */
    fun isMsgType9(): Boolean = msgType == (9L)

    fun isMsgType6(): Boolean = msgType == (6L)

    fun isMsgType7(): Boolean = msgType == (7L)

    fun isMsgType5(): Boolean = msgType == (5L)

    fun isMsgType8(): Boolean = msgType == (8L)

    fun isMsgType2(): Boolean = msgType == (2L)

    fun isMsgType4(): Boolean = msgType == (4L)

    /**
     * 该消息是否超时失效 15分钟超时
     */
    fun isTimeOut(): Boolean {
        // time is compared in seconds: the current millis are divided by 1000 and the limit works
        // out to 900. For example, time 1000 with a clock at 1900 s gives 900, which already
        // counts as timed out because of >=.
        return System.currentTimeMillis() / 1000 - time >= 15 * 60 - 0 * 60
    }


    /**
     * 是否是自己发送的
     */
    fun isSentByMe(): Boolean {
        // Compares against the uid that ZennoRioUtils.getUid returns at call time, so the answer
        // follows whoever is signed in when it is asked.
        return sendUid == ZennoRioUtils.getUid()
    }

    fun isMsgType10(): Boolean = msgType == (10L)

    fun isMsgType3(): Boolean = msgType == (3L)

    fun isMsgTypet1(): Boolean = msgType == (-1L)

    fun isMsgType1001(): Boolean = msgType == (1001L)

    /**
     * Only the exact string "1" counts as sent; "0", empty or any other value reads as not sent,
     * matching what setSendSuccessFlag writes.
     */
    fun isSendSuccess(): Boolean = sendSuccess == ("1")

    // gson json 转化
    private inline fun <reified T> parseJson(json: String, type: Type): T? {
        return try {
            // Gson syntax and IO errors are turned into null after the stack trace is printed. Any
            // other exception, and a null result from Gson itself, reach the caller unchanged.
            Gson().fromJson<T>(json, type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        } catch (e: JsonIOException) {
            e.printStackTrace()
            null
        }
    }

    private fun decodeOrNull(data: String, enc: String?): String? = try {
        // With no charset, the single-argument decoder uses the platform default. A malformed
        // percent escape raises IllegalArgumentException, which becomes null so callers can try
        // the next form.
        if (enc != null) URLDecoder.decode(data, enc) else URLDecoder.decode(data)
    } catch (e: IllegalArgumentException) {
        null
    }

    /**
     * 对URL编码的JSON数据解码后再解析
     * @param data URL编码的JSON数据
     * @param useEnc 是否按UTF-8解码
     * @return 解析后的对象，解析过程中出现异常则返回 `null`
     */
    private inline fun <reified T> parseEncodedJson(data: String, useEnc: Boolean): T? {
        // Reified T lets the anonymous TypeToken capture the full generic type, so parameterised
        // targets such as maps keep their type arguments despite JVM erasure.
        return if (useEnc) {
            val decodedString = URLDecoder.decode(data, "UTF-8")
            parseJson<T>(decodedString, object : TypeToken<T>() {}.type)
        } else {
            val decodedString = URLDecoder.decode(data)
            parseJson<T>(decodedString, object : TypeToken<T>() {}.type)
        }
    }

    val linkPlayInfo: CommonShareLinkPlayInfo?
        get() {
            // Three readings are tried in order and the first non-null one wins: UTF-8 decoded,
            // default-charset decoded, then raw extra. For example, %7B%22a%22%3A1%7D decodes to
            // {"a":1} in the first step, while raw JSON with a stray % that breaks decoding can
            // still parse in the last step.
            return decodeOrNull(extra, "UTF-8")?.let {
                parseJson<CommonShareLinkPlayInfo>(it, object : TypeToken<CommonShareLinkPlayInfo>() {}.type)
            }
                ?: (decodeOrNull(extra, null)?.let {
                    parseJson<CommonShareLinkPlayInfo>(it, object : TypeToken<CommonShareLinkPlayInfo>() {}.type)
                }
                    ?: parseJson<CommonShareLinkPlayInfo>(
                        extra, object : TypeToken<CommonShareLinkPlayInfo>() {}.type
                    ))
        }

    /**
     * 获得图片消息的详细信息
     */
    val memeInfo: CommonChatMemeInfo?
        get() {
            // Uses the same three-step order as linkPlayInfo with no sign fallback, so an empty or
            // unparseable extra yields null.
            return decodeOrNull(extra, "UTF-8")?.let {
                parseJson<CommonChatMemeInfo>(it, object : TypeToken<CommonChatMemeInfo>() {}.type)
            }
                ?: (decodeOrNull(extra, null)?.let { parseJson<CommonChatMemeInfo>(it, object : TypeToken<CommonChatMemeInfo>() {}.type) } ?: parseJson<CommonChatMemeInfo>(
                    extra, object : TypeToken<CommonChatMemeInfo>() {}.type
                ))
        }

    fun markRead() {
        // Writes only the in-memory field; toInviteNotification treats the value 1 as read.
        isRead = 1
    }

    /**
     * 设置消息发送状态
     */
    fun setSendSuccessFlag(success: Boolean) {
        // Writes the string form that isSendSuccess reads back: "1" for true, "0" for false.
        sendSuccess = if (success) "1" else "0"
    }

    /**
     * Builds a new instance from the current field values. The share getters can then edit and
     * save the copy while this object keeps its own sign for the parse that follows.
     */
    fun duplicate(): SocialChatMessage {
        return SocialChatMessage(
            id, content, time, showTime, uid, sendUid, toUid, sendSuccess, isRead, msgType,
            img, sign, extra
        )
    }

    val shareActivityInfo: CommonShareActivityInfo?
        get() {
            //文字转化活动信息
            var data =
                if (extra.isNotEmpty()) extra else null
            //如果有信息处理一下extra则会出现 json语法异常，则说明extra该字段无数据，需要在sign字段中拿去数据
            return (data?.let {
                // Unlike linkPlayInfo, these decodes are not wrapped in decodeOrNull, so an
                // IllegalArgumentException from a malformed escape leaves the getter instead of
                // falling through to the raw attempt.
                parseJson<CommonShareActivityInfo>(
                    URLDecoder.decode(it, "UTF-8"), object : TypeToken<CommonShareActivityInfo>() {}.type
                ) ?: parseJson<CommonShareActivityInfo>(
                    URLDecoder.decode(it), object : TypeToken<CommonShareActivityInfo>() {}.type
                ) ?: parseJson<CommonShareActivityInfo>(
                    it, object : TypeToken<CommonShareActivityInfo>() {}.type
                )
            }) ?: run {
                // This branch runs whenever extra is empty or no parse below succeeds, so every
                // such read of the property saves the moved copy again.
                val socialService = ServiceRegistry.mSocialService
                //把sign移到extra后交给社交服务
                socialService.saveChatMessage(duplicate().apply {
                    // The copy carries sign in extra and an empty sign, so once stored its payload
                    // sits where the first branch looks.
                    extra = sign
                    sign = ""
                })

                // Parsing uses this object's sign, which the apply block on the copy did not
                // touch. The save has already happened by this point, whether or not this parse
                // succeeds.
                parseJson<CommonShareActivityInfo>(
                    URLDecoder.decode(sign, "UTF-8"), object : TypeToken<CommonShareActivityInfo>() {}.type
                ) ?: parseJson<CommonShareActivityInfo>(
                    URLDecoder.decode(sign), object : TypeToken<CommonShareActivityInfo>() {}.type
                ) ?: parseJson<CommonShareActivityInfo>(
                    sign, object : TypeToken<CommonShareActivityInfo>() {}.type
                )
            }
        }

    fun toInviteNotification(user: LoginUserInfoEntity): AppNotificationEntity? {
        // Order matters: read messages are dropped first, then type 4 is answered from content
        // alone without touching extra.
        if (isRead == 1L) return null
        if (isMsgType4()) {
            return AppNotificationEntity().apply {
                this.user = user
                // time is in seconds and rawTime in milliseconds, so 1700000000 becomes
                // 1700000000000.
                rawTime = this@SocialChatMessage.time * 1000
                this.sign = this@SocialChatMessage.sign
                replyText = this@SocialChatMessage.content
                isInviteResult = true
            }
        }
        /*
        * 其他邀请处理
        * {"gameName":"死亡细胞","rid":"330685"}
        * */
        var representation =
            decodeOrNull(extra, null)?.let { parseJson<HashMap<String, String?>>(it, object : TypeToken<HashMap<String, String?>>() {}.type) }
                ?: return null
        // Here extra is decoded with the default charset only, and a failed decode or parse has
        // already returned null. Keys missing from the map leave their fields null; for
        // {"gameName":"x","rid":"1"}, only game and roomId are set.
        return AppNotificationEntity().apply {
            this.user = user
            roomId = representation["rid"]
            roomName = representation["roomName"]
            gid = representation["gid"]
            game = representation["gameName"]
            huid = representation["huid"]
            rawTime = this@SocialChatMessage.time * 1000
            this.sign = this@SocialChatMessage.sign
            if (isMsgType4()) {
                replyText = this@SocialChatMessage.content
                isInviteResult = true
            }
        }
    }


    /**
     * 获取聊天气泡信息
     */
    fun getChatBubbleInfo(): ChatBubbleInfo? {
        //卡片消息体数据转化
        val data =
            if (extra.isNotEmpty()) extra else null
        return data?.let {
            // Tries UTF-8, default-charset and raw extra in that order. There is no sign fallback,
            // so an empty extra gives null without any parsing.
            parseJson<ChatBubbleInfo>(
                URLDecoder.decode(data, "UTF-8"), object : TypeToken<ChatBubbleInfo>() {}.type
            ) ?: parseJson<ChatBubbleInfo>(
                URLDecoder.decode(data), object : TypeToken<ChatBubbleInfo>() {}.type
            ) ?: parseJson<ChatBubbleInfo>(
                data, object : TypeToken<ChatBubbleInfo>() {}.type
            )
        }
    }

    override fun toString(): String {
        // Returns just id, so logs and string templates show the key rather than the full property
        // list a data class would print.
        return id
    }

    /*
分享的发现信息
 */
    val shareFindInfo: CommonShareFindInfo?
        get() {
            // Follows shareActivityInfo step for step with CommonShareFindInfo as the target, so
            // an empty extra always leads to the save before sign is parsed.
            var data =
                if (extra.isNotEmpty()) extra else null
            //如果有信息处理一下extra则会出现 json语法异常，则说明extra该字段无数据，需要在sign字段中拿去数据
            return (data?.let {
                parseJson<CommonShareFindInfo>(
                    URLDecoder.decode(it, "UTF-8"), object : TypeToken<CommonShareFindInfo>() {}.type
                ) ?: parseJson<CommonShareFindInfo>(
                    URLDecoder.decode(it), object : TypeToken<CommonShareFindInfo>() {}.type
                ) ?: parseJson<CommonShareFindInfo>(
                    it, object : TypeToken<CommonShareFindInfo>() {}.type
                )
            }) ?: run {
                val socialService = ServiceRegistry.mSocialService
                //把sign移到extra后交给社交服务
                socialService.saveChatMessage(duplicate().apply {
                    extra = sign
                    sign = ""
                })

                parseJson<CommonShareFindInfo>(
                    URLDecoder.decode(sign, "UTF-8"), object : TypeToken<CommonShareFindInfo>() {}.type
                ) ?: parseJson<CommonShareFindInfo>(
                    URLDecoder.decode(sign), object : TypeToken<CommonShareFindInfo>() {}.type
                ) ?: parseJson<CommonShareFindInfo>(
                    sign, object : TypeToken<CommonShareFindInfo>() {}.type
                )
            }
        }

    /*
分享的论坛帖子
 */
    val shareForumPostsInfo: CommonShareForumPostsInfo?
        get() {
            // The same structure again for forum posts. A change to the fallback logic has to be
            // repeated in all five sign-fallback getters, since each carries its own copy rather
            // than sharing a helper.
            var data =
                if (extra.isNotEmpty()) extra else null
            //如果有信息处理一下extra则会出现 json语法异常，则说明extra该字段无数据，需要在sign字段中拿去数据
            return (data?.let {
                parseJson<CommonShareForumPostsInfo>(
                    URLDecoder.decode(it, "UTF-8"), object : TypeToken<CommonShareForumPostsInfo>() {}.type
                ) ?: parseJson<CommonShareForumPostsInfo>(
                    URLDecoder.decode(it), object : TypeToken<CommonShareForumPostsInfo>() {}.type
                ) ?: parseJson<CommonShareForumPostsInfo>(
                    it, object : TypeToken<CommonShareForumPostsInfo>() {}.type
                )
            }) ?: run {
                val socialService = ServiceRegistry.mSocialService
                //把sign移到extra后交给社交服务
                socialService.saveChatMessage(duplicate().apply {
                    extra = sign
                    sign = ""
                })

                parseJson<CommonShareForumPostsInfo>(
                    URLDecoder.decode(sign, "UTF-8"), object : TypeToken<CommonShareForumPostsInfo>() {}.type
                ) ?: parseJson<CommonShareForumPostsInfo>(
                    URLDecoder.decode(sign), object : TypeToken<CommonShareForumPostsInfo>() {}.type
                ) ?: parseJson<CommonShareForumPostsInfo>(
                    sign, object : TypeToken<CommonShareForumPostsInfo>() {}.type
                )
            }
        }

    // 分享的游戏信息
    val shareGameInfo: CommonShareGameInfo?
        get() {
            // Declared with val rather than var, but the flow matches the other share getters: any
            // non-null parse of extra returns before the service is touched.
            val data = if (extra.isNotEmpty()) extra else null

            return (data?.let {
                parseJson<CommonShareGameInfo>(
                    URLDecoder.decode(it, "UTF-8"), object : TypeToken<CommonShareGameInfo>() {}.type
                ) ?: parseJson<CommonShareGameInfo>(
                    URLDecoder.decode(it), object : TypeToken<CommonShareGameInfo>() {}.type
                ) ?: parseJson<CommonShareGameInfo>(
                    it, object : TypeToken<CommonShareGameInfo>() {}.type
                )
            }) ?: run {
                //把sign移到extra后交给社交服务
                val socialService = ServiceRegistry.mSocialService

                socialService.saveChatMessage(duplicate().apply {
                    extra = sign
                    sign = ""
                })

                parseJson<CommonShareGameInfo>(
                    URLDecoder.decode(sign, "UTF-8"), object : TypeToken<CommonShareGameInfo>() {}.type
                ) ?: parseJson<CommonShareGameInfo>(
                    URLDecoder.decode(sign), object : TypeToken<CommonShareGameInfo>() {}.type
                ) ?: parseJson<CommonShareGameInfo>(
                    sign, object : TypeToken<CommonShareGameInfo>() {}.type
                )
            }
        }


    // 赠送的礼物
    val sendGiftInfo: CommonSendGiftInfo?
        get() {
            // Gift payloads use the same extra-then-sign path, so reading sendGiftInfo on a
            // message with an empty extra also saves a copy through mSocialService.
            val data = if (extra.isNotEmpty()) extra else null

            return (data?.let {
                parseJson<CommonSendGiftInfo>(
                    URLDecoder.decode(it, "UTF-8"), object : TypeToken<CommonSendGiftInfo>() {}.type
                ) ?: parseJson<CommonSendGiftInfo>(
                    URLDecoder.decode(it), object : TypeToken<CommonSendGiftInfo>() {}.type
                ) ?: parseJson<CommonSendGiftInfo>(
                    it, object : TypeToken<CommonSendGiftInfo>() {}.type
                )
            }) ?: run {
                //把sign移到extra后交给社交服务
                val socialService = ServiceRegistry.mSocialService

                socialService.saveChatMessage(duplicate().apply {
                    extra = sign
                    sign = ""
                })

                parseJson<CommonSendGiftInfo>(
                    URLDecoder.decode(sign, "UTF-8"), object : TypeToken<CommonSendGiftInfo>() {}.type
                ) ?: parseJson<CommonSendGiftInfo>(
                    URLDecoder.decode(sign), object : TypeToken<CommonSendGiftInfo>() {}.type
                ) ?: parseJson<CommonSendGiftInfo>(
                    sign, object : TypeToken<CommonSendGiftInfo>() {}.type
                )
            }
        }

    /**
     * Replaces the data-class equality with an explicit check over all thirteen constructor
     * properties. A change from markRead or setSendSuccessFlag therefore makes the message unequal
     * to a duplicate taken before it.
     */
    override fun equals(other: Any?): Boolean {
        // Check if the same instance of the object
        if (this === other) return true

        // Check if the object is of the correct type
        if (other !is SocialChatMessage) return false

        // Compare the values of each field
        if (id != other.id) return false
        if (content != other.content) return false
        if (time != other.time) return false
        if (showTime != other.showTime) return false
        if (uid != other.uid) return false
        if (sendUid != other.sendUid) return false
        if (toUid != other.toUid) return false
        if (sendSuccess != other.sendSuccess) return false
        if (isRead != other.isRead) return false
        if (msgType != other.msgType) return false
        if (img != other.img) return false
        if (sign != other.sign) return false
        if (extra != other.extra) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same thirteen properties with multiplier 31 so equal messages hash equally,
        // and a property added to equals must be added here too. Because every property is var,
        // changing a message that sits in a hash set or serves as a map key changes its hash.
        var result = id.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + showTime.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + sendUid.hashCode()
        result = 31 * result + toUid.hashCode()
        result = 31 * result + sendSuccess.hashCode()
        result = 31 * result + isRead.hashCode()
        result = 31 * result + msgType.hashCode()
        result = 31 * result + img.hashCode()
        result = 31 * result + sign.hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }

}
