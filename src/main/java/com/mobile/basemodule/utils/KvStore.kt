/*
 * Keeps key-value data in two MMKV stores opened in multi-process mode: a shared default store and
 * a per-user store named after the uid from the common service, or "visitor" when that uid is
 * empty. Every read, write and removal picks one of the two from its clearWithLogout flag and then
 * calls the matching MMKV method. The user store is opened once when the object is first used, so
 * after the uid changes reopenUserStore must be called or per-user calls keep using the previous
 * uid's store.
 */
package com.mobile.basemodule.utils

import android.os.Parcelable
import com.mobile.basemodule.service.ICommonService
import com.mobile.basemodule.service.ServiceRegistry
import com.tencent.mmkv.MMKV
import java.util.Collections

/**
 * clearWithLogout true picks the per-user store and false picks the shared default store.
 * clearAll defaults to true; every other method defaults to false.
 */
object KvStore {

    val defaultStore: MMKV = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)

    /**
     * Read once at object initialization, so ServiceRegistry must already hold this service before
     * KvStore is first touched; the userStore initializer below depends on it.
     */
    val commonService: ICommonService = ServiceRegistry.mCommonService

    //  获取用户信息库
    var userStore: MMKV = MMKV.mmkvWithID(
        commonService.getUid().ifEmpty {
            "visitor"
        },
        MMKV.MULTI_PROCESS_MODE
    )

    /**
     * 移除某个key对应的值
     */
    fun remove(key: String, clearWithLogout: Boolean = false) {
        (if (clearWithLogout) userStore else defaultStore).removeValueForKey(key)
    }

    /**
     * 用户信息库重新打开
     */
    fun reopenUserStore() {
        // An empty uid falls back to "visitor", so every logged-out session shares one per-user
        // store.
        val uid: String = commonService.getUid().ifEmpty {
            "visitor"
        }
        // Only the reference is swapped; later calls with clearWithLogout true go to the store for
        // the new uid.
        userStore = MMKV.mmkvWithID(uid, MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * 清除所有key
     */
    fun clearAll(clearWithLogout: Boolean = true) {
        (if (clearWithLogout) userStore else defaultStore).clearAll()
    }


    /**
     * 读取int值
     */
    fun decodeInt(key: String, defaultValue: Int = 0, clearWithLogout: Boolean = false): Int {
        // When the key is absent, MMKV returns defaultValue.
        return (if (clearWithLogout) userStore else defaultStore).decodeInt(key, defaultValue)
    }


    /**
     * 存储各种类型数据
     */
    fun encodeValue(key: String, value: Any?, clearWithLogout: Boolean = false) {
        val store = if (clearWithLogout) userStore else defaultStore
        // Dispatches on the runtime type so each branch reaches the matching MMKV encode overload;
        // a null value or any type not listed matches no branch and writes nothing, leaving any
        // earlier value in place.
        when (value) {
            is String -> {
                store.encode(key, value)
            }

            is Int -> {
                store.encode(key, value)
            }

            is Float -> {
                store.encode(key, value)
            }

            is Long -> {
                store.encode(key, value)
            }

            is Boolean -> {
                store.encode(key, value)
            }

            is Double -> {
                store.encode(key, value)
            }

            is ByteArray -> {
                store.encode(key, value)
            }

            is Void -> {
            }
        }
    }


    /**
     * 读取float值
     */
    fun decodeFloat(
        key: String,
        defaultValue: Float = 0f,
        clearWithLogout: Boolean = false
    ): Float? {
        return (if (clearWithLogout) userStore else defaultStore).decodeFloat(key, defaultValue)
    }

    /**
     * 读取boolean值
     */
    fun decodeBool(key: String, defaultValue: Boolean = false, clearWithLogout: Boolean = false): Boolean {
        return (if (clearWithLogout) userStore else defaultStore).decodeBool(key, defaultValue)
    }

    /**
     * 读取bytes值
     */
    fun decodeBytes(key: String, clearWithLogout: Boolean = false): ByteArray? {
        return (if (clearWithLogout) userStore else defaultStore).decodeBytes(key)
    }

    /**
     * 读取double值
     */
    fun decodeDouble(
        key: String,
        defaultValue: Double = 0.toDouble(),
        clearWithLogout: Boolean = false
    ): Double? {
        // The Double? return type only widens MMKV's result; absent keys yield defaultValue.
        return (if (clearWithLogout) userStore else defaultStore).decodeDouble(key, defaultValue)
    }

    /**
     * 读取long值
     */
    fun decodeLong(key: String, defaultValue: Long = 0.toLong(), clearWithLogout: Boolean = false): Long? {
        return (if (clearWithLogout) userStore else defaultStore).decodeLong(key, defaultValue)
    }

    /**
     * 读取string值
     */
    fun decodeString(key: String, clearWithLogout: Boolean = false): String? {
        // The default passed here means an absent key returns an empty string instead of null.
        return (if (clearWithLogout) userStore else defaultStore).decodeString(key, "")
    }

    /**
     * A null value writes nothing, because encodeValue skips null, so the old value stays; use
     * remove to delete it.
     */
    fun encodeString(key: String, value: String?, clearWithLogout: Boolean = false) =
        encodeValue(key, value, clearWithLogout)

    /**
     * 读取String集合值
     */
    fun decodeStringSet(key: String, clearWithLogout: Boolean = false): Set<String>? {
        // An absent key returns an empty set.
        return (if (clearWithLogout) userStore else defaultStore).decodeStringSet(
            key,
            Collections.emptySet()
        )
    }

    /**
     * 读取Parcelable值
     */
    fun <T : Parcelable?> decodeParcelable(
        key: String,
        tClass: Class<T>,
        clearWithLogout: Boolean = false
    ): T? {
        return (if (clearWithLogout) userStore else defaultStore).decodeParcelable(key, tClass)
    }

    /**
     * 存储Parcelable
     */
    fun <T : Parcelable?> encodeParcelable(
        key: String,
        value: T?,
        clearWithLogout: Boolean = false
    ) {
        val store = if (clearWithLogout) userStore else defaultStore
        // A null value is ignored instead of clearing the key.
        if (value != null) {
            store.encode(key, value)
        }
    }


    /**
     * 存储String集合值
     */
    fun encodeStringSet(
        key: String,
        sets: Set<String>?,
        clearWithLogout: Boolean = false
    ) {
        val store = if (clearWithLogout) userStore else defaultStore
        // A null set is ignored, so any stored set stays.
        if (sets != null) {
            store.encode(key, sets)
        }
    }

    /* Other names callers use */
    val instance: KvStore
        get() = this

    /**
     * Uses the default store only, since clearWithLogout is left at false.
     */
    fun getString(key: String): String? = decodeString(key)

    /**
     * Writes to the default store only; like encodeString, a null value stores nothing.
     */
    fun putString(key: String, value: String?) = encodeString(key, value)
}
