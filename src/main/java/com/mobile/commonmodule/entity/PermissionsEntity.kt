package com.mobile.commonmodule.entity

import com.mobile.commonmodule.R

/**
 * Holds the title, message and icon for a permission prompt. The icon defaults to the
 * common_ic_permission_storage mipmap.
 */
data class PermissionsEntity(
    var title: String? = "",        // 标题
    var msg: String? = "",          // 提示信息
    var icon: Int = R.mipmap.common_ic_permission_storage
)
