/*
 * Retrofit endpoint that posts a game_id and gid as form fields and emits the game config response
 * as an RxJava Observable.
 */
package app.game.api

import com.mobile.emulatorlinkmodule.entity.EmulatorLinkGameConfigInfoRespEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GameConfigService {
    /**
     * 获取游戏部分配置信息
     */
    @FormUrlEncoded
    @POST("?r=api&m=package&ac=arcadeSimulatorUrl&v=2.0.0")
    fun getGameConfigInfo(
        @Field("game_id") gameID: String,
        @Field("gid") gid: String
    ): Observable<EmulatorLinkGameConfigInfoRespEntity>
}
