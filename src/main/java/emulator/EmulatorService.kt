/*
 * Implements IEmulatorService by passing offline state and game removal on to MamePlayManager.
 */
package emulator

import com.mobile.basemodule.service.IEmulatorService
import com.mobile.emulatormodule.mame.strategy.MamePlayManager

class EmulatorService : IEmulatorService {
    override fun destroy(isOffLine: Boolean) {
        MamePlayManager.setOffLine(isOffLine)
    }

    override fun deleteMameGameFile(name: String) {
        // The interface's default deletion runs first, then MamePlayManager drops the game by the
        // same name.
        super.deleteMameGameFile(name)
        MamePlayManager.removeGame(name)
    }

}
