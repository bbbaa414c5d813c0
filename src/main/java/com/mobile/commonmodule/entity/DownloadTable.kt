/*
 * Room entity storing one row per downloaded game, keyed by game id, with its package, download
 * URLs, checksum, icon, status, size, version and download time.
 */
package com.mobile.commonmodule.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, Room names the table DownloadTable; gid is the primary key, so each
 * game id has at most one row.
 */
@Entity
data class DownloadTable(
    @PrimaryKey
    @ColumnInfo
    var gid: String,  //游戏id
    @ColumnInfo
    var packageName: String, // 包名
    @ColumnInfo
    var title: String, //游戏名称
    @ColumnInfo
    var md5: String, // md5码
    @ColumnInfo
    var downloadUrl: String, // 游戏下载url地址
    @ColumnInfo
    var downloadUrlTx: String, // 腾讯加速下载url地址
    @ColumnInfo
    var iconUrl: String, // 游戏图标地址
    @ColumnInfo
    var status: Int, // 状态
    @ColumnInfo
    var apkSize: String, // 安装包大小
    @ColumnInfo
    var versionCode: String, // 版本code
    @ColumnInfo
    var versionName: String, //版本name
    @ColumnInfo
    var time: Long //游戏下载时间
)
