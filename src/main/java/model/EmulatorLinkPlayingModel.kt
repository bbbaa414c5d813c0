/*
 * Gives the emulator link playing screen its server calls and returns each service's Observable as
 * is, with no scheduler or error handling added. The game config call builds a GameConfigService
 * on the base URL anew each time; selecting, confirming and recording a start go through the
 * common API provider's service.
 */
package model

import app.common.api.CommonApiProvider
import app.game.api.GameConfigService
import com.mobile.basemodule.net.common.IdeaApi
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.commonmodule.entity.MameSelectRespEntity
import com.mobile.emulatorlinkmodule.contract.EmulatorLinkPlayingContract
import com.mobile.emulatorlinkmodule.entity.EmulatorLinkGameConfigInfoRespEntity
import io.reactivex.Observable

/**
 * 模拟器连接游戏的请求
 */
class EmulatorLinkPlayingModel : EmulatorLinkPlayingContract.Model {

    override fun getGameConfigInfo(game_id: String, gid: String): Observable<EmulatorLinkGameConfigInfoRespEntity> {
        // game_id and gid are passed to the service unchanged.
        return IdeaApi.getApiService(GameConfigService::class.java, ServerConfig.BASE_URL).getGameConfigInfo(game_id, gid)
    }

    override fun doSelect(id: String): Observable<MameSelectRespEntity> {
        return CommonApiProvider.getApiService().doSelect(id)
    }

    override fun selectConfirm(): Observable<String> {
        return CommonApiProvider.getApiService().selectConfirm()
    }

    override fun gameStartRecord(id: String, huid: String): Observable<String> {
        return CommonApiProvider.getApiService().gameStartRecord(id, huid)
    }
}
