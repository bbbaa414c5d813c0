/*
 * Holds one game entry from a search result, filled from JSON by Gson under the serialized names.
 * Absent keys leave the defaults: empty strings, 1, -1 or null. The helper methods turn raw
 * integer and string flags into booleans and choose which size to report for a download.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.commonmodule.entity.GameDetailObbFileInfo
import com.mobile.commonmodule.entity.isType6

class GameSearchResultItem {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("gid")
    var gid: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("subtitle")
    var subtitle: String = ""

    @SerializedName("img")
    var img: String = ""

    @SerializedName("is_publish")
    var isPublish: Int = 1

    /**
     * The default -1 keeps isBooked false unless the server sends exactly 1.
     */
    @SerializedName("book_state")
    var bookState: Int? = -1

    @SerializedName("is_app")
    var is_app: Int? = -1

    @SerializedName("game_type")
    var gameType: String? = null

    /**
     * 游戏签名md5
     */
    @SerializedName("md5_str")
    var md5_str: String? = null

    /**
     * 游戏大小
     */
    @SerializedName("size_byte")
    var size: String? = null

    /**
     * 游戏总体大小（含 obb 文件时使用）
     */
    @SerializedName("size_byte_total")
    var sizeTotal: String? = null

    /**
     * obb 文件信息
     */
    @SerializedName("obb_file")
    var obbFiles: List<GameDetailObbFileInfo>? = null

    /**
     * 游戏包名
     */
    @SerializedName("package_name")
    var package_name: String? = null

    @SerializedName("versioncode")
    var versioncode: String? = null

    /**
     * With any obb entry the total size is parsed, otherwise the plain size, each with 0L as the
     * fallback given to parseLongOr. For example, sizeTotal "2048" and one obb entry return 2048.
     */
    fun getDownloadSize(): Long {
        return if (getHasObbFiles()) {
            sizeTotal.parseLongOr(0L)
        } else {
            size.parseLongOr(0L)
        }
    }

    fun isApp() = is_app == 1

    fun isEngineGame() = gameType.isType6

    fun isPublishStateTwo() = isPublish == 2

    /**
     * 是否预约
     */
    fun isBooked() = bookState == 1

    /**
     * A null list and an empty list both count as having no obb files.
     */
    fun getHasObbFiles() = !obbFiles.isNullOrEmpty()

    fun isPublishStateFive() = isPublish == 5

}
