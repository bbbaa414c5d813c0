/*
 * Flattens recent-use meme info into one display list: a free title row and its items, then a VIP
 * title row and its items.
 */
@file:JvmName("CommonMemeRespEntityKt")

package com.mobile.commonmodule.entity

fun CommonMemeRecentUseRespEntity.buildRecentUseItems(): List<Any> {
    return buildList<Any> {
        // A section whose list is null or empty is skipped whole, title row included.
        freeInfo?.takeIf { it.list?.isNotEmpty() == true }?.let { free ->
            add(CommonMemeRecentUseTitleItemEntity(free.title, false))
            free.list?.forEach { add(it) }
        }

        vipInfo?.takeIf { it.list?.isNotEmpty() == true }?.let { vip ->
            add(CommonMemeRecentUseTitleItemEntity(vip.title, true))
            vip.list?.forEach { add(it) }
        }
    }
}
