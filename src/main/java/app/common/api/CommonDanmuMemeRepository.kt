/*
 * Gives coroutine callers suspend access to danmu color and meme data. Each method forwards to the
 * matching call on the base common API service and returns its nullable result as is.
 */
package app.common.api

import com.mobile.commonmodule.entity.CommonDanmuColorInfoEntity
import com.mobile.commonmodule.entity.CommonMemeRecentUseRespEntity
import com.mobile.commonmodule.entity.CommonMemeRespEntity
import com.mobile.commonmodule.entity.CommonSetDanmuColorRespEntity

class CommonDanmuMemeRepository {

    /**
     * Taken once at construction. CommonApiProvider caches the base service, so instances usually
     * share it.
     */
    private val commonApi =  CommonApiProvider.getApiService()

    suspend fun getDanmuColorInfo(): CommonDanmuColorInfoEntity?{
        return commonApi.getDanmuColorInfo()
    }

    suspend fun getMemeInfo(): CommonMemeRespEntity?{
        return commonApi.getMemeInfo()
    }

    suspend fun getMemeRecentUseInfo(): CommonMemeRecentUseRespEntity?{
        return commonApi.getMemeRecentUseInfo()
    }

    suspend fun setDanmuColor(id: String): CommonSetDanmuColorRespEntity?{
        return commonApi.setDanmuColor(id)
    }

}
