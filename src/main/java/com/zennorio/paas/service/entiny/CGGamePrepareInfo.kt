/*
 * Gson-mapped model of a game-prepare response: queue position, user level, containers in use, an
 * entrance region and a nested GameInfo. GameInfo holds screen orientation and an EngineInfo with
 * stream credentials and connection settings. EngineInfo parses its raw remark JSON string into
 * ExtraInfo on first read of yjRemark and caches the result. The companion defines three integer
 * state codes that this class does not read itself.
 */
package com.zennorio.paas.service.entiny

import com.zennorio.paas.net.base.BaseData
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/**
 * Every top-level property is nullable and starts as null, so a key missing from the JSON stays
 * null rather than failing the parse.
 */
class CGGamePrepareInfo : BaseData(), Serializable {
    @SerializedName("index")
    var index: Int? = null
    @SerializedName("ulevel")
    var userLevel: Int? = null
    /**
     * The JSON key gameUsedNum is read as a list of strings, so a bare number under that key would
     * make Gson throw JsonSyntaxException.
     */
    @SerializedName("gameUsedNum")
    var containerInUseNum: List<String>? = null

    @SerializedName("gameInfo")
    var gameInfo: GameInfo? = null

    /** Hm 引擎进入游戏的入口地区 */
    @SerializedName("entranceRegion")
    var entranceRegion: String? = null

    /**
     * The four constructor properties are required and have no defaults, while
     * screenOrientationStatus lives in the body with its own default of -1.
     */
    data class GameInfo(
            @SerializedName("game_name")
            var gameName: String?,

            @SerializedName("game_package")
            var gamePackage: String?,

            @SerializedName("gid")
            var gid: String?,

            @SerializedName("osdkInfo")
            var engineInfo: EngineInfo?
    ) : Serializable {
        /** 0 为竖屏游戏 */
        @SerializedName("screenOrientationStatus")
        var screenOrientationStatus: Int = -1

        /**
         * Gson matches keys case-sensitively, so "accessKey" fills accessKey and "AccessKey" fills
         * wrAccessKey as two separate values. bizId has no annotation and is matched under its own
         * name.
         */
        data class EngineInfo(
                @SerializedName("perType")
                var perType: String?,

                @SerializedName("gameId")
                var gameId: String?,

                @SerializedName("accessKey")
                var accessKey: String?,

                @SerializedName("appchannel")
                var appchannel: String?,

                @SerializedName("bid")
                var bid: String?,

                @SerializedName("archive")
                var archive: Boolean?,

                @SerializedName("remark")
                var remark: String?,

                @SerializedName("cid")
                var cid: String?,

                @SerializedName("appSecret")
                var appSecret: String?,

                @SerializedName("appKey")
                var appKey: String?,

                @SerializedName("desKey")
                var desKey: String?,

                @SerializedName("sid")
                var sid: Int?,

                @SerializedName("groupId")
                var groupId: Int?,

                @SerializedName("appId")
                var appId: String?,

                @SerializedName("signalUrl")
                var signalUrl: String?,

                @SerializedName("turnUrl")
                var turnUrl: String?,

                @SerializedName("turnUser")
                var turnUser: String?,

                @SerializedName("turnPwd")
                var turnPwd: String?,

                @SerializedName("forceH264")
                var forceH264: Boolean?,

                @SerializedName("forceSoftware")
                var forceSoftware: Boolean?,

                @SerializedName("pinCode")
                var pinCode: String?,

                @SerializedName("type")
                var type: Int?,

                @SerializedName("quality")
                var highQuality: String?,

                @SerializedName("AccessKey")
                var wrAccessKey: String?,

                var bizId: String?,

                @SerializedName("AccessKeySecret")
                var accessKeySecret: String?,

                @SerializedName("assignDecoder")
                var assignDecoder: String?,

                @SerializedName("kcpAddress")
                var kcpAddress: String?,

                @SerializedName("operateType")
                var operateType: Int?
        ) : Serializable {
            // 游戏信息中 remark 数据
            var yjRemark: ExtraInfo? = null
                get() {
                    // The backing field acts as a cache. A successful parse is stored and reused,
                    // while a null remark or failed parse returns null and is tried again on the
                    // next read.
                    if (field == null) {
                        val extraString: String? = remark
                        if (extraString != null) {
                            try {
                                // The TypeToken supplies the target type, and both Gson exception
                                // types are caught and printed, so malformed remark text never
                                // propagates to the caller.
                                field = Gson().fromJson<ExtraInfo>(extraString, object : TypeToken<ExtraInfo>() {}.type)
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    return field
                }

            // Every parameter has a default, so Kotlin generates a no-arg constructor. A remark of
            // "{}" yields an ExtraInfo whose three fields are all null.
            data class ExtraInfo(@SerializedName("mpId") var mpId: String? = null,
                                 @SerializedName("creatorTokenId") var creatorTokenId: String? = null,
                                 @SerializedName("tokens") var tokens: List<Token>? = null) : Serializable {
                /**
                 * controlId is non-null and defaults to 0, so a token without a controlId key
                 * reads as 0 rather than null.
                 */
                data class Token(@SerializedName("tokenId") var tokenId: String? = null,
                                 @SerializedName("controlId") var controlId: Int = 0,
                                 @SerializedName("accountId") var accountId: String? = null,
                                 @SerializedName("session") var session: String? = null) : Serializable
            }
        }
    }

    /**
     * State codes 1, 2 and 3, named for queuing, entering the game and queue failure.
     */
    companion object {
        const val STATE_QUEUING = 1

        const val STATE_ENTER_GAME = 2

        const val STATE_QUEUE_FAILURE = 3
    }
}
