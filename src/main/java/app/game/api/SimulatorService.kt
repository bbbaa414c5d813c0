/*
 * Retrofit POST endpoints with no body or parameters, each told apart only by its query string,
 * emitting the coin info and simulator data responses as Observables.
 */
package app.game.api

import com.mobile.commonmodule.entity.MameSelectRespEntity
import com.mobile.emulatormodule.entity.MameSoEntity
import io.reactivex.Observable
import retrofit2.http.POST

interface SimulatorService {
    /**
     * 获取投币信息
     */
    @POST("?r=api&m=simulator&ac=getCurWay&v=2.0.0")
    fun getCoinInfo(): Observable<MameSelectRespEntity>

    @POST("?r=api&m=package&ac=getSimulatorData&v=2.0.0")
    fun getMameSo(): Observable<MameSoEntity>
}
