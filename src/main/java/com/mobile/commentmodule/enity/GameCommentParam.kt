/*
 * Groups integer constants for comment list types and request origins, which are passed around as
 * plain Int parameters.
 */
package com.mobile.commentmodule.enity

class GameCommentParam {
    class TYPE {
        companion object {
            const val GAME = 4
            const val NEWEST = 1
            const val POPULAR = 2
            const val MINE = 3
        }
    }

    class FROM {
        companion object {
            const val GAME = 1
            const val FIND = 2
            const val OTHER = 3
        }
    }
}
