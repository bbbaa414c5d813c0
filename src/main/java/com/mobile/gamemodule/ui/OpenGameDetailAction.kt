package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

/**
 * The Boolean argument is ignored; autoStart comes from the constructor.
 */
class OpenGameDetailAction(private val id: String, private val autoStart: Boolean) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        Navigator.getInstance().gameNavigator().openGameDetail(id, autoStart)
    }
}
