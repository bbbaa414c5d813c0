/*
 * Factory that creates a new MameViewPositionCheckHelper each time it is invoked, with no shared
 * instance.
 */
package com.mobile.emulatormodule.mame.strategy

import com.mobile.commonmodule.utils.MameViewPositionCheckHelper

internal object ViewPositionHelperProvider : ()->MameViewPositionCheckHelper {
	override fun invoke(): MameViewPositionCheckHelper {
		return MameViewPositionCheckHelper()
	}
}
