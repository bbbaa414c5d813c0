/*
 * A response object that Gson fills from JSON keys given by @SerializedName. It holds launch-time
 * settings for a cloud game: bulletin and timeout popups, queue alerts, loading ads, safety and
 * mouse modes, network warnings and high-config tips. It also implements Parcelable by hand so it
 * can travel through an Android Parcel. writeToParcel flattens every field in declaration order,
 * and the secondary constructor reads them back in exactly that order. CREATOR exposes that
 * constructor to Android. Any field added, removed or reordered must change both sides at the same
 * position, or every later read gets the wrong bytes.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.HighConfigGameTipEntity
import com.mobile.commonmodule.entity.MineCheckPickUpTimeRespEntity

/**
 * Nearly every field is nullable or defaults to an empty string, so a JSON reply that omits a key
 * still builds an object. Only game_id, otherId, crowd_limit and game_adaptive are non-null, and
 * the parcel constructor reads these four with !!.
 */
@ClassMarker
data class GameDetailCheckDataRespEntity(
        //云游戏公告弹框数据
        @SerializedName("bulletin_pop") var gameBulletin: GameBulletin? = null,
        //快速登录信息
        @SerializedName("quick_login") var h5LoginUrl: String? = null,
        //云游戏ID
        @SerializedName("jumpId") var game_id: String = "",
        @SerializedName("other_id") var otherId: String = "",
        @SerializedName("crowd_limit") var crowd_limit: String = "",
        //游戏是否是高配游戏
        @SerializedName("is_high_game") var highConfigGame: String? = null,
        //是否支持换键模式
        @SerializedName("button_layout") var game_adaptive: String = "",
        //安全互动
        @SerializedName("safe_gallery_layout") var safetyConfig: String? = null,
        //游戏安全互动的模式
        @SerializedName("save_mode") var safetyState: String? = null,
        //		进入游戏安全模式默认显示状态
        @SerializedName("safe_mode") var safetyModeDefState: String? =null,
        //鼠标锁定
        @SerializedName("mouse_lock") var enableMouseLock: String? =null,
        //鼠标显示
        @SerializedName("mouse_show") var showMouse: String? = null,
        //网络波动配置
        @SerializedName("pkg_lost_config") var pkgLostConfig: Map<String, PackageLostConfig>? = null,
        //网络提示位置
        @SerializedName("pkg_lost_site") var netStatusLocation: Int? = null,
        //游戏退出提示信息
        @SerializedName("time_pop") var gameTimeOutTip: GameTimeOutTipEntity? = null,
        //键鼠控制器关闭提示
        @SerializedName("input_status") var inputStatus: String? = null,
        //游戏重启提示
        @SerializedName("restart_pop") var enableRestart: String? = null,
        //新队列banner配置
        @SerializedName("new_queue_popup") var queueBannerConfig: GameQueueBannerConfig? = null,
        //进入队列 多少秒给予提醒
        @SerializedName("sweet_time") var queueAlertTime: String? = null,
        @SerializedName("new_sweet") var queueAlertContent: String? = null,
        //排队提醒次数
        @SerializedName("show_num") var queueAlertShowCount: String? = null,
        //提醒间隔
        @SerializedName("gap") var queueAlertShowInterval: String? = null,
        //游戏loading广告
        @SerializedName("loading_ads") var loadingAdInfos: List<LoadingAdInfo>? = null,
        @SerializedName("ads_time") var ads_time: String? = null,
        //系统命令配置
        @SerializedName("cloud_command_config") var commandConfig: CommandConfig? = null,
        @SerializedName("week_networks_config") var weakNetConfig: WeakNetConfig? = null,
        //高配-是否允许畅玩
        @SerializedName("start_pop") var highGameCanPlay: HighConfigGameCanPlayEntity? = null,
        //高配-畅玩时间提醒
        @SerializedName("high_spec_time_pop") var highGameJam: HighConfigGameTipEntity? = null,
        //高配-免费时间耗尽
        @SerializedName("high_spec_pop") var highGameFreeTimeOut: HighConfigGameTipEntity? = null,
        //高配-畅玩剩余时间耗尽弹窗信息
        @SerializedName("high_end_time_pop") var highGameTimeOutExit: HighConfigGameTimeOutExit? = null,
        //高配-前排线画提示提示
        @SerializedName("line_pop") var line_pop: HighConfigGameTipEntity? = null,
        //游戏时间到点退出弹窗
        @SerializedName("health_tip") var nightTimeTip:NightTimeTip? = null,
        //到点领取弹窗配置
        @SerializedName("claim_pop") var getTimeSuccess: MineCheckPickUpTimeRespEntity? = null,
        //小窗提示
        @SerializedName("min_window_title") var miniWidthTip: String? = null,
        //模拟器模式链接启动相关信息
        @SerializedName("arcade")
        var emulatorLinkPrepareInfo: EmulatorLinkPrepareInfoEntity? =null
): Parcelable {
        // 可空对象前先读一个标记位，0 表示 null
        constructor(parcel: Parcel) : this(
                parcel.readInt().takeIf { it != 0 }?.let { creatorOf(GameBulletin::class.java).createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (parcel.readInt() != 0)
                        .takeIf { it }
                        ?.let {
                                // This count is the entry count that writeToParcel writes right
                                // after the presence flag. For a map of two entries the stream is
                                // 1, 2, key, value, key, value.
                                val count = parcel.readInt()
                                // LinkedHashMap keeps entries in the order they are read, which is
                                // the order the writer iterated them. The count is passed as the
                                // initial capacity.
                                LinkedHashMap<String?, PackageLostConfig>(count).apply {
                                       for (i in 0..<count) {
                                               // Each key string is read just before its value, so
                                               // the key and value reads must stay in this order.
                                               put(parcel.readString(), PackageLostConfig.CREATOR.createFromParcel(parcel))
                                       }
                                } as Map<String, PackageLostConfig>
                        },
                (parcel.readInt() != 0)
                        .takeIf { it }
                        ?.let { parcel.readInt() },
                (parcel.readInt() != 0)
                        .takeIf { it }
                        ?.let { GameTimeOutTipEntity.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                (parcel.readInt() != 0)
                        .takeIf { it }
                        ?.let { creatorOf(GameQueueBannerConfig::class.java).createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (parcel.readInt() != 0)
                        .takeIf { it }
                        ?.let {
                                // The element count follows the presence flag. For three ads the
                                // stream is 1, 3 and then three ad payloads, with no per-item
                                // flag.
                                val size = parcel.readInt()
                                ArrayList<LoadingAdInfo>(size).apply {
                                        for (i in 0..<size) {
                                                // Items are written with writeToParcel and no class
                                                // name, so the reader has to name the element type
                                                // through its CREATOR.
                                                add(creatorOf(LoadingAdInfo::class.java).createFromParcel(parcel))
                                        }
                                }
                        },
                parcel.readString(),
                (parcel.readInt() != 0)
                        .takeIf { it }
                        ?.let { CommandConfig.CREATOR.createFromParcel(parcel) },
                (parcel.readInt() != 0)
                        .takeIf { it }
                        ?.let { WeakNetConfig.CREATOR.createFromParcel(parcel) },
                (parcel.readInt() != 0)
                        .takeIf { it }
                        ?.let { HighConfigGameCanPlayEntity.CREATOR.createFromParcel(parcel) },
                parcel.readParcelable(GameDetailCheckDataRespEntity::class.java.classLoader),
                parcel.readParcelable(GameDetailCheckDataRespEntity::class.java.classLoader),
                (parcel.readInt() != 0)
                        .takeIf { it }
                        ?.let { HighConfigGameTimeOutExit.CREATOR.createFromParcel(parcel) },
                parcel.readParcelable(GameDetailCheckDataRespEntity::class.java.classLoader),
                 (parcel.readInt() != 0)
                         .takeIf { it }
                         ?.let { NightTimeTip.CREATOR.createFromParcel(parcel) },
                parcel.readParcelable(GameDetailCheckDataRespEntity::class.java.classLoader),
                parcel.readString(),
                (parcel.readInt() != 0)
                        .takeIf { it }
                        ?.let { EmulatorLinkPrepareInfoEntity.CREATOR.createFromParcel(parcel) }
        )

        // Writes fields in the same order the Parcel constructor reads them. A nullable object is
        // written as 1 plus its payload, or as a lone 0. A nullable string relies on writeString's
        // own null handling.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The let block ends with writeToParcel, which returns Unit and never null. So the
                // elvis branch writes 0 only when gameBulletin itself is null.
                gameBulletin?.let {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, flags)
                }?:parcel.writeInt(0)
                parcel.writeString(h5LoginUrl)
                // game_id is non-null, so this string is never null. The reader depends on that
                // when it applies !!.
                parcel.writeString(game_id)
                parcel.writeString(otherId)
                parcel.writeString(crowd_limit)
                parcel.writeString(highConfigGame)
                parcel.writeString(game_adaptive)
                parcel.writeString(safetyConfig)
                parcel.writeString(safetyState)
                parcel.writeString(safetyModeDefState)
                parcel.writeString(enableMouseLock)
                parcel.writeString(showMouse)
                // The map layout is flag, size, then key/value pairs. A null map writes just 0,
                // and an empty map writes 1 then 0.
                if(pkgLostConfig != null){
                        parcel.writeInt(1)
                        // Inside this branch the map is known non-null, so the ?: 0 fallback is
                        // not reached.
                        parcel.writeInt(pkgLostConfig?.size ?: 0)
                        pkgLostConfig?.forEach {
                                parcel.writeString(it.key)
                                it.value.writeToParcel(parcel, flags)
                        }
                }else{
                        parcel.writeInt(0)
                }
                // For example, null writes 0 alone and 5 writes 1 then 5. The reader takes the
                // second int only after it sees a non-zero flag.
                if(netStatusLocation!=null){
                        parcel.writeInt(1)
                        parcel.writeInt(netStatusLocation?: 0)
                }else{
                        parcel.writeInt(0)
                }
                // The payload is written without a class name. The reader must therefore call
                // GameTimeOutTipEntity.CREATOR directly, in this same position.
                if(gameTimeOutTip!=null){
                        parcel.writeInt(1)
                        gameTimeOutTip?.writeToParcel(parcel, flags)
                }else{
                        parcel.writeInt(0)
                }
                parcel.writeString(inputStatus)
                parcel.writeString(enableRestart)
                // Same flag-then-payload layout. The reader builds it through creatorOf because it
                // has no CREATOR to name in source.
                if(queueBannerConfig!=null){
                        parcel.writeInt(1)
                        queueBannerConfig?.writeToParcel(parcel, flags)
                }else{
                        parcel.writeInt(0)
                }
                parcel.writeString(queueAlertTime)
                parcel.writeString(queueAlertContent)
                parcel.writeString(queueAlertShowCount)
                parcel.writeString(queueAlertShowInterval)
                // The list layout is flag, size, then each item's payload in list order. The
                // reader rebuilds an ArrayList of the same length.
                if (loadingAdInfos!=null){
                        parcel.writeInt(1)
                        parcel.writeInt(loadingAdInfos?.size?: 0)
                        loadingAdInfos?.forEach {
                                it.writeToParcel(parcel, flags)
                        }
                }else{
                        parcel.writeInt(0)
                }
                parcel.writeString(ads_time)
                if(commandConfig!=null){
                        parcel.writeInt(1)
                        commandConfig?.writeToParcel(parcel, flags)
                }else{
                        parcel.writeInt(0)
                }
                if(weakNetConfig!=null){
                        parcel.writeInt(1)
                        weakNetConfig?.writeToParcel(parcel, flags)
                }else{
                        parcel.writeInt(0)
                }

                // The reader decodes this slot with HighConfigGameCanPlayEntity.CREATOR.
                if(highGameCanPlay!=null){
                        parcel.writeInt(1)
                        highGameCanPlay?.writeToParcel(parcel, flags)
                }else{
                        parcel.writeInt(0)
                }

                // writeParcelable records the class name and handles null itself, so no flag int
                // precedes these two. The reader uses readParcelable with this class's loader at
                // the matching positions.
                parcel.writeParcelable(highGameJam, flags)
                parcel.writeParcelable(highGameFreeTimeOut, flags)

                // The flag-and-payload layout resumes here. Mixing the two styles is fine as long
                // as each slot matches its read.
                if(highGameTimeOutExit!=null){
                        parcel.writeInt(1)
                        highGameTimeOutExit?.writeToParcel(parcel, flags)
                }else{
                        parcel.writeInt(0)
                }

                // line_pop uses the self-describing writeParcelable form, matching the
                // readParcelable between the highGameTimeOutExit and nightTimeTip reads.
                parcel.writeParcelable(line_pop, flags)

                // nightTimeTip is written as a flag then its payload, and the reader decodes it
                // with NightTimeTip.CREATOR.
                if(nightTimeTip!=null){
                        parcel.writeInt(1)
                        nightTimeTip?.writeToParcel(parcel, flags)
                }else{
                        parcel.writeInt(0)
                }

                // getTimeSuccess is another writeParcelable slot, matched by the readParcelable
                // just before miniWidthTip.
                parcel.writeParcelable(getTimeSuccess, flags)

                // miniWidthTip is a nullable string, written with writeString like the earlier
                // strings.
                parcel.writeString(miniWidthTip)

                // This is the last slot, so a reader that stops early or reads extra would only
                // show up here or in earlier fields.
                if(emulatorLinkPrepareInfo!=null){
                        parcel.writeInt(1)
                        emulatorLinkPrepareInfo?.writeToParcel(parcel, flags)
                }else{
                        parcel.writeInt(0)
                }
        }

        // Returning 0 declares that no file descriptors are written into the parcel.
        override fun describeContents(): Int {
                return 0
        }

        // Naming the companion object CREATOR gives the class the static CREATOR field that
        // Android looks up when it unparcels this type.
        companion object CREATOR : Parcelable.Creator<GameDetailCheckDataRespEntity> {
                /**
                 * Delegates to the secondary constructor, which consumes the parcel in write
                 * order.
                 */
                override fun createFromParcel(parcel: Parcel): GameDetailCheckDataRespEntity {
                        return GameDetailCheckDataRespEntity(parcel)
                }

                /**
                 * Returns an array of nulls of the requested length, for Android to fill when it
                 * unparcels arrays of this type.
                 */
                override fun newArray(size: Int): Array<GameDetailCheckDataRespEntity?> {
                        return arrayOfNulls(size)
                }
        }
}

/** A @Parcelize class's CREATOR, which Kotlin source can't name. */
@Suppress("UNCHECKED_CAST")
private fun <T> creatorOf(type: Class<T>) = type.getField("CREATOR").get(null) as Parcelable.Creator<T>
