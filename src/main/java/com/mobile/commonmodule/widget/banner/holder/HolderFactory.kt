package com.mobile.commonmodule.widget.banner.holder

/** Makes the holder of each banner page. */
interface HolderFactory<T> {
    fun createHolder(): BannerHolder<T>
}
