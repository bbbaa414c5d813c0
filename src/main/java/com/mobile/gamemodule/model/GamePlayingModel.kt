/*
 * Supplies GamePlayingContract.Model for a running game; most methods pass straight through to the
 * game or common API service as Observables. getGameAdaptiveInfoList fetches an adaptive list and
 * then each entry's layout, and asks for a second list when any layout is missing. Gallery,
 * editing and physical adapter JSON are read from files under Constant.outputAdapterDir, named
 * from the gid or title in GamePlayingManager.gameState. Network or game detail data is used when
 * no file is found. The default adapter JSON is decoded, decrypted and cached in a field.
 */
package com.mobile.gamemodule.model

import android.util.Base64
import app.common.api.CommonApiProvider
import app.game.api.ApiServiceHolder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.utils.AESUtils
import com.mobile.basemodule.utils.readAssetText
import com.mobile.commonmodule.entity.GameStandbyTimeEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.gamemodule.contract.GamePlayingContract
import com.mobile.gamemodule.entity.GameAdaptiveComponentGallery
import com.mobile.gamemodule.entity.GameAdaptiveInfo
import com.mobile.gamemodule.entity.GameAddTimeRespEntity
import com.mobile.gamemodule.entity.GameConfigResponEntity
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GameLinkPlaySafetyMode
import com.mobile.gamemodule.entity.GameMacroCheckInLibRespEntity
import com.mobile.gamemodule.entity.GameRecordEntity
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.minemodule.entity.MineGameTimeDetailRespEntity
import com.mobile.minemodule.entity.MineMallPropsTypeItemUpdateEntity
import io.reactivex.Observable
import java.io.File

/**
 * 运行游戏的Model层实现类。
 *
 */
class GamePlayingModel : GamePlayingContract.Model
{
    /** 默认的游戏手柄自适应信息。 */
    private var defaultAdaptiveInfo: String? = null

    // Set in getGameAdaptiveInfoList's first stage and read in its last stage, so the two stages
    // of one call share data through this field.
    private var adaptiveInfoList: List<GameAdaptiveInfo>? = null

    override fun getGameAdaptiveInfoList(gid: Int): Observable<List<GameAdaptiveInfo>> {
        // Tablets send client 2 and other devices 1; the second argument is 1 here and 2 in the
        // fallback request below.
        val client = if (ZennoRioUtils.isTablet) 2 else 1
        return ApiServiceHolder.getApiService().getControllerAdaptiveList(gid, 1, client)
            .flatMap<GameAdaptiveInfo> { adaptiveInfos ->
                adaptiveInfoList = adaptiveInfos
                // The concatMap below subscribes to one layout request at a time, so layouts
                // arrive in entry order and layouts[i] belongs to entry i.
                Observable.fromIterable(adaptiveInfos)
            }
            .concatMap<List<GameKeyAdapterInfo>> { gameAdaptiveInfo ->
                val url = gameAdaptiveInfo.url
                if (url.isNullOrEmpty()) {
                    // An entry with no url emits nothing, so the collected layouts end up shorter
                    // than adaptiveInfoList and the size check falls back.
                    Observable.empty()
                } else {
                    // 获取布局信息
                    ApiServiceHolder.getInfoService().getControllerAdaptiveInfo(url)
                        .onErrorReturn { emptyList() }
                }
            }
            .toList()
            .toObservable()
            .flatMap { layouts ->
                var hasError = false
                // A failed layout request becomes an empty list through onErrorReturn, and any
                // empty layout marks the whole result as unusable.
                for (list in layouts) {
                    if (list.isEmpty()) {
                        hasError = true
                    }
                }
                // Example: three entries where the second has no url give two layouts, and 2 ≠ 3,
                // so the list is requested again with 2. Three non-empty layouts are attached by
                // index and the stored list is emitted.
                if (adaptiveInfoList != null && adaptiveInfoList!!.size == layouts.size && !hasError) {
                    Observable.fromCallable {
                        var i = 0
                        for (info in adaptiveInfoList!!) {
                            info.layout = layouts[i++].toMutableList()
                        }
                        adaptiveInfoList!!
                    }
                } else {
                    // The fallback list is emitted as it comes, and no layouts are fetched for its
                    // entries.
                    ApiServiceHolder.getApiService().getControllerAdaptiveList(gid, 2, client)
                }
            }
    }

    override fun convertAdapterInfo(json: String?): List<GameKeyAdapterInfo>? {
        val gson = Gson()

        try {
            // Gson syntax or IO errors are printed and end in the null return below.
            return gson.fromJson<List<GameKeyAdapterInfo>?>(json, object : TypeToken<List<GameKeyAdapterInfo>?>() {}.getType())
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        } catch (e: JsonIOException) {
            e.printStackTrace()
        }

        return null
    }

    // The service takes gid first and clientID second, the reverse of this method's parameters.
    override fun checkMacroInLib(clientID: String, gid: String): Observable<GameMacroCheckInLibRespEntity> {
        return ApiServiceHolder.getApiService().checkMacroInLib(gid, clientID)
    }

    override fun requestAdaptiveGalleryData(
        gid: Int,
        url: String?,
        forceSync: Boolean
    ): Observable<List<GameAdaptiveComponentGallery>> {
        // The local cache is read first unless forceSync is set; an empty string means no cached
        // text was used.
        return Observable.fromCallable {
            var json = ""

            if (!forceSync) {
                val gameDetail = GamePlayingManager.gameState.gameDetail
                // The file is named from the current game state's gid, not the gid argument; with
                // no game detail the name starts with "null".
                var file = File(Constant.outputAdapterDir + gameDetail?.gid + "_gallery.json")
                var cache = FileIOUtils.readFile2String(
                    file
                )
                // A null read leaves json empty, which sends the flatMap to the url branch.
                if (cache != null) {
                    json = cache
                }
            }

            json

        }.flatMap<List<GameAdaptiveComponentGallery>> { json ->
            if (json.isEmpty()) {
                // No cache and no url give an empty list rather than an error.
                if (url.isNullOrEmpty()) {
                    Observable.just(emptyList())
                } else {
                    ApiServiceHolder.getInfoService().getComponentGalleryInfo(url)
                }
            } else {
                var out: List<GameAdaptiveComponentGallery>? = null
                try {
                    out = Gson().fromJson<List<GameAdaptiveComponentGallery>?>(json, object : TypeToken<List<GameAdaptiveComponentGallery>?>() {}.getType())
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                }
                // Cached text that fails to parse or parses to null counts as no cache, so the url
                // is fetched if present. Nothing here writes fetched data back to the file.
                if (out != null) {
                    Observable.just(out)
                } else if (url.isNullOrEmpty()) {
                    Observable.just(emptyList())
                } else {
                    ApiServiceHolder.getInfoService().getComponentGalleryInfo(url)
                }
            }
        }
    }

    // The add-time card list and the card exchange go straight to the game API service without
    // caching or mapping.
    override fun getAddTimeCardList(gid: String): Observable<GameAddTimeRespEntity> {
        return ApiServiceHolder.getApiService().getAddTimeCard(gid)
    }

    override fun exchangeTimeCard(gid: String, id: String): Observable<String> {
        return ApiServiceHolder.getApiService().exchangeAddTimeCard(gid, id)
    }

    override fun getLinkPlayConfig(id: String): Observable<GameConfigResponEntity> {
        return ApiServiceHolder.getApiService().getLinkPlayConfig(id)
    }

    /**
     * 获取默认的手柄自适应信息。
     * @return 手柄自适应信息，JSON格式字符串。
     */
    override fun getDefaultAdapterJson(): String? {
        // The decrypted default is built once and kept in defaultAdaptiveInfo, so later calls
        // return it even after the game changes. If decrypt gives null, the next call tries again.
        if (defaultAdaptiveInfo == null) {
            val gameState = GamePlayingManager.gameState
            // Web games ask the config for the stretched variant.
            val isStretched = gameState.gameDetail?.isWebGame() == true

            //  优先使用配置中的手柄自适应数据。
            var defaultJson: String? = CommonConfigManager.getInstance().getGameAdaptiveInfo(false, isStretched)

            //  如果配置中没有，则使用本地默认的手柄自适应数据。
            if (defaultJson == null) {
                // Tablets read the longer asset and other devices the normal one.
                defaultJson = if (ZennoRioUtils.isTablet) readAssetText(
                    "default_game_adaptive_longer.json",
                    ActivityUtils.getTopActivity()
                ) else readAssetText("default_game_adaptive_normal.json", ActivityUtils.getTopActivity())
            }

            //  数据经过Base64编码并加密，解码后再解密。
            defaultAdaptiveInfo = AESUtils.decrypt(Base64.decode(defaultJson, Base64.NO_WRAP))
        }

        return defaultAdaptiveInfo
    }


    /**
     * 获取正在编辑的手柄自适应信息。
     * @return 手柄自适应信息，JSON格式字符串。
     */
    override fun getEditingAdapterJson(): String? {
        val gameState = GamePlayingManager.gameState
        // Link play sessions use their own suffix. Example: gid 123 without link play gives
        // outputAdapterDir + "123_adapter.json", and if that file is absent, the title followed by
        // "_adapter.json".
        var outputFileSuffix = if (gameState.isLinkPlay) "_link_adapter.json" else "_adapter.json"

        val gameDetail = gameState.gameDetail

        //  优先读取gid_adapter.json文件，没有这个文件的话，就读取title_adapter.json文件。
        var editingAdaptiveFile = File(Constant.outputAdapterDir + gameDetail?.gid + outputFileSuffix)
        if (!editingAdaptiveFile.exists()) {
            editingAdaptiveFile = File(Constant.outputAdapterDir + gameDetail?.title + outputFileSuffix)
        }

        // Whatever the chosen file yields is returned, a null read included, with no further
        // fallback.
        return FileIOUtils.readFile2String(editingAdaptiveFile)
    }

    override fun getEditingPhysicalAdapterJson(): String? {
        // 优先读取gid_physical_adapter.json文件，其次title_physical_adapter.json文件，都没有则使用gamepad配置。
        var editingPhysicalAdaptiveFile = File(Constant.outputAdapterDir + GamePlayingManager.gameState.gameDetail?.gid + "_physical_adapter.json")
        // Unlike getEditingAdapterJson, this file name has no link play suffix.
        if (!editingPhysicalAdaptiveFile.exists()) {
            editingPhysicalAdaptiveFile = File(Constant.outputAdapterDir + GamePlayingManager.gameState.gameDetail?.title + "_physical_adapter.json")
        }

        var physicalAdapterJson = FileIOUtils.readFile2String(editingPhysicalAdaptiveFile)
        // When neither file gives text, the game detail's gamepad string is used, which is null
        // when there is no game detail.
        if (physicalAdapterJson == null) {
            physicalAdapterJson = GamePlayingManager.gameState.gameDetail?.gamepad
        }

        return physicalAdapterJson
    }

    override fun gameStartRecord(
        id: String,
        hostUid: String?,
        external_game_id: String
    ): Observable<String> {
        // Start records go through the common API service, while record below uses the game API
        // service.
        return CommonApiProvider.getApiService().gameStartRecord(id, hostUid, external_game_id);
    }

    override fun recordRegion(gid: Int, region: String?): Observable<String> {
        return ApiServiceHolder.getApiService().recordRegion(gid, region)
    }

    override fun updateItem(id: String): Observable<MineMallPropsTypeItemUpdateEntity> {
        return CommonApiProvider.getApiService().updateGoodInfo(id);
    }


    override fun record(gid: Int, rid: Int?, type: Int, aisle_type: String, gameId: String, hostId: String): Observable<GameRecordEntity> {
        // rid may be null and is forwarded unchanged along with the other values.
        return ApiServiceHolder.getApiService().record(gid, rid, type, aisle_type, gameId, hostId)
    }

    override fun getStandbyList(): Observable<GameStandbyTimeEntity> {
        return ApiServiceHolder.getApiService().getStandbyList();
    }

    override fun requestSafetyModeConfig(url: String) : Observable<GameLinkPlaySafetyMode> {
        // The safety mode config is fetched from the given url through the info service, the same
        // service used for layouts and the gallery.
        return ApiServiceHolder.getInfoService().getGameSafetyConfig(url)
    }

    override fun getGameTimeDetail(type: String, gid: String, gameId: String) : Observable<MineGameTimeDetailRespEntity> {
        // Time details come from the common API service, unlike the game API calls above.
        return CommonApiProvider.getApiService().getGameTimeDetailList(type, gid, gameId);
    }

}///end of GamePlayingModel
