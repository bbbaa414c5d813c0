package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

/**
 * fromGame is fixed to true; autoStart comes from the constructor.
 */
class OpenGameDetailAction(private val id: String, private val autoStart: Boolean) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        Navigator.getInstance().gameNavigator().openGameDetail(id, autoStart, fromGame = true)
    }
}
