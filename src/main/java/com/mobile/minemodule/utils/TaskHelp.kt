package com.mobile.minemodule.utils

import com.mobile.commonmodule.navigator.Navigator

class TaskHelp {
    companion object {
        /**
         * Maps a task type code to a screen. Codes not listed do nothing, and `other` is read only
         * for type "16".
         */
        fun finishTaskNavigate(type: String, other: String) {
            when (type) {
                "6" -> {
                    Navigator.getInstance().k().y()
                }
                "12",
                "3",
                "1" -> {
                    // Types 12, 3 and 1 all lead to this same destination.
                    Navigator.getInstance().j().c()
                }
                "10" -> {
                    Navigator.getInstance().k().a0()
                }
                "8" -> {
                    Navigator.getInstance().k().z0()
                }
                "11" -> {
                    Navigator.getInstance().m().f()
                }
                "16" -> { // open the game given by id
                    Navigator.getInstance().h().n(other)
                }
                "7" -> {
                    Navigator.getInstance().k().r()
                }
            }
        }
    }
}
