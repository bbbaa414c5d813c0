/*
 * Room table of comment drafts; since gameId is the primary key, each game holds at most one draft
 * row.
 */
package com.mobile.commonmodule.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CommentDrafts(
        @ColumnInfo
        @PrimaryKey
        var gameId: String,
        @ColumnInfo
        var content: String,
        @ColumnInfo
        var time: Long,
        @ColumnInfo
        var uid: String


)
