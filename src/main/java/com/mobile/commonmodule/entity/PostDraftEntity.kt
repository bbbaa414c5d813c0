/*
 * Room row for one saved post draft, keyed by customPostID so each ID identifies at most one
 * stored draft, with time kept as a Long.
 */
package com.mobile.commonmodule.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PostDraftEntity(
    @PrimaryKey @ColumnInfo var customPostID: String,
    @ColumnInfo var uid: String,
    @ColumnInfo var title: String,
    @ColumnInfo var htmlContent: String,
    @ColumnInfo var htmlFilePath: String,
    @ColumnInfo var topVideoContent: String,
    @ColumnInfo var type: String,
    @ColumnInfo var forumID: String,
    @ColumnInfo var time: Long
)
