/*
 * Stores the app's preferences, counters, timestamps and JSON records in KvStore, and exposes each
 * one as a typed property or a getter/setter pair on a singleton. Most entries read one fixed key
 * with a hard-coded default. Some keys are scoped to a user, game, item or build flavor by
 * appending that value to a fixed prefix. Daily and time-window counters keep the write time next
 * to the count, either as a "count,millis" string or under a separate timestamp key, and each
 * reader checks that time before it trusts the count. Objects and lists are written with toJson
 * and parsed back with Gson. List entries are read, changed and written back whole.
 */
package com.mobile.commonmodule.utils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.utils.KvStore
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.toIntOrDefault
import com.mobile.basemodule.utils.toJson
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.commonmodule.entity.CommonH5LoginInfo
import com.mobile.commonmodule.entity.CommonLastLoginInfoEntity
import com.mobile.commonmodule.entity.DownloadGameTaskEntity
import com.mobile.commonmodule.entity.GameNodeInfo
import com.mobile.commonmodule.entity.MineCheckPickUpTimeRespEntity
import com.mobile.commonmodule.entity.MineNoticeConfigEntity
import com.mobile.commonmodule.entity.NodeItem
import com.mobile.commonmodule.entity.RestartPageInfoEntity
import com.mobile.commonmodule.entity.TeamCreateLinkPlayInfoEntity
import com.mobile.commonmodule.entity.TeamRoomSettingsEntity
import com.mobile.commonmodule.entity.VirtualInstallRecordEntity

/**
 * Nothing is cached in this object: every accessor reads from or writes to KvStore on each call,
 * so the stored value is the only state.
 */
object DaoMmkv {

    /** The one instance, as callers of this and of Java code reach it. */
    @JvmField
    val instance = this

    // 命令面板高极速设置是否开启
    var gameMenuSpeed: Boolean
        get() = KvStore.decodeBool("game_menu_speed", true)
        set(b) = KvStore.encodeValue("game_menu_speed", b)

    // 是否显示命令面板避免误触提示
    var isGameMenuGuide: Boolean
        get() = KvStore.decodeBool("game_menu_guide", true)
        set(b) = KvStore.encodeValue("game_menu_guide", b)

    // 是否开启抖动提示
    var isGameQueueVibrate: Boolean
        get() = KvStore.decodeBool("game_queue_vibrate", true)
        set(b) {
            // The value is written to ZennoRioPrefs as well as KvStore, but the getter reads only
            // KvStore.
            ZennoRioPrefs.putBoolean("game_queue_vibrate", b)
            KvStore.encodeValue("game_queue_vibrate", b)
        }

    //命令面板极速模式
    var gameMenuSpeedMode: Boolean
        get() = KvStore.decodeBool("game_menu_speed_mode", true)
        set(b) = KvStore.encodeValue("game_menu_speed_mode", b)

    //是否是未成年(青少年模式)
    var appTeenagerFlag: Boolean
        get() = KvStore.decodeBool("app_teenager_flag", false)
        set(b) = KvStore.encodeValue("app_teenager_flag", b)

    // 命令面板高极速详细设置项勾选记录
    val gameMenuSpeedModeDetailSelect: String?
        get() = KvStore.decodeString("game_menu_speed_mode_detail_select")

    /**
     * Pairs with the read-only property above, and the key string must match it exactly.
     */
    fun setGameMenuSpeedModeDetailSelect(select: String) {
        KvStore.encodeValue("game_menu_speed_mode_detail_select", select)
    }

    /**
     * Reads the "count,millis" string written by setTeamLastFreeGiftRemain and returns the count
     * only if it was written today; otherwise it returns 0.
     */
    val teamLastFreeGiftRemain: Int
        //获取小队当日上次领取奖励剩余次数
        get() {
            val remainCountInfo = KvStore.decodeString("team_last_free_gift_remain", true)?.split(",")
            // The split must give exactly two parts, and the second must pass isToday. For
            // example, "3,<yesterday's millis>" fails, so the remaining count drops to 0 after
            // midnight without any write.
            if (remainCountInfo != null && remainCountInfo.size == 2 && TimeUtils.isToday(remainCountInfo.get(1).parseLongOr())) {
                return remainCountInfo.get(0).toIntOrDefault()
            }
            return 0
        }

    //获取小队上次领取奖励倒计时时间
    val teamLastFreeGiftCountDown: Int
        get() {
            // Uses the same format and the same same-day rule as the remaining count above.
            // setTeamLastFreeGiftCountDown writes the count as a Long, and it is parsed back here
            // with toIntOrDefault.
            val countDownTime = KvStore.decodeString("team_last_free_gift_count_down", true)?.split(",")
            if (countDownTime != null && countDownTime.size == 2 && TimeUtils.isToday(countDownTime.get(1).parseLongOr())) {
                return countDownTime.get(0).toIntOrDefault()
            }
            return 0
        }

    // 是否显示进入特效
    var isShowEntryEffect: Boolean
        get() = KvStore.decodeBool("show_entry_effect" + ZennoRioUtils.getUid(), true)
        set(b) = KvStore.encodeValue("show_entry_effect" + ZennoRioUtils.getUid(), b)

    // 计费详情(默认展开)
    var gameTimeDetailStatus: Boolean
        get() = KvStore.decodeBool("game_time_detail_status", true)
        set(b) = KvStore.encodeValue("game_time_detail_status", b)

    // 参数悬浮窗上次是否展开
    var collapseStatusLast: Boolean
        get() = KvStore.decodeBool("collapse_status_last", true)
        set(b) = KvStore.encodeValue("collapse_status_last", b)

    // 参数悬浮窗折叠次数
    val collapseStatusCount: Int
        get() = KvStore.decodeInt("collapse_status_count", 0)

    // The VIP growth section of the mine tab keeps its state in the two entries above.
    fun getVipGrowthShowCount() = collapseStatusCount

    fun isVipGrowthExpanded() = collapseStatusLast

    /**
     * Read-then-write increment: with nothing stored, the default 0 gives a first stored value of
     * 1, then 2, and so on. The count is never reset here.
     */
    fun addCollapseStatusCount() {
        val count = collapseStatusCount
        KvStore.encodeValue("collapse_status_count", count + 1)
    }

    // 是否显示鼠标触摸点
    var isGameMenuTouchPointDisplay: Boolean
        get() = KvStore.decodeBool("game_menu_touch_point_display" + ZennoRioUtils.getUid(), false)
        set(b) = KvStore.encodeValue("game_menu_touch_point_display" + ZennoRioUtils.getUid(), b)

    // 是否显示弱网提示
    var isGameNoticeLowNetwork: Boolean
        get() = KvStore.decodeBool("game_notice_low_network", true)
        set(b) = KvStore.encodeValue("game_notice_low_network", b)

    // 是否显示中转内存不足
    var transferMemoryNotEnough: Boolean
        get() = KvStore.decodeBool("transfer_memory_not_enough", false)
        set(b) = KvStore.encodeValue("transfer_memory_not_enough", b)

    // 是否 不再提示浮窗宽度
    var gameMiniWidth: Boolean
        get() = KvStore.decodeBool("game_mini_width", false)
        set(b) = KvStore.encodeValue("game_mini_width", b)

    // 命令面板待机时间
    var gameMenuStandbyTime: Int
        get() = KvStore.decodeInt("game_menu_standby_time" + ZennoRioUtils.getUid(), 0)
        set(b) = KvStore.encodeValue("game_menu_standby_time" + ZennoRioUtils.getUid(), b)

    // 命令面板缩放设置
    var gameMenuScaleSetting: Float
        get() = KvStore.decodeFloat("game_menu_scale_setting", 1.5f) ?: 1.5f
        set(scale) = KvStore.encodeValue("game_menu_scale_setting", scale)

    // 是否展示积分升级弹窗
    var welfareIntegralUpgrade: Boolean
        get() = KvStore.decodeBool("welfare_integral_upgrade", true)
        set(b) = KvStore.encodeValue("welfare_integral_upgrade", b)

    // 链接安全引导底部提示
    var isLinkSafetyGuideBottom: Boolean
        get() = KvStore.decodeBool("link_safety_guide_bottom", true)
        set(b) = KvStore.encodeValue("link_safety_guide_bottom", b)

    // 链接安全引导顶部提示
    var isLinkSafetyGuideTop: Boolean
        get() = KvStore.decodeBool("link_safety_guide_top", true)
        set(b) = KvStore.encodeValue("link_safety_guide_top", b)

    // 命令面板弱网相关配置
    val gameMenuWeakNetConfig: String?
        get() = KvStore.decodeString("game_menu_weak_net_config")

    /**
     * Stores the weak-network config as a raw string; callers do the serialising and parsing.
     */
    fun setGameMenuWeakNetConfig(json: String) {
        KvStore.encodeValue("game_menu_weak_net_config", json)
    }

    // 命令面板指令配置
    val gameMenuCommandConfig: String?
        get() = KvStore.decodeString("game_menu_command_config")

    fun setGameMenuCommandConfig(json: String) {
        KvStore.encodeValue("game_menu_command_config", json)
    }

    // 游戏上次的网页指令参数
    var gameLastWebCmdParam: String
        get() = KvStore.decodeString("GAME_LAST_WEB_CMD_PARAM") ?: ""
        set(b) = KvStore.encodeValue("GAME_LAST_WEB_CMD_PARAM", b)

    // 阿里用户token
    var gameAliUserToken: String
        get() = KvStore.decodeString("GAME_ALI_USER_TOKEN", true) ?: ""
        set(b) = KvStore.encodeValue("GAME_ALI_USER_TOKEN", b, true)

    // 游戏重启记录
    val gameRestartRecord: String?
        get() = KvStore.decodeString("game_restart_record", true)

    /**
     * Writes with the same true flag that the gameRestartRecord getter passes when it reads.
     */
    fun setGameRestartRecord(info: String) {
        KvStore.encodeValue("game_restart_record", info, true)
    }

    // 游戏重启页面信息
    val gameRestartPageInfo: RestartPageInfoEntity?
        get() {
            // A missing record becomes an empty string before parsing, so Gson receives a String
            // either way.
            val gameRestartPageInfo = KvStore.decodeString("game_restart_page_info", true) ?: ""
            var restartPageInfoEntity: RestartPageInfoEntity? = null
            try {
                // If parsing throws, the error is logged, restartPageInfoEntity stays null, and
                // the getter returns null.
                restartPageInfoEntity = Gson().fromJson<RestartPageInfoEntity>(gameRestartPageInfo, object : TypeToken<RestartPageInfoEntity>() {}.type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            } catch (e: JsonIOException) {
                e.printStackTrace()
            }
            return restartPageInfoEntity
        }

    /**
     * A null info is stored as an empty string rather than removing the key, and the getter then
     * parses that string.
     */
    fun setGameRestartPageInfo(info: RestartPageInfoEntity?) {
        KvStore.encodeValue("game_restart_page_info", info?.toJson() ?: "", true)
    }

    /**
     * The key is the prefix plus the uid, so each user has a separate flag; it reads false until
     * set.
     */
    fun getTeamAgreeCreateRoomDialog(uid: String): Boolean = KvStore.decodeBool("team_agree_create_room_dialog" + uid, false)
    fun setTeamAgreeCreateRoomDialog(uid: String, isNoShow: Boolean) {
        KvStore.encodeValue("team_agree_create_room_dialog" + uid, isNoShow)
    }

    // 小队是否开麦
    var teamLastMicStates: Boolean
        get() = KvStore.decodeBool("team_last_mic_states")
        set(b) = KvStore.encodeValue("team_last_mic_states", b)

    // 小队是否放音量
    var teamLastVolumeStates: Boolean
        get() = KvStore.decodeBool("team_last_volume_states")
        set(b) = KvStore.encodeValue("team_last_volume_states", b)

    // 视频自动播放类型
    var videoAutoPlayType: String
        get() = KvStore.decodeString("video_auto_play_type") ?: ""
        set(b) = KvStore.encodeValue("video_auto_play_type", b)

    // 按游戏ID记录的开关
    fun setGameFlag(gid: String, show: Boolean) = KvStore.encodeValue(gid, show)
    /**
     * The gid itself is the key, with no prefix. A game that was never written reads as true.
     */
    fun getGameFlag(gid: String) = KvStore.decodeBool(gid, true)

    fun setGameMenuControllerMode(mode: Int) = KvStore.encodeValue("game_menu_controller_mode", mode)
    /**
     * Reads 1 until setGameMenuControllerMode stores a value.
     */
    val gameMenuControllerMode: Int
        get() = KvStore.decodeInt("game_menu_controller_mode", 1)

    // 记录游戏选择的手柄模式
    fun setGameLastControllerMode(mode: Int, gameId: String) = KvStore.encodeValue("game_last_controller_mode" + gameId, mode, true)
    /**
     * Keyed per game as the prefix plus gameId. The caller chooses the value returned when nothing
     * is stored.
     */
    fun getGameLastControllerMode(gameId: String, defaultValue: Int): Int? = KvStore.decodeInt("game_last_controller_mode" + gameId, defaultValue, true)

    // 命令面板调帧模式
    fun setGameMenuFrameRate(mode: Int) = KvStore.encodeValue("game_menu_frame_rate", mode)
    fun getGameMenuFrameRate(defaultValue: Int) = KvStore.decodeInt("game_menu_frame_rate", defaultValue)

    // 命令面板画质（按引擎类型与是否高清区分）
    fun getGameMenuVideoQuality(engineType: Int?, isHighQuality: Boolean, defaultValue: Int): Int {
        // The key joins the prefix, the engine type and an optional "HD". For example, engine 2 in
        // high quality reads "game_menu_video_quality2HD". A null engineType is concatenated by
        // Kotlin as "null", giving "game_menu_video_qualitynull" or
        // "game_menu_video_qualitynullHD".
        return KvStore.decodeInt("game_menu_video_quality" + engineType + (if (isHighQuality) "HD" else ""), defaultValue)
    }

    fun setGameMenuVideoQuality(engineType: Int?, isHighQuality: Boolean, type: Int) {
        // Must build the key exactly as the getter above does, or the two will address different
        // entries.
        KvStore.encodeValue("game_menu_video_quality" + engineType + (if (isHighQuality) "HD" else ""), type)
    }

    //游戏设置-是否使用本地输入
    fun setGameLocalInput(useLocal: Boolean, gameId: String) = KvStore.encodeValue("game_local_input" + gameId, useLocal)
    /**
     * Keyed per game; def is returned for games that were never written.
     */
    fun getGameLocalInput(gameId: String, def: Boolean) = KvStore.decodeBool("game_local_input" + gameId, def)

    //记录头条渠道
    fun getCommonToutiaoChannel() = KvStore.decodeString("common_toutiao_channel") ?: ""
    fun setCommonToutiaoChannel(channel: String) = KvStore.encodeValue("common_toutiao_channel", channel)

    // 应用是否首次打开
    fun setAppFirstOpen(isAppFirstOpen: Boolean) {
        KvStore.encodeValue("app_first_open", isAppFirstOpen)
    }

    val isAppFirstOpen: Boolean
        get() = KvStore.decodeBool("app_first_open", true)

    // 记录邀请游玩时间
    fun recordTeamLastInviteTime() {
        // Stores the wall-clock millis; teamLastInviteTime reads it back, or 0 if it was never
        // recorded.
        KvStore.encodeValue("team_last_invite_time", System.currentTimeMillis())
    }

    // 获取邀请游玩时间
    val teamLastInviteTime: Long
        get() = KvStore.decodeLong("team_last_invite_time") ?: 0

    fun setLastLoginInfo(loginInfo: CommonLastLoginInfoEntity) {
        // The entity is stored as JSON with the true flag, and the lastLoginInfo getter reads it
        // with the same flag.
        KvStore.encodeValue("login_last_info", loginInfo.toJson(), true)
    }

    /**
     * Returns null when parsing throws; syntax and IO errors are both logged first.
     */
    val lastLoginInfo: CommonLastLoginInfoEntity?
        get() {
            val jsonString = KvStore.decodeString("login_last_info", true) ?: ""
            return try {
                Gson().fromJson(jsonString, object : TypeToken<CommonLastLoginInfoEntity>() {}.type)
            } catch (ex: JsonSyntaxException) {
                ex.printStackTrace()
                return null
            } catch (ex: JsonIOException) {
                ex.printStackTrace()
                return null
            }
        }

    // H5登录上一次的账号
    fun setH5LoginLastInfo(userName: String) {
        KvStore.encodeValue("h5_login_last_info", userName, true)
    }

    val h5LoginLastInfo: String
        get() = KvStore.decodeString("h5_login_last_info", true) ?: ""

    val virtualH5LoginLastInfo: String
        get() = KvStore.decodeString("virtual_h5_login_last_info", true) ?: ""

    /**
     * Replaces the whole stored list; recordH5LoginInfo and mergeH5LoginInfo both go through this
     * method.
     */
    fun setH5LoginInfo(list: MutableList<CommonH5LoginInfo>) {
        KvStore.encodeValue("h5_login_info", list.toJson(), true)
    }

    fun setVirtualH5LoginLastInfo(uid4399: String) {
        KvStore.encodeValue("virtual_h5_login_last_info", uid4399, true)
    }

    /**
     * 保存一条本地登录记录（最多 5 条，最新的在最前）。
     *
     * - 重复的记录会先移除，再插入到列表头部。
     * - 若旧记录的 loginType 不为空且不为 0，则沿用旧记录的 loginType。
     */
    fun recordH5LoginInfo(info: CommonH5LoginInfo) {
        // Duplicate detection uses indexOf, so it relies on CommonH5LoginInfo equality. Only the
        // first equal entry is removed.
        val list = h5LoginInfo?.toMutableList() ?: arrayListOf()
        val existIndex = list.indexOf(info)
        if (existIndex != -1) {
            val old = list.removeAt(existIndex)
            // 旧记录已有具体 loginType → 重新登录时沿用旧值，避免覆盖
            if ((old.loginType ?: 0) != 0) {
                info.loginType = old.loginType
            }
        }
        // Trimming before the insert caps the list at 5. With 5 stored and a new info, the last
        // entry is dropped and info goes to index 0, which leaves 5. If info was already present,
        // the earlier removal left 4, so nothing else is dropped.
        if (list.size >= 5) list.removeAt(list.size - 1)
        list.add(0, info)
        setH5LoginInfo(list)
    }

    /**
     * 用服务端列表合并到本地：先移除与服务端相同的本地记录，再追加服务端列表；
     * 只保留前 5 条。
     */
    fun mergeH5LoginInfo(listFromServer: MutableList<CommonH5LoginInfo>) {
        // removeAll followed by addAll puts server records after the remaining local ones, and
        // take(5) keeps the first five. For example, 4 local-only records plus 3 server records
        // leave the 4 local ones and the first server record.
        val info = h5LoginInfo?.toMutableList() ?: arrayListOf()
        info.removeAll(listFromServer)
        info.addAll(listFromServer)
        setH5LoginInfo(info.take(5).toMutableList())
    }

    val h5LoginInfo: List<CommonH5LoginInfo>?
        get() {
            val jsonString = KvStore.decodeString("h5_login_info", true) ?: ""
            return try {
                // Parses the whole stored JSON array; if it throws, the getter returns null and
                // both callers above start from an empty list.
                Gson().fromJson(jsonString, object : TypeToken<List<CommonH5LoginInfo>>() {}.type)
            } catch (ex: JsonSyntaxException) {
                ex.printStackTrace()
                return null
            } catch (ex: JsonIOException) {
                ex.printStackTrace()
                return null
            }
        }

    fun setAppCrashRestart(isCrash: Boolean) {
        KvStore.encodeValue("APP_CRASH_RESTART", isCrash, true)
    }

    val appCrashRestart: Boolean
        get() = KvStore.decodeBool("APP_CRASH_RESTART", clearWithLogout = true)

    // 三分钟内记录的崩溃次数
    val appCrashCount: Int
        get() {
            val crashInfo = KvStore.decodeString("app_crash_count")?.split(",")
            // The count counts only within 180000 ms of its write. A count written 2 minutes ago
            // is returned; one written 4 minutes ago gives 0.
            if (crashInfo != null && crashInfo.size == 2 && System.currentTimeMillis() - crashInfo.get(1).parseLongOr() <= 180000L) {
                return crashInfo.get(0).toIntOrDefault()
            }
            return 0
        }

    fun setAppCrashCount(count: Int) {
        // Every write stamps the current time, so each new count restarts the three-minute window.
        KvStore.encodeValue("app_crash_count", count.toString() + "," + System.currentTimeMillis())
    }

    // 未成年程序使用时长
    fun setAppInTeenagerUsedTime(l: Long) {
        KvStore.encodeValue("APP_IN_TEENAGER_USED_TIME", l, true)
    }

    val appInTeenagerUsedTime: Long
        get() = KvStore.decodeLong("APP_IN_TEENAGER_USED_TIME", clearWithLogout = true) ?: 0

    /**
     * 虚拟安装 32/64 位重装记录
     */
    fun setVirtualInstallRecords(list: MutableList<VirtualInstallRecordEntity>) {
        // Written and read with the false flag on both sides.
        KvStore.encodeValue("virtual_32_64_reinstall_record", list.toJson(), false)
    }

    val virtual32N64ReinstallRecord: MutableList<VirtualInstallRecordEntity>?
        get() {
            val jsonString = KvStore.decodeString("virtual_32_64_reinstall_record", false) ?: ""
            return try {
                Gson().fromJson(jsonString, object : TypeToken<MutableList<VirtualInstallRecordEntity>>() {}.type)
            } catch (ex: JsonSyntaxException) {
                ex.printStackTrace()
                return null
            } catch (ex: JsonIOException) {
                ex.printStackTrace()
                return null
            }
        }

    fun saveVirtualInstallRecord(entity: VirtualInstallRecordEntity) {
        // Reuses the getter above; a missing or unparsable record starts an empty list.
        val list = virtual32N64ReinstallRecord?.toMutableList() ?: arrayListOf()
        val index = list.indexOf(entity)
        if (index != -1) list.removeAt(index)
        // An equal entry is removed and the new one appended at the end, so here the newest record
        // is last, unlike the login list, which puts the newest first. There is no size cap.
        list.add(entity)
        setVirtualInstallRecords(list)
    }

    /**
     * Reads an empty string until a version has been stored.
     */
    var lastAppVersion: String
        get() = KvStore.decodeString("last_app_version") ?: ""
        set(b) = KvStore.encodeValue("last_app_version", b)

    var lastGuideVersion: String
        get() = KvStore.decodeString("last_guide_version") ?: ""
        set(b) = KvStore.encodeValue("last_guide_version", b)

    // 游戏上次预备位置
    fun setGameLastPreparePosition(position: Int) {
        KvStore.encodeValue("game_last_prepare_position", position)
    }

    /**
     * Reads 0 until setGameLastPreparePosition has been called.
     */
    val gameLastPreparePosition: Int
        get() = KvStore.decodeInt("game_last_prepare_position", 0)

    // 排队告警弹窗
    fun recordQueueAlertShow() {
        // The count is read before the time is overwritten. On the first show of a new day, the
        // old stamp fails isToday, so the count restarts at 1. If the time were written first,
        // yesterday's count would look current.
        val showCount = queueAlertShowCount
        KvStore.encodeValue("queue_alert_show_count" + ZennoRioUtils.getUid(), showCount + 1)
        KvStore.encodeValue("queue_alert_show_time" + ZennoRioUtils.getUid(), System.currentTimeMillis())
    }

    val queueAlertShowTime: Long
        get() = KvStore.decodeLong("queue_alert_show_time" + ZennoRioUtils.getUid(), 0) ?: 0

    // 今天已展示排队告警弹窗的次数
    val queueAlertShowCount: Int
        get() {
            // Both the count and time keys end in the current uid, so each user's daily count is
            // separate.
            val lastShowTime = KvStore.decodeLong("queue_alert_show_time" + ZennoRioUtils.getUid(), 0) ?: 0L
            if (!TimeUtils.isToday(lastShowTime)) return 0
            return KvStore.decodeInt("queue_alert_show_count" + ZennoRioUtils.getUid(), 0)
        }

    val lastPushPostTime: Long
        get() = KvStore.decodeLong("last_push_post_time") ?: 0

    fun recordLastPushPostTime() {
        KvStore.encodeValue("last_push_post_time", System.currentTimeMillis())
    }

    // 是否删除WebView缓存
    var deleteWebviewCache: Boolean
        get() = KvStore.decodeBool("delete_webview_cache", false)
        set(b) = KvStore.encodeValue("delete_webview_cache", b)

    // 设置当前期APP专享免费时间
    var appFirstMonthSpecialTime: Long
        get() = KvStore.decodeLong("app_first_month_special_time") ?: 0
        set(time) = KvStore.encodeValue("app_first_month_special_time", time)

    // 记录首页弹窗展示
    fun setIndexPopShow(id: String) {
        // Uses the same order as recordQueueAlertShow: the daily count is read before the date key
        // is overwritten. The total count is never reset, while the daily count resets when the
        // stored date is not today.
        val dailyTimes = getIndexPopShowTodayTimes(id)
        val totalTimes = KvStore.decodeInt("index_pop_show_total_times" + id, 0)
        KvStore.encodeValue("index_pop_show_date" + id, System.currentTimeMillis())
        KvStore.encodeValue("index_pop_show_daily_times" + id, dailyTimes + 1)
        KvStore.encodeValue("index_pop_show_total_times" + id, totalTimes + 1)
    }

    // 获取今天已展示弹窗的次数
    fun getIndexPopShowTodayTimes(id: String): Int {
        // A missing date reads as 0, which fails isToday, so a pop-up never shown returns 0.
        val lastShowTime = KvStore.decodeLong("index_pop_show_date" + id, 0) ?: 0L
        if (!TimeUtils.isToday(lastShowTime)) return 0
        return KvStore.decodeInt("index_pop_show_daily_times" + id, 0)
    }

    // 获取弹窗累计展示总次数
    fun getIndexPopShowTotalTimes(id: String): Int {
        return KvStore.decodeInt("index_pop_show_total_times" + id, 0)
    }

    // 今日重要提示（appVer）
    val isAppVersionChanged: Boolean
        get() {
            val appVersionName: String = AppUtils.getAppVersionName()
            // A missing stored version returns true straight away. Otherwise the result is true
            // only if the stored name differs from the running version name.
            val oldVer = KvStore.decodeString("app_important_warn_only") ?: return true
            return oldVer != appVersionName
        }

    fun setAppImportantWarnShowTimes(times: Long) {
        KvStore.encodeValue("app_important_warn_show_times", times)
    }

    val appImportantWarnShowTimes: Long
        get() = KvStore.decodeLong("app_important_warn_show_times") ?: 0

    // 重要提示（天）
    fun setAppImportantWarnEveryday(time: Long) {
        KvStore.encodeValue("app_important_warn_everyday", time)
    }

    val appImportantWarnEveryday: Long
        get() = KvStore.decodeLong("app_important_warn_everyday") ?: 0

    // 实名提示（天）
    val appRealNameEveryday: Long
        get() = KvStore.decodeLong("app_real_name_everyday") ?: 0

    fun setAppRealNameEveryday(time: Long) {
        KvStore.encodeValue("app_real_name_everyday", time)
    }

    val appLastUpdateTime: Long
        get() = KvStore.decodeLong("app_last_update_time") ?: 0

    fun setAppLastUpdateTime(time: Long) {
        KvStore.encodeValue("app_last_update_time", time)
    }

    // 上次退出登录时间
    val appLastLogoutTime: Long
        get() = KvStore.decodeLong("app_last_logout_time") ?: 0

    fun setAppLastLogoutTime(time: Long) {
        KvStore.encodeValue("app_last_logout_time", time)
    }

    // 最近一次青少年模式时间
    val appLastTeenagerTime: Long
        get() = KvStore.decodeLong("app_last_teenager_time") ?: 0

    fun setAppLastTeenagerTime(time: Long) {
        KvStore.encodeValue("app_last_teenager_time", time)
    }

    // 最近一次Newcomer时间
    fun getNewcomerLastTime(): Long {
        // The uid suffix is added only when a user is logged in, so all logged-out sessions share
        // the bare key.
        val key = if (ZennoRioUtils.isLoggedIn()) "newcomer_last_time" + ZennoRioUtils.getUid() else "newcomer_last_time"
        return KvStore.decodeLong(key) ?: 0
    }

    fun setNewcomerLastTime(time: Long) {
        // Builds the key exactly as getNewcomerLastTime does, so a value written while logged out
        // is not seen after login, and the reverse.
        val key = if (ZennoRioUtils.isLoggedIn()) "newcomer_last_time" + ZennoRioUtils.getUid() else "newcomer_last_time"
        KvStore.encodeValue(key, time)
    }

    // 游戏上次的适配ID
    fun getGameLastAdaptiveId(gid: String): String {
        return KvStore.decodeString("game_last_adaptive_id" + gid) ?: ""
    }

    fun setGameLastAdaptiveId(gid: String, id: String) {
        KvStore.encodeValue("game_last_adaptive_id" + gid, id)
    }

    // 游戏是否为低网模式
    val isGameLowNetMode: Boolean
        get() = KvStore.decodeBool("game_low_net_mode", false)

    fun setGameLowNetMode(enable: Boolean) {
        KvStore.encodeValue("game_low_net_mode", enable)
    }

    // 消息通知设置（小红点、横幅通知开关）
    fun setMsgNoticeConfig(config: MineNoticeConfigEntity) {
        KvStore.encodeValue("msg_notice_config", config.toJson(), true)
    }

    /**
     * Returns the stored JSON text without parsing it; getNoticeConfig below parses the same key.
     */
    fun getMsgNoticeConfig(): String {
        return KvStore.decodeString("msg_notice_config", true) ?: ""
    }

    fun getNoticeConfig(): MineNoticeConfigEntity {
        val config = KvStore.decodeString("msg_notice_config", true)
        var entity: MineNoticeConfigEntity? = null
        try {
            // A parse that throws leaves entity null, and so does a missing key.
            entity = Gson().fromJson<MineNoticeConfigEntity>(config, object : TypeToken<MineNoticeConfigEntity>() {}.type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        } catch (e: JsonIOException) {
            e.printStackTrace()
        }
        // When there is no usable stored config, all three notice switches default to "1".
        if (entity == null) {
            entity = MineNoticeConfigEntity()
            entity.redPointNotice = "1"
            entity.outGameBannerNotice = "1"
            entity.inGameBannerNotice = "1"
        }
        return entity
    }

    // 按渠道记录游戏的adid
    fun setGameFlavorValue(gameID: String, adid: String) {
        // The key is the build flavor followed by the game ID, with no fixed prefix, so each
        // flavor keeps its own value per game.
        KvStore.encodeValue(Constant.buildFlavor + gameID, adid)
    }

    fun getGameFlavorValue(gameID: String): String {
        return KvStore.decodeString(Constant.buildFlavor + gameID) ?: ""
    }

    // 小队开始游戏信息
    fun setTeamStartGameInfo(info: String?) {
        // A null info is stored as an empty string, which getTeamStartGameInfo returns unchanged.
        KvStore.encodeValue("team_start_game_info", info ?: "", true)
    }

    fun getTeamStartGameInfo(): String {
        return KvStore.decodeString("team_start_game_info", true) ?: ""
    }

    // 小队房间设置
    fun setTeamRoomSettingsInfo(info: TeamRoomSettingsEntity) {
        KvStore.encodeValue("team_room_settings_info", info.toJson(), true)
    }

    val roomSettingsInfo: TeamRoomSettingsEntity
        get() {
            val result = KvStore.decodeString("team_room_settings_info", true) ?: ""

            return try {
                // Never returns null: a null parse result and both exception paths all fall back
                // to a fresh TeamRoomSettingsEntity.
                Gson().fromJson(result, object : TypeToken<TeamRoomSettingsEntity>() {}.type) ?: TeamRoomSettingsEntity()
            } catch (ex: JsonSyntaxException) {
                ex.printStackTrace()
                TeamRoomSettingsEntity()
            } catch (ex: JsonIOException) {
                ex.printStackTrace()
                TeamRoomSettingsEntity()
            }
        }

    // 小队创建联机房间信息
    fun setTeamCreateLinkPlayRoomInfo(info: TeamCreateLinkPlayInfoEntity) {
        KvStore.encodeValue("team_create_link_play_room_info", info.toJson(), true)
    }

    val createLinkPlayRoomInfo: TeamCreateLinkPlayInfoEntity?
        get() {
            val info = KvStore.decodeString("team_create_link_play_room_info", true) ?: ""

            return try {
                // Unlike roomSettingsInfo, a failed parse gives null here, so callers must handle
                // a missing room.
                Gson().fromJson(info, object : TypeToken<TeamCreateLinkPlayInfoEntity>() {}.type)
            } catch (ex: JsonSyntaxException) {
                ex.printStackTrace()
                null
            } catch (ex: JsonIOException) {
                ex.printStackTrace()
                null
            }
        }

    // 是否开启震动
    var isMameShockStatus: Boolean
        get() = KvStore.decodeBool("mame_shock_status", true)
        set(show) = KvStore.encodeValue("mame_shock_status", show)

    // 命令面板按键震动
    var isGameMenuKeyShock: Boolean
        get() = KvStore.decodeBool("game_menu_key_shock", CommonConfigManager.instance.isTipEnabled)
        set(show) = KvStore.encodeValue("game_menu_key_shock", show)

    // 是否隐藏按键
    fun isGameMenuHideKey(gid: String): Boolean {
        // Keyed per game; a game never written does not hide keys.
        return KvStore.decodeBool("game_menu_hide_key" + gid, false)
    }

    fun setGameMenuHideKey(gid: String, enable: Boolean) {
        KvStore.encodeValue("game_menu_hide_key" + gid, enable)
    }

    // 是否隐藏浮窗
    val isGameMenuHideFloatview: Boolean
        get() = KvStore.decodeBool("game_menu_hide_floatview" + ZennoRioUtils.getUid(), false)

    /**
     * Writes under the current uid's key, matching the getter above.
     */
    fun setGameMenuHideFloatview(enable: Boolean) {
        KvStore.encodeValue("game_menu_hide_floatview" + ZennoRioUtils.getUid(), enable)
    }

    // 隐藏浮窗时间
    var gameMenuHideFloatviewTime: Int
        get() = KvStore.decodeInt("game_menu_hide_floatview_time" + ZennoRioUtils.getUid(), 3)
        set(hideFloatViewTime) = KvStore.encodeValue("game_menu_hide_floatview_time" + ZennoRioUtils.getUid(), hideFloatViewTime)

    // 命令面板大厅开关
    val isGameMenuHall: Boolean
        get() = KvStore.decodeBool("game_menu_hall", true)

    fun setGameMenuHall(enable: Boolean) {
        KvStore.encodeValue("game_menu_hall", enable)
    }

    // 按键透明度
    val gameMenuKeysTransparent: Int
        get() = KvStore.decodeInt("game_menu_keys_transparent", 50)

    fun setGameMenuKeysTransparent(transparent: Int) {
        KvStore.encodeValue("game_menu_keys_transparent", transparent)
    }

    // 鼠标灵敏度（未设置时取旧值的两倍）
    val gameMenuMouseSensitivityNew: Int
        get() = KvStore.decodeInt("game_menu_mouse_sensitivity_new", KvStore.decodeInt("game_menu_mouse_sensitivity", 5) * 2)

    /**
     * Once this is written, the getter above stops falling back to double the old
     * "game_menu_mouse_sensitivity" value. For example, that fallback gives 10 when neither key is
     * stored.
     */
    fun setGameMenuMouseSensitivityNew(sensitivity: Int) {
        KvStore.encodeValue("game_menu_mouse_sensitivity_new", sensitivity)
    }

    // 是否显示帧率切换提示
    val isGameMenuFrameRateChangeTip: Boolean
        get() = KvStore.decodeBool("game_menu_frame_rate_change_tip", true)

    fun setGameMenuFrameRateChangeTip(tip: Boolean) {
        KvStore.encodeValue("game_menu_frame_rate_change_tip", tip)
    }

    // H5是否需要提醒登录
    var isH5LoginRemindFlag: Boolean
        get() = KvStore.decodeBool("h5_login_remind_flag")
        set(b) = KvStore.encodeValue("h5_login_remind_flag", b)

    //记录小队上次免费奖励次数
    fun setTeamLastFreeGiftRemain(count: Int) {
        // Stamps the current time with the count, so teamLastFreeGiftRemain returns it only until
        // the end of today.
        KvStore.encodeValue("team_last_free_gift_remain", count.toString() + "," + System.currentTimeMillis(), true)
    }

    //记录小队上次免费奖励倒计时时间
    fun setTeamLastFreeGiftCountDown(count: Long) {
        // Uses the same "count,millis" format; teamLastFreeGiftCountDown parses the count part as
        // an Int.
        KvStore.encodeValue("team_last_free_gift_count_down", count.toString() + "," + System.currentTimeMillis(), true)
    }

    //我的-设置引导提示
    var isMineSettingGuideTip: Boolean
        get() = KvStore.decodeBool("mine_setting_guide_tip", false)
        set(b) = KvStore.encodeValue("mine_setting_guide_tip", b)

    //通知设置
    var lastNotificationSettings: Boolean
        get() = KvStore.decodeBool("notification_settings")
        set(b) = KvStore.encodeValue("notification_settings", b)

    //预约游戏列表是否有更新
    var gameBookListHasNew: Boolean
        get() = KvStore.decodeBool("game_book_list_has_new", false)
        set(isHasData) = KvStore.encodeValue("game_book_list_has_new", isHasData)


    //论坛里评论草稿
    fun getForumCommentDraft(type: String): String {
        // The key is the prefix, then type, then the current uid, so each draft is separate per
        // comment type and per user.
        return KvStore.decodeString("forum_comment_draft" + type + ZennoRioUtils.getUid(), false) ?: ""
    }

    fun setForumCommentDraft(type: String, content: String) {
        KvStore.encodeValue("forum_comment_draft" + type + ZennoRioUtils.getUid(), content)
    }

    //论坛tip
    fun getForumCollectionTip(uid: String, id: String): Boolean {
        // uid and id are joined with no separator; the tip shows by default until it is set to
        // false.
        return KvStore.decodeBool("forum_collection_tip" + uid + id, true)
    }

    fun setForumCollectionTip(uid: String, show: Boolean, id: String) {
        KvStore.encodeValue("forum_collection_tip" + uid + id, show)
    }

    //是否显示游戏缩放引导
    var gameZoomGuide: Boolean
        get() = KvStore.decodeBool("game_zoom_guide", true)
        set(isDone) = KvStore.encodeValue("game_zoom_guide", isDone)

    //消息置顶
    fun setCommonMsgAddTop(b: Boolean) {
        KvStore.encodeValue("common_msg_add_top", b)
    }

    fun getCommonMsgAddTop() = KvStore.decodeBool("common_msg_add_top", false)

    //聊天本地消息提示次数
    fun setChatLocalMsgTipCount(uid: String, count: Int) {
        KvStore.encodeValue("chat_local_msg_tip_count" + uid, count)
    }

    fun getChatLocalMsgTipCount(uid: String): Int {
        return KvStore.decodeInt("chat_local_msg_tip_count" + uid, 0)
    }

    //当前Chat页面消息免打扰提示次数
    fun setChatNoticeTipCount(uid: String, count: Int) {
        KvStore.encodeValue("chat_notice_tip_count" + uid, count)
    }

    fun getChatNoticeTipCount(uid: String): Int {
        return KvStore.decodeInt("chat_notice_tip_count" + uid, 0)
    }

    //保存当前免打扰配置
    fun setChatSilenceConfig(uid: String, config: String) {
        KvStore.encodeValue("chat_silence_config" + uid, config, false)
    }

    fun getChatSilenceConfig(uid: String): String {
        // When nothing is stored, returns "[]", so callers that parse it as a JSON array get an
        // empty one.
        return KvStore.decodeString("chat_silence_config" + uid, false) ?: "[]"
    }

    //聊天快捷回复类型
    fun setChatQuickReplyType(uid: String, type: Int) {
        KvStore.encodeValue("chat_quick_reply_type" + uid, type)
    }

    fun getChatQuickReplyType(uid: String): Int {
        // Reads quick-reply type 1 until one is stored for this uid.
        return KvStore.decodeInt("chat_quick_reply_type" + uid, 1)
    }

    //最近使用的快捷回复内容
    fun setChatRecentlyQuickReply(uid: String, list: String) {
        KvStore.encodeValue("chat_recently_quick_reply" + uid, list, false)
    }

    fun getChatRecentlyQuickReply(uid: String): String {
        // Uses the same "[]" fallback as getChatSilenceConfig.
        return KvStore.decodeString("chat_recently_quick_reply" + uid, false) ?: "[]"
    }

    //我的-商城新标签
    val mineMallNewTag: String?
        get() = KvStore.decodeString("mine_mall_new_tag")

    fun setMineMallNewTag(json: String) {
        KvStore.encodeValue("mine_mall_new_tag", json)
    }

    //领取时间检查信息
    fun setCheckPickUpTimeInfo(uid: String, info: MineCheckPickUpTimeRespEntity) {
        KvStore.encodeValue("check_pick_up_time_entity" + uid, info.toJson())
    }

    fun getCheckPickUpTimeInfo(uid: String): MineCheckPickUpTimeRespEntity? {
        val info = KvStore.decodeString("check_pick_up_time_entity" + uid) ?: ""
        var entity: MineCheckPickUpTimeRespEntity? = null
        try {
            // Both parse errors are logged and the method returns null; a missing key is first
            // turned into an empty string.
            entity = Gson().fromJson<MineCheckPickUpTimeRespEntity>(info, object : TypeToken<MineCheckPickUpTimeRespEntity>() {}.type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        } catch (e: JsonIOException) {
            e.printStackTrace()
        }
        return entity
    }

    val partnerIndexTipVersion: String
        get() {
            return KvStore.decodeString("partner_index_tip_version") ?: ""
        }

    fun setPartnerIndexTipVersion(version: String) {
        KvStore.encodeValue("partner_index_tip_version", version)
    }

    /**
     * Its type is inferred as String, and it is empty until setActionLabVersion stores a version.
     */
    val lastFetchActionLabVersion get() = KvStore.decodeString("action_lab_version") ?: ""

    fun setActionLabVersion(version: String) {
        KvStore.encodeValue("action_lab_version", version)
    }

    fun recordLastPickNodeTime(gid: String, node: NodeItem) {
        // Only the time is stored, keyed by gid. pickNodeItem reads it to decide whether the
        // remembered node choice is still fresh.
        KvStore.encodeValue("last_pick_node_time" + gid, System.currentTimeMillis())
    }

    // 只有一个节点时直接返回；否则在选择有效期内返回首个历史节点
    fun pickNodeItem(nodeInfo: GameNodeInfo): NodeItem? {
        // A null list returns null at once. A single node is returned even if it is not
        // history-enabled, and an empty list falls through to firstOrNull and returns null.
        val nodeList = nodeInfo.nodeList ?: return null
        if (nodeList.size == 1) {
            return nodeList[0]
        }
        val duration = nodeInfo.pickDurationMillis
        // A duration of 0 means no time limit: the first history-enabled node is returned however
        // long ago the last pick was.
        if (duration == 0L) {
            return nodeList.firstOrNull { it.isHistoryEnabled() }
        } else {
            val displayItem = nodeList.firstOrNull { it.isHistoryEnabled() }
            val lastPickNodeTime = KvStore.decodeLong("last_pick_node_time" + nodeInfo.gid) ?: 0L
            // For example, with a duration of 600000 and a pick 5 minutes ago, 300000 is within
            // the limit and the node is returned. With no recorded pick, the time is 0, the
            // difference is the whole epoch time, and the result is null.
            return if (System.currentTimeMillis() - lastPickNodeTime <= duration) displayItem else null
        }
    }

    /** 今天是否已经显示过实名认证弹窗 */
    val isCertificationShowed: Boolean
        get() {
            val userInfo = ZennoRioUtils.getUserInfo()
            // The key uses userInfo?.uid, so with no user info Kotlin appends "null" and all such
            // sessions share one key.
            val millis = KvStore.decodeLong("certification_showed_millis" + userInfo?.uid, 0) ?: 0L
            // An unset or 0 stamp means not shown; otherwise only a stamp from today counts, so
            // the pop-up is allowed again each day.
            return if (millis == 0L) false else TimeUtils.isToday(millis)
        }

    /** 记录今天弹出过实名认证弹窗 */
    fun recordCertificationShowed() {
        val userInfo = ZennoRioUtils.getUserInfo()
        // Builds the same key as isCertificationShowed, including the "null" suffix when there is
        // no user info.
        KvStore.encodeValue("certification_showed_millis" + userInfo?.uid, System.currentTimeMillis())
    }

    // 福利规则说明活动ID
    val welfareRuleDescActivityId: String?
        get() = KvStore.decodeString("welfare_rule_desc_activity_id")

    fun setWelfareRuleDescActivityId(activityId: String?) {
        KvStore.encodeValue("welfare_rule_desc_activity_id", activityId)
    }

    //游戏下载任务列表
    val downloadGameTaskList: List<DownloadGameTaskEntity>?
        get() {
            val jsonString = KvStore.decodeString("game_download_task_list") ?: ""
            try {
                // Returns the parsed list directly; both exception paths are logged and fall
                // through to the null return below.
                return Gson().fromJson<List<DownloadGameTaskEntity>>(jsonString, object : TypeToken<List<DownloadGameTaskEntity>>() {}.type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            } catch (e: JsonIOException) {
                e.printStackTrace()
            }
            return null
        }

    fun setDownloadGameTaskList(list: MutableList<DownloadGameTaskEntity>) {
        KvStore.encodeValue("game_download_task_list", list.toJson())
    }

    fun removeDownloadGameTask(gameInfo: DownloadGameTaskEntity) {
        val list = downloadGameTaskList?.toMutableList() ?: arrayListOf()
        // Matches on either packageName or gid and removes only the first match. The list is
        // written back even when nothing matched.
        list.find { it.packageName == gameInfo.packageName || it.gid == gameInfo.gid }?.let { list.remove(it) }
        setDownloadGameTaskList(list)
    }

    // 幸运弹窗展示次数是否已达 3 次
    fun isGameLuckyShowLimit(inGame: Boolean): Boolean {
        val key = (if (inGame) "game_lucky_show_status_gaming" else "game_lucky_show_status_queueing") + ZennoRioUtils.getUid()
        // The count is stored as a string. A missing or unparsable value counts as 0, and the
        // limit is reached at 3 shows.
        return KvStore.decodeString(key).parseIntOrDefault(0) >= 3
    }

    // 记录幸运弹窗展示次数，reset 为 true 时清零
    fun recordGameLuckyShow(inGame: Boolean, reset: Boolean) {
        // Uses separate counters for in-game and queueing shows, and each counter is per user.
        val key = (if (inGame) "game_lucky_show_status_gaming" else "game_lucky_show_status_queueing") + ZennoRioUtils.getUid()
        if (reset) {
            KvStore.encodeValue(key, "0")
        } else {
            // Increments the stored string, so "2" becomes "3" and isGameLuckyShowLimit then
            // returns true. Only a call with reset set to true brings it back to "0".
            KvStore.encodeValue(key, (KvStore.decodeString(key).parseIntOrDefault(0) + 1).toString())
        }
    }

    // 排队推荐节点是否已提示
    fun isQueueRecommendNodeShown(nodeId: String): Boolean {
        // The key joins the uid and nodeId, so each user sees each recommended node's tip once.
        return KvStore.decodeBool("queue_recommend_node" + ZennoRioUtils.getUid() + nodeId, false)
    }

    fun setQueueRecommendNodeShown(nodeId: String) {
        // Only true is ever written here.
        KvStore.encodeValue("queue_recommend_node" + ZennoRioUtils.getUid() + nodeId, true)
    }
}
