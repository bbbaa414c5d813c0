/*
 * Retrofit GET endpoints that all use the path "/" and take their target location from the caller
 * in a custom_base_url header, each emitting its parsed body as an RxJava Observable.
 */
package app.game.api

import com.mobile.gamemodule.entity.GameAdaptiveComponentGallery
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GameLinkPlaySafetyMode
import com.mobile.gamemodule.entity.GameOperateRespEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header

interface GameInfoService {
    /**
     * 获取游戏部件图库数据
     */
    @GET("/")
    fun getComponentGalleryInfo(@Header("custom_base_url") url: String): Observable<List<GameAdaptiveComponentGallery>>

    @GET("/")
    fun getGameDetailOperate(@Header("custom_base_url") url: String): Observable<GameOperateRespEntity>

    /**
     * Emits a list of key adapter entries, while getMacroInfo emits a single GameKeyAdapterInfo.
     */
    @GET("/")
    fun getControllerAdaptiveInfo(@Header("custom_base_url") url: String): Observable<List<GameKeyAdapterInfo>>

    @GET("/")
    fun getGameSafetyConfig(@Header("custom_base_url") url: String): Observable<GameLinkPlaySafetyMode>


    /**
     * 获取宏信息
     */
    @GET("/")
    fun getMacroInfo(@Header("custom_base_url") url: String): Observable<GameKeyAdapterInfo>

}
