package com.mobile.minemodule.utils

import com.mobile.commonmodule.navigator.Navigator

class TaskHelp {
    companion object {
        /**
         * Maps a task type code to a screen. Codes not listed do nothing; `other` is the game id
         * of type "16".
         */
        fun finishTaskNavigate(type: String, other: String) {
            // Only type "16" names its destination (a game by id); types 6, 12, 3, 1, 10, 8, 11 and 7
            // go to screens that the code does not name, and open nothing here.
            when (type) {
                "16" -> { // open the game given by id
                    Navigator.getInstance().gameNavigator.openGameDetail(other)
                }
            }
        }
    }
}
