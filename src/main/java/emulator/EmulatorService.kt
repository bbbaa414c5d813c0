package emulator

import com.mobile.basemodule.service.IEmulatorService
import com.mobile.emulatormodule.mame.strategy.MamePlayManager

class EmulatorService : IEmulatorService {
    override fun destroy3(isOffLine: Boolean) {
        MamePlayManager.setOffLine(isOffLine)
    }

    /**
     * Runs the interface's default deleteMameGameFile first, then removes the game from
     * MamePlayManager.
     */
    override fun deleteMameGameFile2(name: String) {
        super.deleteMameGameFile(name)
        MamePlayManager.removeGame(name)
    }

}
