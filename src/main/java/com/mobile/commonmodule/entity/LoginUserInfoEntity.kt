package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseIntOrDefault
import kotlinx.parcelize.parcelableCreator

@ClassMarker
data class LoginUserInfoEntity(@SerializedName("uid") var uid: String? = "",
                               @SerializedName("accountId") var accountId: String? = "",
                               @SerializedName("sex") var gender: Int = 0,
                               @SerializedName("avatar") var avatar: String? = "",
                               @SerializedName("status") var status: String? = "",
                               @SerializedName("mobile") var mobile: String? = "",
                               @SerializedName("nickname") var nickname: String? = "",
                               @SerializedName("logintime") var logintime: String? = "",
                               @SerializedName("old_nickname") var old_nickname: String? = "",
                               @SerializedName("nickname_status") var nickname_status: Int = 0,//1 审核中，2 通过，3 拒绝，4 通过检查中
                               @SerializedName("old_avatar") var old_avatar: String? = "",
                               @SerializedName(value = "avatar_box", alternate = ["box"]) var avatar_box: String? = "",
                               @SerializedName("avatar_status") var avatar_status: Int = 0,//1 审核中，2 通过，3 拒绝
                               @SerializedName("sign") var sign: String? = "",
                               @SerializedName("old_sign") var old_sign: String? = "",
                               @SerializedName("sign_status") var sign_status: Int = 0,//1 审核中，2 通过，3 拒绝
                               @SerializedName("has_teeny") var has_teeny: Int = 0,
                               @SerializedName("real_name") var real_name: String? = "",
                               @SerializedName("id_card") var id_card: String? = "",//身份证号码
                               @SerializedName("has_destruction") var has_destruction: Int = -1,
                               @SerializedName("is_manager") var is_manager: String? = "",//1 超管
                               @SerializedName("openid") var openid: String? = "",
                               @SerializedName("history") var historyList: MutableList<MineIndexRecentEntity>? = null,
                               @SerializedName("badge") var userTitles: MutableList<UserTitleEntity>? = null,
                               @SerializedName("badge_total") var titleCount: String? = "",
                               @SerializedName("equipped_info") var currentTitle: UserTitleEntity? = null,
                               @SerializedName("game_time") var freeTime: String? = "",
                               @SerializedName("level") var grade: String? = "",
                               @SerializedName("user_time_tip") var game_time_tip: String? = "",
                               @SerializedName("coin") var coin: String? = "",
                               @SerializedName("simulator_coin") var simulatorCoin: String? = null,
                               @SerializedName("child_status") var child_status: String? = "",//1:已通过，0:未通过
                               @SerializedName(value = "role_type", alternate = ["roleType"]) var roleType: Int = -1,
                               @SerializedName("rid") var rid: String? = "",//当前在黑屋标记
                               var in_mike: Int = -1,//当前在麦上标记
                               @SerializedName("vip_state") var vipState: String? = null,
                               @SerializedName("vip_level") var vipLevel: String? = null,
                               @SerializedName("vip_png") var vipIcon: String? = null,
                               @SerializedName(value = "muted_status", alternate = ["no_speak"]) var no_speak: Int = -1,//1 禁言状态
                               @SerializedName(value = "systemMessage") var msgCount: Int = -1,
                               @SerializedName("comment_status") var comment_status: String = "1",//评论状态
                               @SerializedName("yw_coin_pop") var ywCoinPop: String = "",
                               @SerializedName("site") var siteLinkPlay: String = "",//位置
                               @SerializedName("is_owner") var isOwnerLinkPlay: Int = -1,//1 代表房主
                               @SerializedName("expel_title") var expelTitle: String? = null,//ban出房间的标题
                               @SerializedName("is_inside") var inRoom: String? = null,//是否在房间
                               @SerializedName("remove_title") var removeTitle: String? = null,//移除标题
                               @SerializedName("state_string") var stateString: String? = null,
                               @SerializedName("province") var location_head: String? = null,
                               @SerializedName("city") var location_foot: String? = null,
                               @SerializedName("speech_state") var speech_state: String? = null,
                               @SerializedName("follow") var followCount: String? = null,
                               @SerializedName("collect") var collectCount: String? = null,
                               @SerializedName("friendCount") var friendCount: String? = null,
                               @SerializedName("send") var pushCount: String? = null,
                               @SerializedName("is_friend") var isFriend: String? = null,//1: 是自己的好友 0: 不是自己的好友
                               @SerializedName("is_black") var inBlacklist: String? = null,//1: 在自己的黑名单中 0: 不在自己的黑名单中
                               @SerializedName("uid_870") var showID: String? = null,//显示的uid
                               @SerializedName("daily_vip_tip") var nbGameTimeTip: NbGameTimeTipEntity? = null,//游戏时长引导
                               @SerializedName("black_msg") var blackTipList: MutableList<String>? = null,//黑屋提示信息列表
                               var isLocal: Boolean = false,
                               @SerializedName("shop_tip") var mallTag: String? = null,//商城入口 引导 tag
                               @SerializedName("vip_url") var vip_url: String? = null,
                               @SerializedName("effects_status") var lifelongSwitch: String? = null,//1 开启 -1 关闭
                               @SerializedName("eternal_star") var lifelong: String? = null,
                               @SerializedName("gift_url") var give_url: String? = null,
                               @SerializedName("nickname_hex_value") var nickNameColor: String? = null,
                               @SerializedName("pendant_info") var chatBubbleInfo: ChatBubbleInfo? = null,//装扮的聊天气泡挂件信息
                               @SerializedName("pendant_papa") var paPendantInfo: PaPendantInfo? = null,
                               @SerializedName(
                                   "new_arrival_tag")
                               var mallNewTag: MallNewTag? = null,//商城新品上架挂件
                               @SerializedName("duration_list") var gameTimeList: MutableList<GameTimeTipEntity>? = null,//游戏时长列表信息
                               @SerializedName("day_time_info") var receiveStatus: UserReceiveTimeEntity? = null,//游戏时长领取信息
                               @SerializedName("background_img") var homepageBg: UserHomepageBgEntity? = null): Parcelable {
    // The review codes match the nickname_status, avatar_status and sign_status values. 0 is the
    // default when the server sends no status.
    companion object {
        val REVIEW_STATUS_NULL = 0
        val REVIEW_STATUS_WAIT = 1
        val REVIEW_STATUS_PASS = 2
        val REVIEW_STATUS_UNPASS = 3
        val REVIEW_STATUS_CHECK = 4

        @JvmField
        val CREATOR = object: Parcelable.Creator<LoginUserInfoEntity> {
            // Builds the object through the private Parcel constructor, so the read order lives in
            // that constructor.
            override fun createFromParcel(parcel: Parcel) = LoginUserInfoEntity(parcel)
            // Array slots start as null; the framework fills them.
            override fun newArray(size: Int): Array<LoginUserInfoEntity?> = arrayOfNulls(size)
        }
    }

    // 0 because no file descriptors are written to the parcel.
    override fun describeContents() = 0

    // Equality looks only at uid, so two snapshots of the same user with different nicknames,
    // avatars or statuses compare equal. Two instances whose uid is null are also equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means only another LoginUserInfoEntity can match.
        if (javaClass != other?.javaClass) return false
        other as LoginUserInfoEntity
        if (uid != other.uid) return false
        return true
    }

    /**
     * 用户中心是否在黑屋
     * @return  true  处于黑屋  false 不处于黑屋
     */
    fun hasBlackRoom() = !TextUtils.isEmpty(rid)

    /**
     * 黑屋房间ID
     * @param  id  黑屋房间ID
     */
    fun setBlackRoom(id: String) {
        // Passing an empty string makes hasBlackRoom() return false again, because that check
        // treats an empty rid as not being in the black room.
        rid = id
    }

    // Derived from uid alone so it stays consistent with equals; a null uid hashes to 0.
    override fun hashCode() = uid?.hashCode() ?: 0

    /**
     * 是否已经实名
     * @return  true  已经实名  false 没有实名
     */
    fun isAuth() = !TextUtils.isEmpty(id_card)

    /**
     * 是否能够评论，点赞 和发评论
     * @return  true  被禁言  false 没有被禁言
     */
    fun isBanedToPost() = no_speak == 1

    /**
     * 是否房主
     * @return  true  房主  false 非房主
     */
    fun isHostLinkPlay() = isOwnerLinkPlay == 1

    /**
     * 是否在我的黑名单
     * @return  true  在黑名单  false 不在黑名单
     */
    fun isInMyBlackList() = inBlacklist != null && inBlacklist == "1"

    /**
     * 是否在房间中
     * @return  true  处于房间  false 不处于房间
     */
    fun isInRoom() = inRoom == "1"

    fun isLifelong(): Boolean {
        // Copied to a local val because the property is a var, so the null check can smart-cast
        // before parsing. For example, null gives false, "0" gives false and "3" gives true.
        val lifelong = lifelong
        return lifelong != null && lifelong.parseIntOrDefault(0) > 0
    }

    /**
     * 用户中心是否注销
     * @return  true  处于注销  注销状态  false 不处于注销状态
     */
    fun isLogout() = has_destruction == 1

    /**
     * 是否是我的好友
     * @return  true  是好友  false 不是好友
     */
    fun isMyFriend() = isFriend != null && isFriend == "1"

    /**
     * 是否超过16岁
     * @return  true  超过16岁  false 未超过16岁
     */
    fun isOverSixteen() = child_status == "1"

    // Takes the status as an argument, so one check serves nickname_status, avatar_status and
    // sign_status. Only REVIEW_STATUS_WAIT (1) counts as under review.
    fun isReviewIng(status: Int) = status == REVIEW_STATUS_WAIT

    /**
     * 标记是否为超管
     * @return  true  超管  false 不是是超管
     */
    fun isSupManager() = is_manager == "1"

    /**
     * 是否是会员
     */
    fun isVip() = !vipState.isNullOrEmpty() && vipState.equals("1", ignoreCase = false)

    // Only the exact string "1" turns the switch on; null, blank and "-1" all give false.
    fun lifelongSwitch() = !lifelongSwitch.isNullOrBlank() && "1" == lifelongSwitch

    /**
     * 是否再在麦上
     * @return  true  在麦上  false 不在麦上
     */
    fun onMike() = in_mike == 1

    /**
     * 设置注销 状态
     * @param  status  true  注销  false 未注销
     */
    fun setLogout(status: Boolean) {
        // Not logged out is stored as -1, the same as the default, rather than 0. isLogout only
        // checks for 1.
        has_destruction = if (status)  1 else -1
    }

    /**
     * 是否显示信息栏
     * @return  true  显示  false 不显示
     */
    fun showInfoBar() = speech_state == "1"

    /**
     * 是否有新的系统消息
     * @return  true  有新消息  false 没有新消息
     */
    fun showMsgRed() = msgCount == 1

    // The property list is written out by hand, so a new constructor property only appears here if
    // it is added to this string.
    override fun toString(): String {
        return "LoginUserInfoEntity(uid=$uid, accountId=$accountId, gender=$gender, avatar=$avatar, " +
                "status=$status, mobile=$mobile, nickname=$nickname, logintime=$logintime, " +
                "old_nickname=$old_nickname, nickname_status=$nickname_status, old_avatar=$old_avatar, avatar_box=$avatar_box, avatar_status=$avatar_status, " +
                "sign=$sign, old_sign=$old_sign, sign_status=$sign_status, has_teeny=$has_teeny, real_name=$real_name, id_card=$id_card, " +
                "has_destruction=$has_destruction, is_manager=$is_manager, openid=$openid, historyList=$historyList, userTitles=$userTitles, " +
                "titleCount=$titleCount, currentTitle=$currentTitle, freeTime=$freeTime, grade=$grade, game_time_tip=$game_time_tip, coin=$coin, " +
                "simulatorCoin=$simulatorCoin, child_status=$child_status, roleType=$roleType, rid=$rid, in_mike=$in_mike, vipState=$vipState, " +
                "vipLevel=$vipLevel, vipIcon=$vipIcon, no_speak=$no_speak, msgCount=$msgCount, comment_status=$comment_status, " +
                "ywCoinPop=$ywCoinPop, siteLinkPlay=$siteLinkPlay, isOwnerLinkPlay=$isOwnerLinkPlay, expelTitle=$expelTitle, inRoom=$inRoom, " +
                "removeTitle=$removeTitle, stateString=$stateString, location_head=$location_head, location_foot=$location_foot, " +
                "speech_state=$speech_state, followCount=$followCount, collectCount=$collectCount, friendCount=$friendCount, pushCount=$pushCount, " +
                "isFriend=$isFriend, inBlacklist=$inBlacklist, showID=$showID, nbGameTimeTip=$nbGameTimeTip, blackTipList=$blackTipList, " +
                "isLocal=$isLocal, mallTag=$mallTag, vip_url=$vip_url, lifelongSwitch=$lifelongSwitch, lifelong=$lifelong, give_url=$give_url, " +
                "nickNameColor=$nickNameColor, chatBubbleInfo=$chatBubbleInfo, paPendantInfo=$paPendantInfo, mallNewTag=$mallNewTag, gameTimeList=$gameTimeList, receiveStatus=$receiveStatus, homepageBg=$homepageBg)"
    }

    // Closing stores "-1" and opening stores "1", which are the values lifelongSwitch() reads
    // back.
    fun updateLifelongSwitch(close: Boolean) {
        this.lifelongSwitch = if (close) {
            "-1"
        } else {
            "1"
        }
    }

    // Every field goes out in a fixed order, and the private Parcel constructor must read them
    // back in that same order with the same types. Adding, removing or reordering a write without
    // changing the read side shifts every later field and corrupts the object.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(accountId)
        parcel.writeInt(gender)
        parcel.writeString(avatar)
        parcel.writeString(status)
        parcel.writeString(mobile)
        parcel.writeString(nickname)
        parcel.writeString(logintime)
        parcel.writeString(old_nickname)
        parcel.writeInt(nickname_status)
        parcel.writeString(old_avatar)
        parcel.writeString(avatar_box)
        parcel.writeInt(avatar_status)
        parcel.writeString(sign)
        parcel.writeString(old_sign)
        parcel.writeInt(sign_status)
        parcel.writeInt(has_teeny)
        parcel.writeString(real_name)
        parcel.writeString(id_card)
        parcel.writeInt(has_destruction)
        parcel.writeString(is_manager)
        parcel.writeString(openid)
        // 0 means the list is null. 1 is followed by the size and then each element, so an empty
        // list comes back as an empty list rather than null.
        if (null == historyList) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(historyList!!.size)
            historyList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (null == userTitles) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userTitles!!.size)
            userTitles!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(titleCount)
        // A single nested object uses a 0/1 presence flag with no size, and it is read back the
        // same way.
        if (null == currentTitle) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each nested type writes itself, so its CREATOR must read exactly what its
            // writeToParcel writes, or every field after it is misread.
            currentTitle!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(freeTime)
        parcel.writeString(grade)
        parcel.writeString(game_time_tip)
        parcel.writeString(coin)
        parcel.writeString(simulatorCoin)
        parcel.writeString(child_status)
        parcel.writeInt(roleType)
        parcel.writeString(rid)
        parcel.writeInt(in_mike)
        parcel.writeString(vipState)
        parcel.writeString(vipLevel)
        parcel.writeString(vipIcon)
        parcel.writeInt(no_speak)
        parcel.writeInt(msgCount)
        parcel.writeString(comment_status)
        parcel.writeString(ywCoinPop)
        parcel.writeString(siteLinkPlay)
        parcel.writeInt(isOwnerLinkPlay)
        parcel.writeString(expelTitle)
        parcel.writeString(inRoom)
        parcel.writeString(removeTitle)
        parcel.writeString(stateString)
        parcel.writeString(location_head)
        parcel.writeString(location_foot)
        parcel.writeString(speech_state)
        parcel.writeString(followCount)
        parcel.writeString(collectCount)
        parcel.writeString(friendCount)
        parcel.writeString(pushCount)
        parcel.writeString(isFriend)
        parcel.writeString(inBlacklist)
        parcel.writeString(showID)
        if (null == nbGameTimeTip) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nbGameTimeTip!!.writeToParcel(parcel, flags)
        }
        // writeStringList handles null by itself, and createStringArrayList turns it back into
        // null, so this field needs no extra flag.
        parcel.writeStringList(blackTipList)
        // The Boolean is stored as an int: 1 for true, 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isLocal) 1 else 0)
        parcel.writeString(mallTag)
        parcel.writeString(vip_url)
        parcel.writeString(lifelongSwitch)
        parcel.writeString(lifelong)
        parcel.writeString(give_url)
        parcel.writeString(nickNameColor)
        if (null == chatBubbleInfo) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chatBubbleInfo!!.writeToParcel(parcel, flags)
        }
        if (null == paPendantInfo) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paPendantInfo!!.writeToParcel(parcel, flags)
        }
        if (null == mallNewTag) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mallNewTag!!.writeToParcel(parcel, flags)
        }
        if (null == gameTimeList) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gameTimeList!!.size)
            gameTimeList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (null == receiveStatus) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            receiveStatus!!.writeToParcel(parcel, flags)
        }
        if (null == homepageBg) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            homepageBg!!.writeToParcel(parcel, flags)
        }
    }

    // Reads mirror writeToParcel one for one. Nullable nested objects come as a 0/1 flag followed
    // by the object, and lists come as a flag, then a size, then the elements.
    private constructor(parcel: Parcel) : this(
            uid = parcel.readString(),
            accountId = parcel.readString(),
            gender = parcel.readInt(),
            avatar = parcel.readString(),
            status = parcel.readString(),
            mobile = parcel.readString(),
            nickname = parcel.readString(),
            logintime = parcel.readString(),
            old_nickname = parcel.readString(),
            nickname_status = parcel.readInt(),
            old_avatar = parcel.readString(),
            avatar_box = parcel.readString(),
            avatar_status = parcel.readInt(),
            sign = parcel.readString(),
            old_sign = parcel.readString(),
            sign_status = parcel.readInt(),
            has_teeny = parcel.readInt(),
            real_name = parcel.readString(),
            id_card = parcel.readString(),
            has_destruction = parcel.readInt(),
            is_manager = parcel.readString(),
            openid = parcel.readString(),
            historyList = if (0 == parcel.readInt()) {
                null
            } else {
                val size = parcel.readInt()
                // The list is pre-sized to the count that was written; the loop then reads exactly
                // that many elements.
                val result = ArrayList<MineIndexRecentEntity>(size)
                repeat(size) {
                    result.add(MineIndexRecentEntity.CREATOR.createFromParcel(parcel))
                }
                result
            },
            userTitles = if (0 == parcel.readInt()) {
                null
            } else {
                val size = parcel.readInt()
                val result = ArrayList<UserTitleEntity>(size)
                repeat(size) {
                    result.add(UserTitleEntity.CREATOR.createFromParcel(parcel))
                }
                result
            },
            titleCount = parcel.readString(),
            currentTitle = if (0 == parcel.readInt()) {
                null
            } else {
                UserTitleEntity.CREATOR.createFromParcel(parcel)
            },
            freeTime = parcel.readString(),
            grade = parcel.readString(),
            game_time_tip = parcel.readString(),
            coin = parcel.readString(),
            simulatorCoin = parcel.readString(),
            child_status = parcel.readString(),
            roleType = parcel.readInt(),
            rid = parcel.readString(),
            in_mike = parcel.readInt(),
            vipState = parcel.readString(),
            vipLevel = parcel.readString(),
            vipIcon = parcel.readString(),
            no_speak = parcel.readInt(),
            msgCount = parcel.readInt(),
            comment_status = parcel.readString()!!,
            ywCoinPop = parcel.readString()!!,
            siteLinkPlay = parcel.readString()!!,
            isOwnerLinkPlay = parcel.readInt(),
            expelTitle = parcel.readString(),
            inRoom = parcel.readString(),
            removeTitle = parcel.readString(),
            stateString = parcel.readString(),
            location_head = parcel.readString(),
            location_foot = parcel.readString(),
            speech_state = parcel.readString(),
            followCount = parcel.readString(),
            collectCount = parcel.readString(),
            friendCount = parcel.readString(),
            pushCount = parcel.readString(),
            isFriend = parcel.readString(),
            inBlacklist = parcel.readString(),
            showID = parcel.readString(),
            nbGameTimeTip = if (0 == parcel.readInt()) {
                null
            } else {
                NbGameTimeTipEntity.CREATOR.createFromParcel(parcel)
            },
            blackTipList = parcel.createStringArrayList(),
            isLocal = parcel.readInt() != 0,
            mallTag = parcel.readString(),
            vip_url = parcel.readString(),
            lifelongSwitch = parcel.readString(),
            lifelong = parcel.readString(),
            give_url = parcel.readString(),
            nickNameColor = parcel.readString(),
            chatBubbleInfo = if (0 == parcel.readInt()) {
                null
            } else {
                ChatBubbleInfo.CREATOR.createFromParcel(parcel)
            },
            paPendantInfo = if (0 == parcel.readInt()) {
                null
            } else {
                PaPendantInfo.CREATOR.createFromParcel(parcel)
            },
            mallNewTag = if (0 == parcel.readInt()) {
                null
            } else {
                MallNewTag.CREATOR.createFromParcel(parcel)
            },
            gameTimeList = if (0 == parcel.readInt()) {
                null
            } else {
                val size = parcel.readInt()
                val result = ArrayList<GameTimeTipEntity>(size)
                repeat(size) {
                    result.add(parcelableCreator<GameTimeTipEntity>().createFromParcel(parcel))
                }
                result
            },
            receiveStatus = if (0 == parcel.readInt()) {
                null
            } else {
                UserReceiveTimeEntity.CREATOR.createFromParcel(parcel)
            },
            homepageBg = if (0 == parcel.readInt()) {
                null
            } else {
                UserHomepageBgEntity.CREATOR.createFromParcel(parcel)
            })
}
