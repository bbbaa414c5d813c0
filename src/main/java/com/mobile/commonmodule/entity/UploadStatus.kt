package com.mobile.commonmodule.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One uploaded block of a post's file (path), kept so that an interrupted upload resumes after
 * the blocks already sent; id 0 lets the database number the row.
 */
@Entity
data class UploadStatus(
    @PrimaryKey(autoGenerate = true) @ColumnInfo var id: Long,
    @ColumnInfo var customPostID: String,
    @ColumnInfo var path: String,
    @ColumnInfo var time: Long,
    @ColumnInfo var totalBlock: Long,
    @ColumnInfo var blockIndex: Long,
    @ColumnInfo var blockSize: Long,
    @ColumnInfo var uid: String
)
