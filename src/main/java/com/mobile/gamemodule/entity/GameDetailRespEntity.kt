/*
 * Holds one game's detail as Gson maps it from the server, plus a few fields the client sets
 * itself. Most members are raw codes, and the helper methods and properties turn them into flags
 * by comparing them with fixed values. The object crosses a Parcel as its full Gson JSON, so local
 * fields without a SerializedName travel too. Weak-network quality combines the server's
 * weakNetConfig with a choice saved in DaoMmkv. It uses the saved choice only while the two
 * versions match.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mobile.commonmodule.utils.DaoMmkv
import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.AppstoreInfoEntity
import com.mobile.commonmodule.entity.CommonShareRespEntity
import com.mobile.commonmodule.entity.CreateRoomEntity
import com.mobile.commonmodule.entity.GameCheckRespEntity
import com.mobile.commonmodule.entity.GameDetailObbFileInfo
import com.mobile.commonmodule.entity.isType3OrType1
import com.mobile.commonmodule.entity.isType3
import com.mobile.commonmodule.entity.isType5
import com.mobile.commonmodule.entity.isType6

/**
 * 游戏详情
 */
class GameDetailRespEntity : Parcelable {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("gid")
    var gid: String? = null

    @SerializedName("game_id")
    var game_id: String? = null

    @SerializedName("other_id")
    var otherId: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("img")
    var img: String? = null

    @SerializedName("game_icon")
    var gameIcon: String? = null

    @SerializedName("describe")
    var describe: String? = null

    @SerializedName("share_url")
    var shareUrl: String? = null

    @SerializedName("game_type")
    var game_type: String? = null

    @SerializedName("anti_addicted_open")
    var anti_addicted_open: String? = null

    @SerializedName("game_mark")
    var game_mark: String? = null

    @SerializedName("cloud_game_warn")
    var cloud_game_warn: CloudGameWarn? = null

    /** 高配游戏按钮上的角标图 */
    @SerializedName("game_label")
    var gameLabel: String? = null

    /** 连麻（联机）开关，同 [GameCheckRespEntity.jointStatus] */
    @SerializedName("joint_status")
    var jointStatus: String? = null

    /** 创建联机房间的按钮信息，同 [GameCheckRespEntity.createRoomInfo] */
    @SerializedName("btn_info")
    var createRoomInfo: CreateRoomEntity? = null

    /**
     * The default of 1 stays when the key is absent, because Gson fills a default-constructed
     * instance, so canPlay() is then true.
     */
    @SerializedName("is_publish")
    var isPublish: Int = 1

    /**
     * Defaults to -1 so a missing key reads as not booked, since only 1 counts as booked.
     */
    @SerializedName("book_state")
    var bookState: Int? = -1

    @SerializedName("book_count")
    var bookCount: Int? = null

    @SerializedName("comment_num")
    var comment_num: String? = null

    @SerializedName("is_high_game")
    var highConfigGame: String? = null

    @SerializedName("is_collection")
    var isCollectionGame: Boolean = false

    @SerializedName("collection_url")
    var collectionUrl: String? = null

    @SerializedName("collection_token")
    var collectionToken: String? = null

    @SerializedName("is_mobile_game")
    var isMobileGame: Boolean = false

    @SerializedName("is_show_down")
    var isShowDown: Boolean = false

    @SerializedName("show_danmaku")
    var showDanmaku: Boolean = false

    @SerializedName("enable_custom")
    var enableCustom: Int? = null

    @SerializedName("default_login")
    var defaultLogin: Int? = null

    @SerializedName("enable_web_pay")
    var enableWebPay: Int? = null

    @SerializedName("enable_game_login_auth")
    var enableGameLoginAuth: Int? = null

    /** 鼠标锁定 */
    @SerializedName("mouse_lock")
    var mouseLock: String? = null

    /** 是否开放连招（宏）编辑 */
    @SerializedName("show_macro")
    var showMacro: Int? = null

    /** 可添加的连招（宏）个数 */
    @SerializedName("combo_count")
    var comboCount: String? = null

    /** 编辑宏提示信息 */
    @SerializedName("macro_edit_tip")
    var macroEditTip: MacroEditTopTipEntity? = null

    @SerializedName("controller_mode")
    var controllerMode: String? = null

    @SerializedName("layout")
    var layout: String? = null

    @SerializedName("gallery_layout")
    var gallery_layout: String? = null

    /** The physical gamepad's layout JSON. */
    @SerializedName("gamepad")
    var gamepad: String? = null

    /** Where the weak-network tip shows. */
    @SerializedName("pkg_lost_site")
    var netStatusLocation: Int? = null

    @SerializedName("game_adaptive")
    var game_adaptive: String? = null

    @SerializedName("wx_path")
    var wx_path: String? = null

    @SerializedName("live_holder_image")
    var liveHolderImage: String? = null

    /**
     * Size arrives as text, while totalSize is numeric and stays 0 when absent.
     */
    @SerializedName("size_byte")
    var size: String? = null

    @SerializedName("size_byte_total")
    var totalSize: Long = 0L

    @SerializedName("obb_file")
    var obbFiles: List<GameDetailObbFileInfo>? = null

    /**
     * Non-null with an empty default when the key is missing.
     */
    @SerializedName("introduce")
    var gameIntroduced: String = ""

    @SerializedName("operate_url")
    var operateUrl: String? = null

    @SerializedName("operate_introduce")
    var operaIntroduced: String? = null

    @SerializedName("app_store_game")
    var appStoreGame: AppstoreInfoEntity? = null

    @SerializedName("virtual")
    var virtual: GameDetailVirtualInfo? = null

    @SerializedName("link_game_info")
    var linkGameInfo: GameXFResEntity? = null

    @SerializedName("archive")
    var archiveEntity: ZennoRioArchiveEntity? = null

    @SerializedName("emulator_link_prepare_info")
    var emulatorLinkPrepareInfo: EmulatorLinkPrepareInfoEntity? = null

    /** 模拟器游戏的 ROM 与内核（地址与 MD5） */
    @SerializedName("emulator")
    var emulator: GameDetailEmulatorInfo? = null

    /** 操作指引（标题与图片） */
    @SerializedName("guide_list")
    var operateGuide: GameOperateGuideInfo? = null

    @SerializedName("check_info")
    var checkInfo: GameCheckRespEntity? = null

    @SerializedName("charges")
    var charges: GameDetailCharges? = null

    @SerializedName("lucky_bag_status")
    var luckyBagStatus: List<GameDetailLuckyBagStatusEntity>? = null

    @SerializedName("recommend")
    var recommend: GameTypeCommonItem? = null

    @SerializedName("introduce_info")
    var gameIntroduceEntity: GameDetailIntroduceRespEntity? = null

    @SerializedName("tip")
    var gameTip: GameDetailTipInfo? = null

    @SerializedName("vip_ad")
    var vipAdInfo: GameDetailVipAdInfo? = null

    @SerializedName("bottom_pics")
    var bottomPics: List<GameDetailPicItem>? = null

    @SerializedName("tag_list")
    var tagList: List<GameDetailTagItem>? = null

    @SerializedName("show_list")
    var showList: List<GameDetailShowItem>? = null

    @SerializedName("loading_ad")
    var loadingAd: LoadingAdInfo? = null

    @SerializedName("new_queue_popup")
    var queueBanner: GameQueueBannerConfig? = null

    /**
     * Shortcut into queueBanner, null when the banner config is missing.
     */
    val queueBannerList: List<GameDetailQueueBannerItem>?
        get() = queueBanner?.queueBannerList

    @SerializedName("queue_tip")
    var queueTip: List<QueueTip>? = null

    @SerializedName("queue_time_config")
    var queueTimeConfig: GameQueueVipTimeConfig? = null

    @SerializedName("vip_card")
    var vipCard: List<GameQueueVipCard>? = null

    @SerializedName("vip_tag")
    var vipTag: GameQueueVipTag? = null

    @SerializedName("dedicated_tag")
    var dedicatedTag: GameQueueVipTag? = null

    @SerializedName("queue_alert_show_count")
    var queueAlertShowCount: Int? = null

    @SerializedName("queue_alert_time")
    var queueAlertTime: Long? = null

    @SerializedName("queue_alert_show_interval")
    var queueAlertShowInterval: Long? = null

    @SerializedName("queue_alert_content")
    var queueAlertContent: String? = null

    /**
     * It has no SerializedName, yet Gson still maps it by field name, so it survives the JSON
     * parcel round trip.
     */
    var shareEntity: CommonShareRespEntity? = null

    /**
     * Set locally for a start that must not turn into a booking.
     */
    var ignoreSubscribe: Boolean = false

    /**
     * Same test as isType6 on game_type; no separate store-game field exists.
     */
    val isAppstoreGame: Boolean
        get() = game_type.isType6

    override fun describeContents() = 0

    /** A detail goes through a Parcel as its JSON form. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each write serialises every non-transient field, local ones such as ignoreSubscribe and
        // screenRatio included, into one string.
        dest.writeString(Gson().toJson(this))
    }

    companion object CREATOR : Parcelable.Creator<GameDetailRespEntity> {
        /**
         * Reverses writeToParcel by parsing that single string into a fresh instance.
         */
        override fun createFromParcel(parcel: Parcel): GameDetailRespEntity =
            Gson().fromJson(parcel.readString(), GameDetailRespEntity::class.java)

        override fun newArray(size: Int): Array<GameDetailRespEntity?> = arrayOfNulls(size)
    }

    /**
     * isPublish is a single code, so at most one of canPlay, subscribeStatus and isSpecialStatus
     * is true: 1 playable, 2 subscribe, 5 special.
     */
    fun canPlay() = isPublish == 1

    fun subscribeStatus() = isPublish == 2

    fun isSpecialStatus() = isPublish == 5

    fun isBooked() = bookState == 1

    /**
     * Exact string match, so null and "0" both read as not high-config.
     */
    val isHighConfigGame: Boolean
        get() = highConfigGame == "1"

    val isZennoRio: Boolean
        get() = game_type.isType3OrType1

    /**
     * Only an explicit 0 disables custom; null (a missing key) or 2 both return true.
     */
    fun enableCustom() = enableCustom != 0

    fun showDefaultLogin() = defaultLogin == 1

    fun enableWebPay() = enableWebPay == 1

    fun enableGameLoginAuth() = enableGameLoginAuth == 1

    /**
     * A string code, unlike the Int flags nearby; only "1" locks the mouse.
     */
    fun enableMouseLock() = mouseLock == "1"

    fun showMacro() = showMacro == 1

    /** 修复（重启）按钮：端游显示 */
    fun showRestartIcon() = !isMobileGame

    /** 下发了自适应键位，可获取手柄信息 */
    fun hasExtraAdaptiveInfo() = !game_adaptive.isNullOrEmpty()

    /** 自研引擎（类型 3）的手游 */
    fun isSelfMobileGame() = game_type.isType3 && isMobileGame

    /** 网页（H5，类型 5）游戏 */
    fun isWebGame() = game_type.isType5

    /** 游戏的帧率设置，配置了才在菜单中显示 */
    @SerializedName("frame_rate")
    var frameRate: GameFrameRateEntity? = null

    /** 弱网画质的配置 */
    @SerializedName("week_networks_config")
    var weakNetConfig: WeakNetConfig? = null

    /**
     * 弱网画质（可切换, 类型 [WeakNetConfig.TYPE_SMOOTH] 或 [WeakNetConfig.TYPE_PIC]）：
     * 本机为同一版本的配置保存过选择时，类型取保存的
     */
    val weakNetConfigType: Pair<Boolean, Int>
        get() {
            // Without a server config, the fallback is (false, TYPE_PIC).
            val config = weakNetConfig?.getType() ?: (false to WeakNetConfig.TYPE_PIC)
            val saved = try {
                // The elvis return leaves the getter with the server result when nothing has been
                // saved locally.
                Gson().fromJson(DaoMmkv.gameMenuWeakNetConfig ?: return config, WeakNetConfig::class.java)
            } catch (e: JsonSyntaxException) {
                // Malformed saved JSON counts as no saved choice.
                null
            }
            // The saved type wins only on a version match, and the first element always comes from
            // the server side. Server (true, TYPE_PIC) at v2 with a saved smooth choice at v2
            // gives (true, TYPE_SMOOTH); a saved v1 gives (true, TYPE_PIC). With no server config,
            // a saved entry with a null version also matches.
            return if (saved != null && saved.version == weakNetConfig?.version) config.first to saved.getType().second else config
        }

    /** 保存本机的弱网画质选择，流畅优先（[WeakNetConfig.TYPE_SMOOTH]）或画质优先 */
    fun saveWeakNetConfigType(useLowQuality: Boolean) {
        // getType 读取模式的绝对值：2 为流畅，其余为画质
        val mode = if (useLowQuality) "2" else "1"
        // Stamps the current server version and tip onto the saved copy, so the choice stops
        // applying once the server sends a new version.
        DaoMmkv.setGameMenuWeakNetConfig(Gson().toJson(WeakNetConfig(weakNetConfig?.tip, weakNetConfig?.version, mode, true)))
    }

    /**
     * 游戏画面的比例（[GameVideoSizeType]），由游戏菜单的画面设置选择，不来自服务端
     */
    var screenRatio: Int? = null

    /** 阿里引擎（类型 3、5）的游戏 */
    fun isAliGame() = game_type.isType3 || game_type.isType5

    /** 可默认登录的阿里游戏 */
    val isAliSupportLoginGame: Boolean
        get() = isAliGame() && showDefaultLogin()

    /**
     * Only "1" puts the queue banner on top; a missing config gives false.
     */
    fun bannerShowInTop() = queueBanner?.showPosition == "1"


    /** 云游戏说明弹窗的标题与内容 */
    class CloudGameWarn {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("info")
        var info: String? = null
    }

    /**
     * One queue tip line as received; isBold stays a string code and type an Int, with no helpers
     * here to read them.
     */
    class QueueTip {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("tag")
        var tag: String? = null

        @SerializedName("is_bold")
        var isBold: String? = null

        @SerializedName("type")
        var type: Int? = null

        @SerializedName("url")
        var url: String? = null
    }
}
