/*
 * Holds one game entry parsed from JSON by Gson and passes it between Android components as a
 * Parcelable. The raw fields keep the server's string and int codes, and small accessor methods
 * turn those codes into flags and sizes. Identity depends on gid alone, which equals and hashCode
 * share. Parcel writing and reading are written by hand, so writeToParcel and
 * Creator.createFromParcel must keep the same field order and the same null-flag scheme.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseLongOr

/**
 * Properties with a SerializedName are filled from that JSON key, while isInstalled, utime,
 * isShowUpdateLog, isIgnore and status are matched by their own names. Every constructor parameter
 * has a default, so Kotlin also emits a no-argument constructor.
 */
@ClassMarker
data class MyGameItemEntity(
    @SerializedName("title")
    var title: String? = null,
    //游戏图标
    @SerializedName("img")
    var icon: String? = null,
    //apk文件大小
    @SerializedName("size_byte")
    var size: String? = null,
    //字符 如 20M
    @SerializedName("size_byte_string")
    var sizeByteString: String = "",
    @SerializedName("gid")
    var gid: String? = null,
    @SerializedName("package_name")
    var package_name: String? = null,
    @SerializedName("download_url")
    var down_url: String? = null,//下载链接
    @SerializedName("md5_str")
    var md5: String? = null,//MD5
    @SerializedName("file_name")
    var mame_game_name: String? = null,//文件名
    @SerializedName("game_type")
    var game_type: String? = null,//游戏类型
    @SerializedName("auth_token")
    var auth_token: String? = null,
    @SerializedName("versioncode")
    var versioncode: String? = null,//版本号
    @SerializedName("version")
    var version: String? = null,//版本号名称
    @SerializedName("download_url_TX")
    var downloadUrlTx: String? = null,//TX下载链接
    /* obb 文件 */
    @SerializedName("obb_file")
    var obbFiles: List<GameDetailObbFileInfo>? = null,
    /* obb大小总和 */
    @SerializedName("size_byte_total")
    var sizeTotal: String? = null,
    /*-------------------------控制显示逻辑-------------------------*/
    @SerializedName("take_off")
    var takeOff: Int = -1,//是否上架 0是 1 否

    @SerializedName("is_publish")
    var isPublish: Int = 1,//是否书籍游戏

    var isInstalled: Boolean = false,//安装状态
    /*-------------------------详情游戏更新-------------------------*/
    @SerializedName("release_notes_title")
    var releaseNotesTitle: String = "",//更新title
    @SerializedName("release_notes_detail")
    var releaseNotesDetail: String = "",//更新内容

    var utime: String = "",//更新时间
    @SerializedName("sub_title")
    var subTitle: String = "",
    var isShowUpdateLog: Boolean = false,//展开更新
    var isIgnore: Boolean = false,
    /*-------------------------游戏安装日志-------------------------*/
    @SerializedName("install_content")
    var installContent: String = "",//安装内容

    @SerializedName("install_title")
    var installTitle: String = "",//安装内容Title

    var status: Int = -1,//状态

    @SerializedName("skip_waiting")
    var skipWaiting: Int = 0,//是否忽略等待
    @SerializedName("bit_type")
    var bitType: Int = 0,
    @SerializedName("is_app")
    var is_app: Int? = -1
) : Parcelable {
    /* 正在等待 */
    val isPending: Boolean
        get() {
            // Only status 1 means waiting, so the default of -1 reads as not pending.
            return status == 1
        }


    // Two entries are equal when they share a gid, whatever their other fields hold, so two
    // entries with a null gid are equal to each other. The exact-class check rejects any other
    // type before the cast.
    override fun equals(other: Any?): Boolean {

        return if (this === other) {
            true
        } else if (other != null && other.javaClass == MyGameItemEntity::class.java) {
            val another = other as MyGameItemEntity
            another.gid == this.gid
        } else {
            false
        }
    }

    /** 取到的下载包的体积 */
    fun getApkSize(): Long {
        // Parses the byte count string and passes 0 to parseLongOr as the fallback value; for
        // example, size "1048576" gives 1048576.
        return this.size.parseLongOr(0)
    }

    /** 获取包体总大小 (如果包含 OBB ，则返回的是OBB总大小) */
    fun getTotalSize(): Long {
        // With at least one OBB file, sizeTotal is used instead. For example, size "500" and
        // sizeTotal "2000" give 2000 with one OBB file, but 500 with an empty obbFiles list.
        return if (this.isObbGame()) {
            this.sizeTotal.parseLongOr(0)
        } else {
            this.getApkSize()
        }
    }

    // Only is_app equal to 1 counts, so null and the default -1 both read as false.
    val isApp: Boolean
        get() = this.is_app == 1


    /** 是否有变更日志 */
    fun isHasUpdateLog(): Boolean {
        // TextUtils.isEmpty treats both null and "" as empty, so only non-empty notes count.
        return !TextUtils.isEmpty(this.releaseNotesDetail)
    }

    /** 是否有安装日志 */
    fun isHasInstallLog(): Boolean {
        return !TextUtils.isEmpty(this.installContent)
    }

    /** 是否是书籍 */
    fun isBookGame(): Boolean {
        // Only isPublish 2 marks a book, so the default of 1 does not.
        return this.isPublish === 2
    }


    /** 是否是 Obb */
    fun isObbGame(): Boolean {
        // A null list and an empty list both mean no OBB, and this result also decides which size
        // getTotalSize returns.
        return !this.obbFiles.isNullOrEmpty()
    }


    fun isSkipWaiting(): Boolean {
        // Only 1 means skip, so the default 0 and any other value mean wait.
        return this.skipWaiting == 1
    }




    /** 是否下架 */
    fun isTakeOff(): Boolean {
        // Only 1 means taken off, so the default -1 and 0 do not.
        return this.takeOff == 1
    }

    /** 是否小游戏 */
    fun isMiniGame(): Boolean {
        return this.game_type.isType7
    }

    /** 是否应用商店游戏*/
    fun isAppstoreGame(): Boolean {
        return this.game_type.isType6
    }

    // Hashes gid alone so that it agrees with equals; a null gid gives 0.
    override fun hashCode(): Int {
        return gid?.hashCode() ?: 0
    }

    // Returns 0 because the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in constructor order, and createFromParcel reads them back by position, so any
    // added, removed or reordered write must change the reader the same way. The nullable OBB list
    // is written as a 0/1 flag, then the count, then each item; two files give 1, 2, item, item.
    // Booleans are written as 1 or 0, and is_app uses the same flag before its value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel)
        {
            writeString(title)
            writeString(icon)
            writeString(size)
            writeString(sizeByteString)
            writeString(gid)
            writeString(package_name)
            writeString(down_url)
            writeString(md5)
            writeString(mame_game_name)
            writeString(game_type)
            writeString(auth_token)
            writeString(versioncode)
            writeString(version)
            writeString(downloadUrlTx)
            if (obbFiles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(obbFiles!!.size)

                obbFiles!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeString(sizeTotal)
            writeInt(takeOff)
            writeInt(isPublish)
            writeInt(if (isInstalled) 1 else 0)
            writeString(releaseNotesTitle)
            writeString(releaseNotesDetail)
            writeString(utime)
            writeString(subTitle)
            writeInt(if (isShowUpdateLog) 1 else 0)
            writeInt(if (isIgnore) 1 else 0)
            writeString(installContent)
            writeString(installTitle)
            writeInt(status)
            writeInt(skipWaiting)
            writeInt(bitType)
            if (is_app == null) writeInt(0) else {
                writeInt(1)
                writeInt(is_app!!)
            }
        }
    }

    // Prints every constructor property in declaration order, in the same form a data class would
    // generate.
    override fun toString(): String {
        return "MyGameItemEntity(title=$title, icon=$icon, size=$size, sizeByteString=$sizeByteString, gid=$gid, package_name=$package_name, down_url=$down_url, md5=$md5, mame_game_name=$mame_game_name, game_type=$game_type, auth_token=$auth_token, versioncode=$versioncode, version=$version, downloadUrlTx=$downloadUrlTx, obbFiles=$obbFiles, sizeTotal=$sizeTotal, takeOff=$takeOff, isPublish=$isPublish, isInstalled=$isInstalled, releaseNotesTitle=$releaseNotesTitle, releaseNotesDetail=$releaseNotesDetail, utime=$utime, subTitle=$subTitle, isShowUpdateLog=$isShowUpdateLog, isIgnore=$isIgnore, installContent=$installContent, installTitle=$installTitle, status=$status, skipWaiting=$skipWaiting, bitType=$bitType, is_app=$is_app)"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyGameItemEntity> = Creator()
    }

    class Creator : Parcelable.Creator<MyGameItemEntity> {
        /**
         * Arguments are positional and follow the write order exactly, so one mismatch shifts
         * every later read. The double-bang reads cover the properties typed as non-null String,
         * which writeToParcel always writes from non-null values.
         */
        override fun createFromParcel(parcel: Parcel): MyGameItemEntity {
            return MyGameItemEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<GameDetailObbFileInfo>().apply {
                    // Reads the count written after the flag, then builds each OBB entry from the
                    // same parcel in turn, so items come back in the order they were written.
                    repeat(parcel.readInt()) { this.add(GameDetailObbFileInfo.CREATOR.createFromParcel(parcel)) }
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested length for the framework to fill.
         */
        override fun newArray(size: Int): Array<MyGameItemEntity?> {
            return arrayOfNulls(size)
        }
    }

}
