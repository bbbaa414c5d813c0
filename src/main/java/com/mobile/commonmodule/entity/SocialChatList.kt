package com.mobile.commonmodule.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table of the chat list: one row per friend, with the last message, the unread count and
 * the time of the last message.
 */
@Entity
data class SocialChatList(
    @PrimaryKey
    @ColumnInfo(name = "uid")
    var uidValue: String,
    @ColumnInfo(name = "lastContent")
    var lastContentValue: String?,
    @ColumnInfo(name = "unreadCount")
    var unreadCountValue: Long,
    @ColumnInfo(name = "time")
    var timeValue: Long,
    @ColumnInfo(name = "nickName")
    var nickNameValue: String?,
    @ColumnInfo(name = "avatar")
    var avatarValue: String?,
    @ColumnInfo(name = "avatarBox")
    var avatarBoxValue: String?,
    @ColumnInfo(name = "extra")
    var extraValue: String?
)
