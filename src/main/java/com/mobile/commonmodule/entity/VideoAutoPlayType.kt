package com.mobile.commonmodule.entity

/**
 * Video auto-play setting; its name() is what DaoMmkv stores.
 */
enum class VideoAutoPlayType {
    ALL,
    WIFI,
    DISABLE
}
