/*
 * Holds a command configuration parsed from JSON and decides whether single mode applies by
 * checking it against a copy stored through DaoMmkv. isSingleModel and save both go through
 * checkData, which picks either the stored copy or this object by comparing version strings. save
 * then marks the chosen object as local and writes it back. That choice is used on later calls
 * until the server version changes.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.markers.ClassMarker
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.utils.DaoMmkv

@ClassMarker
data class CommandConfig(

    @SerializedName(value = "tip")
    var tip: String? = null,
    @SerializedName(value = "version")
    var version: String? = null,
    @SerializedName(value = "command")
    var mode: String? = null,
    private var isSingleMode: Boolean = false,
    var isLocal: Boolean = false,
) : Parcelable {

    /**
     * Writes tip, version, mode, then both booleans as 1 or 0 ints. createFromParcel reads them
     * positionally, so any new field must go at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tip)
        parcel.writeString(version)
        parcel.writeString(mode)
        parcel.writeInt(if (isSingleMode) 1 else 0)
        parcel.writeInt(if (isLocal) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when mode is exactly "-1". The isEmpty check adds nothing beyond the equality,
     * since null and "" never equal "-1".
     */
    fun isClose(): Boolean {
        return !TextUtils.isEmpty(mode) && "-1"==mode;
    }

    /**
     * A "-1" mode returns true before any stored data is read. Otherwise a locally saved config
     * answers with its stored flag. A server config maps mode "1" or "-1" to true and everything
     * else, including "2" and null, to false.
     */
    fun isSingleModel(): Boolean {
        if (isClose()) {
            return true
        }
        val fixConfig = checkData()
        return if (fixConfig.isLocal) {
            fixConfig.isSingleMode
        } else {
            when (fixConfig.mode) {
                "1", "-1" -> true


                "2", null -> {
                    false
                }

                else -> false
            }
        }
    }

    /**
     * Malformed stored JSON becomes null, so the method falls back to this server object. Example:
     * server version "5" with stored "4" picks this, and stored "5" picks the stored copy. A
     * stored copy with a null version is used whatever the server version is.
     */
    private fun checkData(): CommandConfig {
        val local = DaoMmkv.gameMenuCommandConfig
        val localMessage: CommandConfig? =
            if (local==null) null else try {
                Gson().fromJson<CommandConfig>(local,object :TypeToken<CommandConfig>(){}.type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            } catch (e: JsonIOException) {
                e.printStackTrace()
                null
            }

        val serverVersion = version
        val localVersion: String? = localMessage?.version
        return when {
            // 情况1：本地有数据，两个version都有，且一致，用本地
            localMessage != null && serverVersion != null && localVersion != null &&
                    localVersion == serverVersion -> {
                LogUtils.d("ConfigManager", "Versions match, using local config.")
                localMessage
            }
            // 情况2：本地有数据，但version不一致，用服务器
            localMessage != null && serverVersion != null && localVersion != null &&
                    localVersion != serverVersion -> {
                LogUtils.d(
                    "ConfigManager",
                    "Versions differ, using server config." +
                            " Local: ${localMessage.version}, Server: $serverVersion"
                )
                this
            }
            // 情况3：本地有数据，但version有null，用本地
            localMessage != null -> {
                LogUtils.d("ConfigManager", "No version info, using local config.")
                localMessage
            }
            // 情况4：本地无数据，用服务器
            else -> {
                LogUtils.d("ConfigManager", "No local config, using server config.")
                this

            }


        }
    }


    /**
     * When checkData returns this, the receiver itself is changed to isLocal true. Otherwise only
     * the parsed copy changes before it is written back.
     */
    fun save(isSingle: Boolean) {
        val local = checkData()
        local.isLocal=true
        local.setSingle(isSingle)

        DaoMmkv.setGameMenuCommandConfig(local.toJson())
    }

    fun setSingle(single: Boolean) {
        isSingleMode = single
    }


    companion object CREATOR :Parcelable.Creator<CommandConfig>{
        /**
         * Arguments follow the constructor order, which matches the order writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel): CommandConfig {
            return CommandConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CommandConfig?> {
            return kotlin.arrayOfNulls(size)
        }
    }

}
