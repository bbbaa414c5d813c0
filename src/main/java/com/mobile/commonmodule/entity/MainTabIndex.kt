/*
 * Integer positions of the four main tabs: game, rank, find, mine.
 */
package com.mobile.commonmodule.entity

interface MainTabIndex {
    companion object {
        const val INDEX_GAME = 0
        const val INDEX_RANK = 1
        const val INDEX_FIND = 2
        const val INDEX_MINE = 3
    }
}
