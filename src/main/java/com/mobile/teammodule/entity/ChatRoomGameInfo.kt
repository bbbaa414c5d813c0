/*
 * Parcelable holder for one chat room game entry; every field is nullable and defaults to null.
 */
package com.mobile.teammodule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading for each constructor property.
 */
@Parcelize
data class ChatRoomGameInfo(
  var color: String? = null,
  var gid: String? = null,
  var id: Int? = null,

  // 图片
  var img: String? = null,
  // 是否显示发布标记
  var isPublish: String? = null,

  /** 跳转id */
  var jumpId: String? = null,
  var status: String? = null,
  // 副标题
  var subtitle: String? = null,
  // 标识
  var tag: Int? = null,
  // 名称
  var title: String? = null
) : Parcelable
